/*
 * Response that carries an array of recommended stores on top of the fields inherited from
 * BaseResponseObject.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 推荐店铺列表返回信息
 */
public class StoreRecommendResponse extends BaseResponseObject {

    private StoreRecommendModel[] storeList;

    public StoreRecommendModel[] getStoreList() {
        return storeList;
    }

    public void setStoreList(StoreRecommendModel[] storeList) {
        this.storeList = storeList;
    }
}
