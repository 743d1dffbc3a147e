/*
 * Response wrapping a CategoryModel array; the array is stored and returned by reference and stays
 * null until set.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.SDK.Network.BaseResponseObject;

public class CategoryResponse extends BaseResponseObject {
    private CategoryModel[] categoryList;

    public CategoryModel[] getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(CategoryModel[] categoryList) {
        this.categoryList = categoryList;
    }
}
