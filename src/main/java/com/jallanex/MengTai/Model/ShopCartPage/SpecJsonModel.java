/*
 * Read-only pair of a spec value and its valueUuid, both strings with no setter.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class SpecJsonModel implements Serializable {

    private String value;
    private String valueUuid;

    public String getValue() {
        return value;
    }

    public String getValueUuid() {
        return valueUuid;
    }
}
