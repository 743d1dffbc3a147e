/*
 * Receives the outcome of a category load: the parsed category array, or an error with no detail.
 */
package com.jallanex.MengTai.category.contract;

import com.jallanex.MengTai.Model.Category.CategoryModel;

public interface CategoryCallback {
    void onSuccess(CategoryModel[] categoryList);
    void onError();
}
