/*
 * Base network response that holds an array of banner models in data, which is null unless filled
 * from outside.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class GetAdsResponse extends BaseResponseObject {

    private BannerInteractiveModel[] data;

    public BannerInteractiveModel[] getData() {
        return data;
    }
}
