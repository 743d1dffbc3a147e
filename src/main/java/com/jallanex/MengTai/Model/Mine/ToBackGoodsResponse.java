/*
 * Holds the return goods reply: the logistics companies to choose from and the store address, both
 * with getters only and returned as the held references.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * Go to the Return Goods interface
 */

public class ToBackGoodsResponse extends BaseResponseObject {

    private LogisticsCompanyModel[] logisticsCompanyModels;
    private StoreAddressModel storeAddress;

    public LogisticsCompanyModel[] getLogisticsCompanyModels() {
        return logisticsCompanyModels;
    }

    public StoreAddressModel getStoreAddress() {
        return storeAddress;
    }
}
