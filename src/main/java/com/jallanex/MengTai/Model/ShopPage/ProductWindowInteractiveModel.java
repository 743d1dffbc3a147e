package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class ProductWindowInteractiveModel implements Serializable {

    private String imageUrl;
    private String name;
    private String price;
    private String saleCount;
    private String uuid;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getUuid() {
        return uuid;
    }
}
