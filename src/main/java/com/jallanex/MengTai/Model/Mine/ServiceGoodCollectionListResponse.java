/*
 * Wraps a service store collection reply as a BaseResponseObject subtype whose one added field,
 * data, is set and returned without checks or copying.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * Service store collection list
 */

public class ServiceGoodCollectionListResponse extends BaseResponseObject {

    private ServiceGoodCollectionDataModel data;

    public ServiceGoodCollectionDataModel getData() {
        return data;
    }

    public void setData(ServiceGoodCollectionDataModel data) {
        this.data = data;
    }
}
