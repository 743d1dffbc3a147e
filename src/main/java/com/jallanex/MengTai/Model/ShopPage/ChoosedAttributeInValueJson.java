/*
 * Groups one attributeName with its array of AttributeValueModel; getValues returns that array
 * itself, so edits to its elements change this object.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class ChoosedAttributeInValueJson implements Serializable {

    private String attributeName;
    private AttributeValueModel[] values;

    public String getAttributeName() {
        return attributeName;
    }

    public AttributeValueModel[] getValues() {
        return values;
    }
}
