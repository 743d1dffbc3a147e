/*
 * Write-only address of city, province and region: each has a setter but no getter, so callers
 * cannot read the values back except through serialization or reflection.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class AddressModel implements Serializable {

    private String city;
    private String province;
    private String region;

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
