// Stand-in for Umeng share's UMWeb (com.umeng.socialize.media, not served by any registry here): a
// web page to share, with its title, thumbnail and description. Nothing is sent anywhere (see
// ShareAction), so the values are accepted and not kept.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
