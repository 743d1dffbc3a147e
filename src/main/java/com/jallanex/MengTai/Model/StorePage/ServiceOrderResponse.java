/*
 * Wraps a single ServiceOrderModel, exposed as result, in the common reply type; it stays null
 * until something sets it.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ServiceOrderResponse extends BaseResponseObject{

    private ServiceOrderModel result;

    public ServiceOrderModel getResult() {
        return result;
    }

    public void setResult(ServiceOrderModel result) {
        this.result = result;
    }
}
