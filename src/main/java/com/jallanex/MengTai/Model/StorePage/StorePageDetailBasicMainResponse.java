/*
 * Wraps a StorePageDetailBasicResponse as data inside the common reply type, so that reply sits
 * nested one level below the shared fields.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class StorePageDetailBasicMainResponse  extends BaseResponseObject {

    private StorePageDetailBasicResponse data;

    public StorePageDetailBasicResponse getData() {
        return data;
    }

    public void setData(StorePageDetailBasicResponse data) {
        this.data = data;
    }
}
