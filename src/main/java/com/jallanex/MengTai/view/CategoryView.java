/*
 * BaseView that receives the category array to show.
 */
package com.jallanex.MengTai.view;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Category.CategoryModel;

public interface CategoryView extends BaseView {

    void showCategories(CategoryModel[] models);

}
