/*
 * Shows a two-column grid of products for one category, loaded page by page with pull-to-refresh
 * and load-more. Setup wraps a ProductAdapter in a header/footer wrapper and attaches pull and
 * load-more handlers; each handler sets pageIndex and the isRefresh/isLoadingMore flags, then asks
 * CategoryListPresenter for that page. The presenter's answer arrives in showCategoryList, which
 * reads those same flags to decide whether to clear the accumulated list and which indicator to
 * finish, then stores totalPage and turns load-more on or off. The category id and an empty search
 * key are handed to the presenter through the CategoryListView methods.
 */
package com.jallanex.MengTai.UI.CategoryPage.Activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.category.ProductAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Category.CategoryListModel;
import com.jallanex.MengTai.Model.Mine.BaseWebModel;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.cart.CategoryListPresenter;
import com.jallanex.MengTai.view.CategoryListView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 分类列表
 */
public class CategoryListActivity extends BaseActivity implements CategoryListView {

    @BindView(R.id.tb_cate_list)
    TitleBar                    titleBar;
    @BindView(R.id.rcv_category_sub_list)
    RecyclerView                rcv_category_sub_list;
    @BindView(R.id.ptr_category_pull)
    PtrClassicFrameLayout       ptr_category_pull;
    @BindView(R.id.ll_category_null)
    LinearLayout                ll_category_null;

    /**
     * Built here with this activity as its view; createPresenter returns null, so this field is
     * the only presenter the screen uses.
     */
    private CategoryListPresenter categoryListPresenter        = new CategoryListPresenter(this);
    private ProductAdapter        adapter;
    private com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF wrapperAdapter;
    /**
     * One-based page to request; a refresh resets it to 1 and each load-more adds 1 before
     * checking it against totalPage.
     */
    private int                   pageIndex         = 1;
    /**
     * Stays 0 until the first response, then holds the page count from the last BaseWebModel.
     */
    private int                   totalPage;
    /**
     * Exactly one of these two flags is set by the last gesture; showCategoryList uses them to
     * clear on refresh and to complete the right indicator.
     */
    private boolean               isRefresh         = false;
    private boolean               isLoadingMore     = false;
    /**
     * Items from every page loaded since the last refresh; the adapter is always given this whole
     * list.
     */
    private ArrayList<CategoryListModel> categoryList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {

        String mTitle = getIntent().getStringExtra("mtitle");
        titleBar.setTitle(mTitle);

        adapter = new ProductAdapter(this);
        wrapperAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(adapter);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Positions below getItemCountHF take one of the two spans, so items sit two per
                // row; any position at or past that count fills the whole row.
                if (i < wrapperAdapter.getItemCountHF()) {
                    return 1;// 占一份
                }
                return 2; // 占两份
            }
        });
        rcv_category_sub_list.setLayoutManager(manager);

        rcv_category_sub_list.setHasFixedSize(true);

        rcv_category_sub_list.setAdapter(wrapperAdapter);

        ptr_category_pull.setLastUpdateTimeRelateObject(this);
        ptr_category_pull.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                return com.chanven.lib.cptr.PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A refresh restarts at page 1 so that showCategoryList replaces the list rather
                // than appending to it.
                pageIndex = 1;
                isRefresh = true;
                isLoadingMore = false;
                categoryListPresenter.loadCategories(String.valueOf(pageIndex));
            }
        });
        ptr_category_pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                pageIndex++;
                isRefresh = false;
                isLoadingMore = true;
                // Once pageIndex passes totalPage no request is sent; for example, with totalPage
                // 3, a load-more from page 3 moves to 4 and stops here.
                if (pageIndex <= totalPage) {
                    categoryListPresenter.loadCategories(String.valueOf(pageIndex));
                    ptr_category_pull.setLoadMoreEnable(true);
                } else {
                    ptr_category_pull.setLoadMoreEnable(true);
                }
            }
        });

    }

    @Override
    public void loadData() {
        // Each loadData call requests the current pageIndex again, using the flags left by the last
        // refresh or load-more.
        categoryListPresenter.loadCategories(String.valueOf(pageIndex));
    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public String getCategoryUuid() {
        // Null if the starting intent carried no "categoryUuid" extra.
        return getIntent().getStringExtra("categoryUuid");
    }

    @Override
    public void clearResults() {

    }

    @Override
    public String getSearchKey() {
        return "";
    }

    @Override
    public void showCategoryList(CategoryListModel[] result, BaseWebModel resultWeb) {
        // Null or empty pages leave the current list in place and only show the empty-state
        // layout.
        if (result != null && result.length > 0) {
            ll_category_null.setVisibility(View.GONE);
            if (isRefresh) {
                // Cleared only when a page has arrived, so a refresh that returns nothing keeps
                // the old items.
                categoryList.clear();
                ptr_category_pull.refreshComplete();
            }
            if (isLoadingMore) {
                ptr_category_pull.loadMoreComplete(true);
            }
            Collections.addAll(categoryList, result);
            adapter.setProducts(categoryList);
        } else {
            ll_category_null.setVisibility(View.VISIBLE);
            if (isRefresh) {
                ptr_category_pull.refreshComplete();
            }
            if (isLoadingMore) {
                ptr_category_pull.loadMoreComplete(true);
            }
        }
        // The page count comes from every response, including an empty one.
        totalPage = resultWeb.getTotalPage();

        // For example, with totalPage 3, pages 1 and 2 keep load-more enabled and page 3 disables
        // it.
        if (pageIndex < totalPage) {
            // 能否加载更多
            ptr_category_pull.setLoadMoreEnable(true);
        } else {
            ptr_category_pull.setLoadMoreEnable(false);
        }
    }
}
