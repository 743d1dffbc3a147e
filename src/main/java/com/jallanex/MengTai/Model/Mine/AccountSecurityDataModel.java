/*
 * Read-only account links: mobile, QQ and weixin strings. A field absent from the data reads as
 * null.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class AccountSecurityDataModel implements Serializable {

    private String mobile;
    private String QQ;
    private String weixin;

    public String getMobile() {
        return mobile;
    }

    public String getQQ() {
        return QQ;
    }

    public String getWeixin() {
        return weixin;
    }
}
