/*
 * Base network response carrying the array of favorite products, null unless filled from outside.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GoodCollectionListResponse extends BaseResponseObject {

    private ProductFavoriteAppInteractiveModel[] products;

    public ProductFavoriteAppInteractiveModel[] getProducts() {
        return products;
    }
}
