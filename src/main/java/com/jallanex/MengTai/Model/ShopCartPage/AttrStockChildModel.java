/*
 * Read-only attribute entry pairing a name with a value and the value's uuid; all three stay null
 * unless filled from outside.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class AttrStockChildModel implements Serializable {

    private String name;
    private String value;
    private String valueUuid;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getValueUuid() {
        return valueUuid;
    }
}
