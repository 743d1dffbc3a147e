package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

//根据门店uuid获取经销商id
public class DistributorUuidByStoreUuidResponse extends BaseResponseObject {
    private String distributorUuid;

    /**
     * The distributor id is a String and may be null when the response has no value.
     */
    public String getDistributorUuid() {
        return distributorUuid;
    }

    public void setDistributorUuid(String distributorUuid) {
        this.distributorUuid = distributorUuid;
    }
}
