/*
 * One selectable attribute value with its uuid and a mutable isSelected flag.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class AttributeValueModel implements Serializable {

    /**
     * isSelected starts false and changes only through setIsSelected; nothing here clears the
     * flags of other values, so keeping a single selection per attribute is the caller's job.
     */
    private boolean isSelected;
    private String value;
    private String valueUuid;

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueUuid() {
        return valueUuid;
    }

    public void setValueUuid(String valueUuid) {
        this.valueUuid = valueUuid;
    }
}
