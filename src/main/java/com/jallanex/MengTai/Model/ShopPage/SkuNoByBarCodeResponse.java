/*
 * Response wrapper holding one SKU number string, read-only and null until filled.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SkuNoByBarCodeResponse extends BaseResponseObject {

    private String skuNo;

    public String getSkuNo() {
        return skuNo;
    }

}
