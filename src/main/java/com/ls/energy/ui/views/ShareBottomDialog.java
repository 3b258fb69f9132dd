/*
 * Builds a bottom sheet in its constructor with a title, a row of four equal-width platform
 * buttons, a divider and a cancel button. Tapping a platform sends a web link built from the
 * current ShareResult, with a fixed app thumbnail, through Umeng's ShareAction, and then dismisses
 * the sheet. Share outcomes come back to one shared listener, which shows toasts for success, for
 * cancel and for a missing client app. Because the content exists from construction, visibleTitle
 * and setShareResult may be called before the sheet is shown.
 */
package com.ls.energy.ui.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ls.energy.R;
import com.ls.energy.models.ShareResult;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Bottom share sheet: shares the ShareResult's link (with its title and description) to WeChat
 * friends, WeChat moments, Weibo or QQ through Umeng.
 */
public class ShareBottomDialog extends BottomSheetDialog {

    private final Activity mActivity;
    private ShareResult mShareResult;
    private TextView mTitleTv;

    /**
     * Success and cancel each show a toast; onStart does nothing.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override public void onStart(SHARE_MEDIA share_media) {
        }

        @Override public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only errors whose message contains the not-installed phrase produce a toast, chosen
            // by platform, with both WeChat targets sharing one message. Any other error, or one
            // with a null message, is silent.
            if (throwable.getMessage() != null && throwable.getMessage().contains("没有安装应用")) {
                if (share_media.equals(SHARE_MEDIA.WEIXIN) ||
                        share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    Toast.makeText(mActivity, "您还未下载微信", Toast.LENGTH_SHORT).show();
                } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                    Toast.makeText(mActivity, "您还未下载QQ", Toast.LENGTH_SHORT).show();
                } else if (share_media.equals(SHARE_MEDIA.SINA)) {
                    Toast.makeText(mActivity, "您还未下载微博", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    public ShareBottomDialog(Activity activity, ShareResult shareResult) {
        // The short constructor always makes the sheet cancelable.
        this(activity, true, shareResult);
    }

    public ShareBottomDialog(Activity activity, boolean cancelable, ShareResult shareResult) {
        super(activity, R.style.commonDialog);
        mActivity = activity;
        mShareResult = shareResult;
        setCancelable(cancelable);
        // The content is created here rather than in onCreate, so mTitleTv is non-null as soon as
        // the constructor returns.
        setContentView(createContentView());
    }

    private View createContentView() {
        int padding = QMUIDisplayHelper.dp2px(mActivity, 15);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));

        mTitleTv = new TextView(mActivity);
        mTitleTv.setText("分享到");
        mTitleTv.setGravity(Gravity.CENTER);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.order_black_text));
        mTitleTv.setPadding(padding, padding, padding, 0);
        root.addView(mTitleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout platforms = new LinearLayout(mActivity);
        platforms.setOrientation(LinearLayout.HORIZONTAL);
        platforms.setPadding(0, padding, 0, padding);
        // Each platform gets its own params object with width 0 and weight 1, so the four split
        // the row evenly.
        platforms.addView(platformView("微信好友", SHARE_MEDIA.WEIXIN), platformParams());
        platforms.addView(platformView("朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE), platformParams());
        platforms.addView(platformView("微博", SHARE_MEDIA.SINA), platformParams());
        platforms.addView(platformView("QQ", SHARE_MEDIA.QQ), platformParams());
        root.addView(platforms, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(mActivity);
        divider.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_divider));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        TextView cancel = new TextView(mActivity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setTextColor(ContextCompat.getColor(mActivity, R.color.order_gray_text));
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView platformView(String name, SHARE_MEDIA shareMedia) {
        TextView textView = new TextView(mActivity);
        textView.setText(name);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.order_black_text));
        textView.setOnClickListener(v -> {
            // The share is started before dismissing. The sheet still dismisses when nothing was
            // sent because the share data was missing.
            shareByUmeng(shareMedia);
            dismiss();
        });
        return textView;
    }

    private LinearLayout.LayoutParams platformParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private void shareByUmeng(SHARE_MEDIA shareMedia) {
        // With no share result or an empty invite URL, a tap does nothing beyond the dismiss.
        if (mShareResult == null || TextUtils.isEmpty(mShareResult.getInviteUrl())) {
            return;
        }
        // The thumbnail is the app's share icon from resources, sent as PNG.
        UMImage image = new UMImage(mActivity, R.mipmap.icon_share);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web = new UMWeb(mShareResult.getInviteUrl());
        web.setTitle(mShareResult.getTitle());
        web.setThumb(image);
        web.setDescription(mShareResult.getDesc());
        // The outcome of this share arrives at shareListener.
        new ShareAction(mActivity).setPlatform(shareMedia).withMedia(web)
                .setCallback(shareListener).share();
    }

    /**
     * Replaces the data read on the next platform tap; nothing on screen is rebuilt.
     */
    public void setShareResult(ShareResult shareResult) {
        this.mShareResult = shareResult;
    }

    /**
     * Shows or hides the sheet's title.
     */
    public void visibleTitle(boolean visible) {
        // GONE removes the title's space as well, so the platform row moves up to the top.
        mTitleTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
