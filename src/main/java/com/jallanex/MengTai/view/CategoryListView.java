/*
 * Category list screen that does not extend BaseView; it supplies the search key and category uuid
 * and receives the results.
 */
package com.jallanex.MengTai.view;

import com.jallanex.MengTai.Model.Category.CategoryListModel;
import com.jallanex.MengTai.Model.Mine.BaseWebModel;

public interface CategoryListView {

    void showCategoryList(CategoryListModel[] categoryListModels, BaseWebModel client);

    String getSearchKey();
    String getCategoryUuid();

    void clearResults();
}
