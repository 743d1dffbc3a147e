/*
 * Wraps a service shop collection reply by adding one data field to BaseResponseObject, set and
 * returned as the same reference.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ServiceShopCollectionResponse extends BaseResponseObject {
    private ServiceShopCollectionDataModel data;

    public ServiceShopCollectionDataModel getData() {
        return data;
    }

    public void setData(ServiceShopCollectionDataModel data) {
        this.data = data;
    }
}
