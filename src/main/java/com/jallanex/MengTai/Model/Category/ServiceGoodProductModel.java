/*
 * Read-only product line holding an image key, number, description, name, sale price and unit. The
 * number and price are strings, so a caller computing a line total must parse both first.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class ServiceGoodProductModel implements Serializable {

    private String imageKey;
    private String number;
    private String productDesc;
    private String productName;
    private String salePrice;
    private String unit;

    public String getImageKey() {
        return imageKey;
    }

    public String getNumber() {
        return number;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getUnit() {
        return unit;
    }
}
