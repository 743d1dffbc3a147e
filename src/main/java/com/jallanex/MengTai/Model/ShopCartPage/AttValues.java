/*
 * Serializable holder for one attribute entry: a name, an English name, a value and that value's
 * uuid, each stored and returned as a plain string with no checking.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class AttValues implements Serializable {

    private String name;
    private String value;
    private String enName;
    private String valueUuid;

    public String getName() {
        return name;
    }

    public String getEnName() {

        return enName;
    }

    public String getValueUuid() {
        return valueUuid;
    }

    public String getValue() {
        return value;
    }

    /**
     * The argument, whatever its parameter is called, is stored in the name field.
     */
    public void setName(String uuid) {
        this.name = uuid;
    }

    public void setEnName(String enName){this.enName = enName;}

    public void setValueUuid(String valueUuid){ this.valueUuid = valueUuid;}

    public void setValue(String uuid) {
        this.value = uuid;
    }

}
