/*
 * Sits between three search screens and three model objects. Each public method posts a Runnable
 * to a Handler, which later calls the matching model and forwards its callback result to the
 * matching view or presenter. Products go from ProductSearch to productView, stores from
 * StoreSearch to storeView, and hot keywords from HotKeySearch to hotWordView. Because the work is
 * posted rather than run inline, the model call happens after the calling method returns, on the
 * thread whose Looper the Handler is bound to.
 */
package com.jallanex.MengTai.search.presenter;

import android.os.Handler;

import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreModelResponse;
import com.jallanex.MengTai.search.HotKeySearch;
import com.jallanex.MengTai.search.ProductSearch;
import com.jallanex.MengTai.search.StoreSearch;
import com.jallanex.MengTai.search.listener.HotKeyCallback;
import com.jallanex.MengTai.search.listener.ProductsCallback;
import com.jallanex.MengTai.search.listener.StoresCallback;
import com.jallanex.MengTai.search2.SearchHistoryView;
import com.jallanex.MengTai.search2.SearchPresenter;
import com.jallanex.MengTai.search2.SearchStorePresenter;

import java.util.Arrays;
import java.util.List;

public class SearchInteractor {
    private SearchPresenter productView;
    private SearchHistoryView hotWordView;
    private SearchStorePresenter storeView;
    private Handler handler;
    private ProductSearch productModel;
    private StoreSearch storeModel;
    private HotKeySearch hotWordModel;

    public SearchInteractor(SearchStorePresenter storeView, SearchPresenter searchView, SearchHistoryView hotWordView) {
        // new Handler() binds to the Looper of the constructing thread, so the interactor must be
        // created on a thread that has one; every posted call then runs on that thread.
        handler = new Handler();
        this.storeView = storeView;
        this.productView = searchView;
        this.hotWordView = hotWordView;

        // A new model of each kind is created per interactor and kept for its lifetime.
        productModel=new ProductSearch();
        storeModel=new StoreSearch();
        hotWordModel=new HotKeySearch();
    }

    /**
     * tag is passed through untouched to ProductSearch.searchProducts; loaded results go to
     * productView.onProductsLoaded and errors to productView.onSearchError.
     */
    public void searchProducts(final SearchCondition condition, final String nowPage, final String pageShow,final String tag) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                productModel.searchProducts(condition, nowPage, pageShow,tag,new ProductsCallback() {
                    @Override
                    public void onProductsLoaded(ProductsResponse response) {
                        productView.onProductsLoaded(response);
                    }

                    @Override
                    public void onProductsError(String error) {
                        productView.onSearchError(error);
                    }
                });
            }
        });
    }

    /**
     * Store searches follow the same post-then-forward path, sending results to
     * storeView.onSearchStoreModelLoaded and errors to storeView.onSearchStoreError.
     */
    public void searchStores(final String searchKey, final String nowPage, final String pageShow) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                storeModel.searchStores(searchKey, nowPage,  pageShow, new StoresCallback() {
                    @Override
                    public void onStoresLoaded(SearchStoreModelResponse response) {
                        storeView.onSearchStoreModelLoaded(response);
                    }

                    @Override
                    public void onStoresError(String error) {
                        storeView.onSearchStoreError(error);
                    }
                });
            }
        });
    }

    public void loadHotWords() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                hotWordModel.getHotKeys(new HotKeyCallback() {
                    @Override
                    public void onHotKeysLoaded(String error) {
                        // 热门关键词以逗号分隔
                        if (!error.equals("")) {
                            // The string named error carries the hot keywords when loading
                            // succeeds. split drops trailing empty pieces, so "a,b," gives [a, b],
                            // while "a,,b" keeps an empty middle entry. Arrays.asList wraps the
                            // array in a fixed-size list.
                            List<String> displayList = Arrays.asList(error.split(","));
                            hotWordView.showKeywordHistory(displayList);
                        }else {
                            // An empty string means there are no hot keywords, so a fixed message
                            // is shown in place of the list.
                            hotWordView.showKeyword("没有热门搜索");
                        }
                    }

                    @Override
                    public void onHotKeysError(String error) {
                        // The error text is shown through the same showKeyword call used for the
                        // empty case.
                        hotWordView.showKeyword(error);
                    }
                });
            }
        });
    }
}
