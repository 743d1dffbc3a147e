/*
 * Read-only search result product with eight string fields and no setters.
 */
package com.jallanex.MengTai.Model.SearchPage;

import java.io.Serializable;

public class ProductsModel implements Serializable {

    private String desc;
    /**
     * mount, price and score are all text, so callers must parse them and handle null or
     * non-numeric values before any arithmetic.
     */
    private String mount;
    private String name;
    /**
     * pic is held as a plain string; nothing here resolves or loads it.
     */
    private String pic;
    private String price;
    private String score;
    private String skuNo;
    private String uuid;

    public String getDesc() {
        return desc;
    }

    public String getMount() {
        return mount;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getUuid() {
        return uuid;
    }
}
