/*
 * Wraps one Uri, set at construction and read through getUrl.
 */
package com.ls.energy.ui.data;

import android.net.Uri;

public class PictureData {
    private final Uri url;

    public PictureData(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
