/*
 * Has the same fields as GoodsInteractiveModel, but price is a primitive double, so a missing
 * price reads as 0.0 and numeric use needs no parsing.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class ProductAppInteractiveModel implements Serializable {

    private String imageUrl;
    private String name;
    private double price;
    private String saleCount;
    private String uuid;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getUuid() {
        return uuid;
    }
}
