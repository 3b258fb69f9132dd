// Stand-in for Boxing's BoxingCropOption (com.bilibili.boxing, not served by any registry here):
// where a cropped picture would go and its aspect ratio. The stand-in picker does not crop, so
// neither is used.
package com.bilibili.boxing.model.config;

import android.net.Uri;

public class BoxingCropOption {

    public BoxingCropOption(Uri destination) {
    }

    public BoxingCropOption aspectRatio(float x, float y) {
        return this;
    }
}
