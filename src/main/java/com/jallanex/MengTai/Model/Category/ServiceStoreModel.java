/*
 * Read-only store summary holding the address, logo, name, uuid and telephone, all as strings.
 * Getters return the stored references, so fields missing from the parsed data come back null.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class ServiceStoreModel implements Serializable {

    private String detailAddress;
    private String shopLogo;
    private String shopName;
    private String storeUuid;
    private String telephone;

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getTelephone() {
        return telephone;
    }
}
