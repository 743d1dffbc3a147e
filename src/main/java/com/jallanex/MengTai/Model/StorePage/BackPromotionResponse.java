/*
 * Response wrapping an array of promotion models; the getter returns that array itself, not a
 * copy.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class BackPromotionResponse extends BaseResponseObject {

    private BackPromotionModel[] data;

    public BackPromotionModel[] getData() {
        return data;
    }
}
