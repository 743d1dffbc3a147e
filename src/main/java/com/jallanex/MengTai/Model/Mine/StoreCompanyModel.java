/*
 * Holds a store's company details, such as name, logo path, addresses and customer service
 * contact, for reading only.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

/**
 * Store Company Information Page
 */

public class StoreCompanyModel implements Serializable {
    private String storeUuid;
    private String customerService;
    private String companyName;
    private String logoPath;
    private String addressName;
    private String companyAddress;

    /**
     * Only getters are declared, so nothing in this class assigns the fields and each reads null
     * until set from elsewhere.
     */
    public String getStoreUuid() {
        return storeUuid;
    }

    public String getCustomerService() {
        return customerService;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }
}
