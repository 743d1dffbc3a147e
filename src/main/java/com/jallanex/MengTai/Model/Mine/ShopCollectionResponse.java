/*
 * Shop collection reply whose Store array has a getter only and is returned as the same array it
 * holds.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * Shop Collection Information Interface
 */

public class ShopCollectionResponse extends BaseResponseObject {

    private StoreFavoriteModel[] Store;

    public StoreFavoriteModel[] getStore() {
        return Store;
    }
}
