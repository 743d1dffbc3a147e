/*
 * Response wrapper exposing an array of MoreProductModel through a getter; the class has no
 * setter.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class MoreProductResponse extends BaseResponseObject{

    private MoreProductModel[] data;

    public MoreProductModel[] getData() {
        return data;
    }

}
