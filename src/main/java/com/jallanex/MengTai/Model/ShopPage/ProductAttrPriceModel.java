/*
 * Read-only serializable bean for one product's display data: uuid, name, picture, market and
 * selling price, promotion types and sales count.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class ProductAttrPriceModel implements Serializable {

    private String uuid;
    private String name;
    private String pic;
    /**
     * Boxed Double rather than double, so a missing price reads as null, and unboxing that into a
     * double throws NullPointerException.
     */
    private Double marketPrice;
    private Double price;
    private String[] promotionTypes;
    private String saleCount;

    public String getSaleCount() {
        return saleCount;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public Double getMarketPrice() {
        return marketPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String[] getPromotionTypes() {
        return promotionTypes;
    }

}
