/*
 * Read-only member entry with image, mobile and nickname strings; only deserialization can set
 * them after construction.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class PreBuyMemberModel implements Serializable {

    private String image;
    private String mobile;
    private String nickName;

    public String getImage() {
        return image;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }
}
