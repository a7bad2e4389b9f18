/* Stand-in for the Umeng share SDK (not served by any registry; not the real library): the
 * platforms this app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
