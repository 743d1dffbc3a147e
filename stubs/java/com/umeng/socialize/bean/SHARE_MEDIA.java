/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share), an outside service: the
 * platforms a share or sign-in can go to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    SINA("com.sina.weibo"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    WEIXIN_FAVORITE("com.tencent.mm");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    /** The package of the platform's own app, which a share would go through. */
    public String getClientPackage() {
        return clientPackage;
    }
}
