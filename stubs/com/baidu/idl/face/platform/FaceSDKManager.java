// Stand-in for the Baidu face-liveness SDK's FaceSDKManager (com.baidu.idl.face.platform, not
// served by any registry here): the SDK's entry point. The stand-in liveness screen needs no
// licence and no model files, so initialize has nothing to load.
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {

    private static FaceSDKManager sInstance;

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new FaceSDKManager();
        }
        return sInstance;
    }

    /** Nothing to load for the stand-in (see above). */
    public void initialize(Context context, String licenseId, String licenseFileName) {
    }
}
