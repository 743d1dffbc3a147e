/*
 * One area with its name and uuid, plus the array of StorePageCateTradingAreaModel entries inside
 * it, returned as stored.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageCateAreaModel implements Serializable {

    private String areaName;
    private String areaUuid;
    private StorePageCateTradingAreaModel[] tradingAreaList;

    public String getAreaName() {
        return areaName;
    }

    public String getAreaUuid() {
        return areaUuid;
    }

    public StorePageCateTradingAreaModel[] getTradingAreaList() {
        return tradingAreaList;
    }
}
