/*
 * Read-only record of one order line: store, product, count, price and uuid strings plus an array
 * of SpecListModel entries, none of them set by the shown code.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class O2omainMModel implements Serializable {

    private String opeTime;
    private String payPrice;
    private String productCount;
    private String productName;
    private SpecListModel[] specList;
    private String storeName;
    private String uuid;

    public String getOpeTime() {
        return opeTime;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the stored array itself, not a copy, so callers share its elements; it is null
     * unless filled from outside.
     */
    public SpecListModel[] getSpecList() {
        return specList;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUuid() {
        return uuid;
    }
}
