/*
 * Holds sharing details: a status code, a title, a description, image and link addresses, and a
 * picture width and height kept as strings. Only title, desc and inviteUrl have setters. Nothing
 * in the class assigns the other five fields.
 */
package com.ls.energy.models;

public class ShareResult {

    private int ret;
    private String title;
    private String desc;
    private String imgUrl;
    private String inviteUrl;
    private String actUrl;
    private String picWidth;
    private String picHeight;

    public int getRet() {
        return ret;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getActUrl() {
        return actUrl;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }
}
