/*
 * Read-only product card record holding the description, picture, price, name, sales and uuid as
 * strings.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class ShopCarLikeProductModel implements Serializable {

    /**
     * No method writes these fields, so they arrive only through deserialization or reflection;
     * price and sales stay text and must be parsed before arithmetic.
     */
    private String desc;
    private String pic;
    private String price;
    private String productName;
    private String sales;
    private String uuid;

    public String getDesc() {
        return desc;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getSales() {
        return sales;
    }

    public String getUuid() {
        return uuid;
    }
}
