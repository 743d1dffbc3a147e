/*
 * Search filter attribute with two name strings and an array of selectable values. It also has an
 * enable flag, the only field with a setter.
 */
package com.jallanex.MengTai.Model.SearchPage;

import java.io.Serializable;

public class AttrValueModel implements Serializable {

    private String attributeEnName;
    private String attributeName;
    private String[] selectValue;
    /**
     * Primitive boolean that starts as false, so a new instance is disabled until setEnable(true)
     * is called.
     */
    private boolean enable;

    public String getAttributeEnName() {
        return attributeEnName;
    }

    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Returns the array itself, not a copy, so changes to its elements are shared.
     */
    public String[] getSelectValue() {
        return selectValue;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
