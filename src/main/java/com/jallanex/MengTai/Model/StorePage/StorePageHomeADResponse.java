/*
 * A reply carrying a BannerInteractiveModel array under adList, the same shape as
 * StorePageHomeBannerResponse with alike-named field and accessors.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class StorePageHomeADResponse extends BaseResponseObject {
    private BannerInteractiveModel[] adList;

    public BannerInteractiveModel[] getAdList() {
        return adList;
    }

    public void setAdList(BannerInteractiveModel[] adList) {
        this.adList = adList;
    }


}
