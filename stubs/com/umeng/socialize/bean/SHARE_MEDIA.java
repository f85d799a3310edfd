/* Stand-in for Umeng share: the platforms the app shares to, with the names the share board shows. */
package com.umeng.socialize.bean;

/**
 * Only these five platforms are listed, whereas Umeng's enum also has others, such as SINA.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈"),
    WEIXIN_FAVORITE("微信收藏"),
    QQ("QQ"),
    QZONE("QQ空间");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
