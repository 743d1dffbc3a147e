/*
 * Holds one extended product parameter: its original name, display name, attribute id and value,
 * all Strings behind plain accessors. CustomerProductResponse carries an array of these as
 * productExtendsList.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class ProductExtendModel implements Serializable {
    /**
     * Kept apart from paramshowName, so the displayed name may differ from this one; neither is
     * filled from the other.
     */
    private String originalName;
    private String paramshowName;
    private String attributeUuid;
    private String attrValue;


    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getParamshowName() {
        return paramshowName;
    }

    public void setParamshowName(String paramshowName) {
        this.paramshowName = paramshowName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getAttributeUuid() {
        return attributeUuid;
    }

    public void setAttributeUuid(String attributeUuid) {
        this.attributeUuid = attributeUuid;
    }

}
