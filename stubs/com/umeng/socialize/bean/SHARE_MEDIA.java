// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean, not served by any registry
// here): the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    SINA
}
