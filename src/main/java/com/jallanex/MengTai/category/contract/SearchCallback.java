/*
 * Receives one search result, a product array plus its accompanying web model, or an error that
 * carries no detail.
 */
package com.jallanex.MengTai.category.contract;

import com.jallanex.MengTai.Model.Category.CategoryListModel;
import com.jallanex.MengTai.Model.Mine.BaseWebModel;

public interface SearchCallback {
    void onSuccess(CategoryListModel[] ProductList, BaseWebModel wm);

    void onError();
}
