// Stand-in for Boxing's BoxingFileHelper (com.bilibili.boxing.utils, not served by any registry
// here): folders for pictures. getCacheDir gives the app's "boxing" cache folder (external cache,
// else internal cache), or "" when no folder can be made; getExternalDCIM gives the shared DCIM
// folder, or a sub-folder of it.
package com.bilibili.boxing.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class BoxingFileHelper {

    /** The app's "boxing" cache folder, made if needed; "" when storage is not available. */
    public static String getCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        if (base == null) {
            return "";
        }
        File dir = new File(base, "boxing");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        return dir.getAbsolutePath();
    }

    /** The shared DCIM folder, or its sub-folder {@code subDir} when one is given. */
    public static String getExternalDCIM(String subDir) {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (TextUtils.isEmpty(subDir)) {
            return dcim.getAbsolutePath();
        }
        return new File(dcim, subDir).getAbsolutePath();
    }
}
