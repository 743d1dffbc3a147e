/*
 * One screen attribute, named and identified by uuid, with the array of
 * StorePageCateScreenAttrModel values it offers; getAttrValueList returns that array as stored.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageCateScreenModel implements Serializable {

    private StorePageCateScreenAttrModel[] attrValueList;
    private String attributeName;
    private String attributeUuid;

    public StorePageCateScreenAttrModel[] getAttrValueList() {
        return attrValueList;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeUuid() {
        return attributeUuid;
    }
}
