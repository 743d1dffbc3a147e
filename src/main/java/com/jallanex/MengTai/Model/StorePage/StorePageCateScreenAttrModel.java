/*
 * One screen attribute value with its uuid and an enable flag that starts false and changes only
 * through setEnable.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageCateScreenAttrModel implements Serializable {

    private String attrValue;
    private boolean enable;
    private String uuid;

    public String getAttrValue() {
        return attrValue;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getUuid() {
        return uuid;
    }
}
