/*
 * Response wrapper holding an array of ProductCategoryStoreModel; the class has a getter only, so
 * nothing in it assigns the array.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GetShopCategoryResponse extends BaseResponseObject {

    private ProductCategoryStoreModel[] categorys;

    public ProductCategoryStoreModel[] getCategorys() {
        return categorys;
    }
}
