/*
 * Response wrapper for a CategoryModel array named categorys, a different element type from the
 * one GetShopCategoryResponse uses under that name.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.MengTai.Model.Category.CategoryModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class StoreCategoryResponse extends BaseResponseObject {

    private CategoryModel[] categorys;

    public CategoryModel[] getCategorys() {
        return categorys;
    }

}
