/*
 * Read-only record for a favorited product: its own uuid, the product's uuid, and display values
 * such as name, image, sales count and prices, all as Strings.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ProductFavoriteAppInteractiveModel implements Serializable {
    /**
     * uuid and productUuid are separate fields, and nothing here derives one from the other.
     */
    private String uuid;
    private String productUuid;
    private String name;
    private String imageUrl;
    private String saleCount;
    /**
     * price and priceComparison are text, so numeric comparison needs parsing; as strings, "100"
     * sorts before "20".
     */
    private String price;
    private String priceComparison;
    private String redMoney;
    private String productSku;
    private String shareMoney;

    public String getUuid() {
        return uuid;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceComparison() {
        return priceComparison;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public String getProductSku() {
        return productSku;
    }

    public String getShareMoney() {
        return shareMoney;
    }
}
