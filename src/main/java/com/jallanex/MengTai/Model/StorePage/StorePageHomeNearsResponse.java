/*
 * A reply wrapping one StorePageHomeStoreOrderModel under data; data stays null until it is set.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class StorePageHomeNearsResponse  extends BaseResponseObject{


    private StorePageHomeStoreOrderModel data;

    public StorePageHomeStoreOrderModel getData() {
        return data;
    }

    public void setData(StorePageHomeStoreOrderModel data) {
        this.data = data;
    }
}
