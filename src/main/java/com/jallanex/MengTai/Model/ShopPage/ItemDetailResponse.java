/*
 * Response wrapper around one ItemDetailModel in the field productDetailInfo, with a getter and
 * setter that hand over the same reference without copying it.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

// 相应的解析Model
public class ItemDetailResponse extends BaseResponseObject {

    private ItemDetailModel productDetailInfo;

    public ItemDetailModel getProductDetailInfo() {
        return productDetailInfo;
    }

    public void setProductDetailInfo(ItemDetailModel productDetailInfo) {
        this.productDetailInfo = productDetailInfo;
    }
}
