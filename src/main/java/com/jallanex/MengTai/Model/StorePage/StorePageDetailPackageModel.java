/*
 * Holds one group package on a store detail page: its name, prices, image key, sales count and
 * uuid, all kept as the server's text.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageDetailPackageModel implements Serializable {

    /**
     * Prices and sales count are strings, so any sum or comparison must parse them first.
     */
    private String groupMinPrice;
    private String groupName;
    private String groupPrice;
    private String imageKey;
    private String saleNum;
    private String uuid;

    public String getGroupMinPrice() {
        return groupMinPrice;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getUuid() {
        return uuid;
    }
}
