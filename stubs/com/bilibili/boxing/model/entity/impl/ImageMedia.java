// Stand-in for Boxing's ImageMedia (com.bilibili.boxing, not served by any registry here): a picked
// image file.
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;

public class ImageMedia extends BaseMedia {

    public ImageMedia(File file) {
        super(file.getAbsolutePath());
    }
}
