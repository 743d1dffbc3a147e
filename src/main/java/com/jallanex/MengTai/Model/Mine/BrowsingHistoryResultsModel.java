/*
 * Read-only history entry holding a big image URL, product name, sale count, sale price, SKU
 * number and uuid. The count and price are strings, so they must be parsed before any arithmetic.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class BrowsingHistoryResultsModel implements Serializable {

    private String bigImageUrl;
    private String productName;
    private String saleCount;
    private String salePrice;
    private String skuNo;
    private String uuid;

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getUuid() {
        return uuid;
    }
}
