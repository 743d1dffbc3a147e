/*
 * A reply wrapping navigation entries as a StorePageHomeCateModel array named relist. The getter
 * returns the stored array itself, or null if it was never set.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class StorePageHomeCateResponse  extends BaseResponseObject{

    private StorePageHomeCateModel[] relist;

    public StorePageHomeCateModel[] getRelist() {
        return relist;
    }

    public void setRelist(StorePageHomeCateModel[] relist) {
        this.relist = relist;
    }
}
