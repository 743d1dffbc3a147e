/*
 * Response wrapper for one StoreInfoInteractiveModel; it has only a getter, so the class never
 * assigns the field itself.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GetStoreDetailResponse extends BaseResponseObject {

    private StoreInfoInteractiveModel storeInfo;

    public StoreInfoInteractiveModel getStoreInfo() {
        return storeInfo;
    }

}
