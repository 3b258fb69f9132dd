// Stand-in for Umeng share's UMImage (com.umeng.socialize.media, not served by any registry here):
// an image to share (here a drawable resource) and the format it would be compressed to. Nothing is
// sent anywhere (see ShareAction), so the image itself is not loaded.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, int resId) {
    }
}
