// Stand-in for Umeng share's ShareAction (com.umeng.socialize, not served by any registry here).
// Sharing goes through the platforms' apps and Umeng's service, none of which is here, so nothing
// is shared: share() tells the callback onStart and then onCancel (on the main thread). It never
// reports success.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    /** The web page to share; there is nothing to send it to (see above). */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public void share() {
        final UMShareListener callback = mCallback;
        final SHARE_MEDIA platform = mPlatform;
        if (callback == null) {
            return;
        }
        mActivity.runOnUiThread(() -> {
            callback.onStart(platform);
            callback.onCancel(platform);
        });
    }
}
