/*
 * Response wrapper whose firstItemWindow array holds StoreRecommendProductModel entries; the
 * getter and setter pass the array reference itself, so edits a caller makes show in this object.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 更多推荐商品 相应Model
 */
public class MoreRecommondResponse extends BaseResponseObject {

    private StoreRecommendProductModel[] firstItemWindow;

    public StoreRecommendProductModel[] getFirstItemWindow() {
        return firstItemWindow;
    }

    public void setFirstItemWindow(StoreRecommendProductModel[] firstItemWindow) {
        this.firstItemWindow = firstItemWindow;
    }
}
