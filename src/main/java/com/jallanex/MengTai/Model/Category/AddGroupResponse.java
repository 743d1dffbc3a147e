/*
 * Response pairing a promotion record, held as pomotionInfo, with the SKU record skuInfo on top of
 * BaseResponseObject; either stays null until set.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.SDK.Network.BaseResponseObject;

public class AddGroupResponse extends BaseResponseObject {

    private AddGroupPromotionModel pomotionInfo;
    private AddGroupProductModel skuInfo;

    public AddGroupPromotionModel getPomotionInfo() {
        return pomotionInfo;
    }

    public void setPomotionInfo(AddGroupPromotionModel pomotionInfo) {
        this.pomotionInfo = pomotionInfo;
    }

    public AddGroupProductModel getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(AddGroupProductModel skuInfo) {
        this.skuInfo = skuInfo;
    }
}
