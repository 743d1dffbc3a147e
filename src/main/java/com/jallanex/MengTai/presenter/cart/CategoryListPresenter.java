/*
 * Runs a product search for a category list screen. loadCategories reads the search key and
 * category uuid from the view, asks SearchServiceImpl for one page, and posts the outcome through
 * a Handler, so the view is updated on that handler's thread. Success shows the list and failure
 * clears it.
 */
package com.jallanex.MengTai.presenter.cart;

import android.os.Handler;

import com.jallanex.MengTai.Model.Category.CategoryListModel;
import com.jallanex.MengTai.Model.Mine.BaseWebModel;
import com.jallanex.MengTai.category.SearchServiceImpl;
import com.jallanex.MengTai.category.contract.SearchCallback;
import com.jallanex.MengTai.category.contract.SearchService;
import com.jallanex.MengTai.view.CategoryListView;

public class CategoryListPresenter  {

    private CategoryListView view;
    private SearchService categoryModel;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this presenter, so
     * it has to be constructed on the UI thread.
     */
    private Handler uiHandler = new Handler();

    public CategoryListPresenter(CategoryListView view) {
        this.view = view;
        this.categoryModel = new SearchServiceImpl();
    }

    /**
     * Three search inputs: the search key and category uuid from the view, plus the page number
     * passed in.
     */
    public void loadCategories(final String nowPage) {
        String searchKey = view.getSearchKey();
        String categoryUuid= view.getCategoryUuid();
        categoryModel.searchProducts(searchKey, categoryUuid,nowPage, new SearchCallback() {
            @Override
            public void onSuccess(final CategoryListModel[] models, final BaseWebModel webModel) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If either the models or the page info is null, nothing is shown and the
                        // previous results stay on screen.
                        if (webModel != null && models != null) {
                            view.showCategoryList(models, webModel);
                        }
                    }
                });
            }

            @Override
            public void onError() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any error empties the list rather than keeping the previous page.
                        view.clearResults();
                    }
                });
            }
        });
    }

}
