/*
 * Base network response carrying the timed_hot array of store promotions and a wm model; both are
 * read-only and null unless filled from outside.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.ShopPage.StorePromotionModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class MorePromotionResponse extends BaseResponseObject {

    private StorePromotionModel[] timed_hot;
    private BaseWebModel wm;

    public BaseWebModel getWm() {
        return wm;
    }

    public StorePromotionModel[] getTimed_hot() {
        return timed_hot;
    }
}
