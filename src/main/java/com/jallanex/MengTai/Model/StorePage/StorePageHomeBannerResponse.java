/*
 * A reply carrying an adList array of BannerInteractiveModel, structurally identical to
 * StorePageHomeADResponse. The getter returns the stored array itself, or null if it was never
 * set.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class StorePageHomeBannerResponse extends BaseResponseObject{


    private BannerInteractiveModel[] adList;

    public BannerInteractiveModel[] getAdList() {
        return adList;
    }

    public void setAdList(BannerInteractiveModel[] adList) {
        this.adList = adList;
    }
}
