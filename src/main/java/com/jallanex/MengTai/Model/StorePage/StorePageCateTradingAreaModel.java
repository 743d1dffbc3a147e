/*
 * Holds a trading area's name and id together with an area id. All three are Strings behind plain
 * getters and setters, and each stays null until set, so callers must check for null before using
 * an id.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageCateTradingAreaModel implements Serializable{

    private String areaUuid; //区域id
    private String tradingAreaName;
    private String tradingAreaUuid; //商圈id

    public String getAreaUuid() {
        return areaUuid;
    }

    public void setAreaUuid(String areaUuid) {
        this.areaUuid = areaUuid;
    }

    public String getTradingAreaName() {
        return tradingAreaName;
    }

    public void setTradingAreaName(String tradingAreaName) {
        this.tradingAreaName = tradingAreaName;
    }

    public String getTradingAreaUuid() {
        return tradingAreaUuid;
    }

    public void setTradingAreaUuid(String tradingAreaUuid) {
        this.tradingAreaUuid = tradingAreaUuid;
    }
}
