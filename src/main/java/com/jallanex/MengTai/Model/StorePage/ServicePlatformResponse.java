/*
 * Holds an after-sale reply: an array of reason strings and a ServiceAfterSaleModel named data,
 * both plain get/set fields over the reply fields inherited from BaseResponseObject.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ServicePlatformResponse extends BaseResponseObject {
    private String[] backReasons;//售后原因
    private ServiceAfterSaleModel data;

    public String[] getBackReasons() {
        return backReasons;
    }

    public void setBackReasons(String[] backReasons) {
        this.backReasons = backReasons;
    }

    public ServiceAfterSaleModel getData() {
        return data;
    }

    public void setData(ServiceAfterSaleModel data) {
        this.data = data;
    }
}
