// Stand-in for Boxing's BaseMedia (com.bilibili.boxing, not served by any registry here): a picked
// media file, known by its path.
package com.bilibili.boxing.model.entity;

public abstract class BaseMedia {

    protected String mPath;

    protected BaseMedia(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
