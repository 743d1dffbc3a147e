/*
 * Shows a store's promotions page by page, with pull-to-refresh and load-more. pageIndex is the
 * shared cursor: the refresh handler sets it to 1, the load-more listener increments it, and
 * loadData requests that page for the store id from the "store_id" extra. showMorePromotion takes
 * the page numbers from the response, ends the refresh or load-more state and shows the
 * accumulated list. showMorePromotionError ends the same states and steps the cursor back after a
 * failed load-more.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.MorePromotionAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.MorePromotionResponse;
import com.jallanex.MengTai.Model.ShopPage.StorePromotionModel;
import com.jallanex.MengTai.View.ShopPage.MorePromotionView;
import com.jallanex.MengTai.presenter.shop.MorePromotionPresenter;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.Arrays;

public class MorePromotionActivity extends BaseActivity implements MorePromotionView {

    @BindView(R.id.rv_more_promotion)
    RecyclerView rv_more_promotion;
    @BindView(R.id.ptr_more_promotion)
    PtrClassicFrameLayout ptr_more_promotion;
    private String storeId;
    private int pageIndex = 1;
    private int totalPage = 1;
    private StorePromotionModel[] promotions;
    /**
     * Built during field initialization with this activity as its view, so it exists before any
     * lifecycle method runs; createPresenter returns null, so all requests go through this field
     * and not the base class.
     */
    private MorePromotionPresenter presenter = new MorePromotionPresenter(this);

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {
        storeId = getIntent().getStringExtra("store_id");
        ptr_more_promotion.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh resets to page 1 and reloads through loadData.
                pageIndex = 1;
                loadData();
            }
        });
        ptr_more_promotion.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Incremented before the request is sent; showMorePromotionError decrements it
                // again, so a failed load-more asks for the same page next time.
                pageIndex++;
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // Every request sends pageIndex and the fixed value 5 as strings, together with the store
        // id read in setUpViews.
        presenter.loadMorePromotions(storeId, String.valueOf(pageIndex), "5");
    }

    @Override
    public void setUpListeners() {
        // The layout manager is set here, not in setUpViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        rv_more_promotion.setLayoutManager(layoutManager);
        rv_more_promotion.setNestedScrollingEnabled(false);
    }

    @Override
    public void showMorePromotion(MorePromotionResponse response) {
        // Skips the whole update once unbind has set the view field to null.
        if (ptr_more_promotion != null) {
            // The page numbers in the response overwrite the local cursor, so the next load-more
            // continues from the page the server actually returned.
            pageIndex = response.getWm().getNowPage();
            totalPage = response.getWm().getTotalPage();
            if (ptr_more_promotion.isRefreshing()) {
                ptr_more_promotion.refreshComplete();
            }
            if (ptr_more_promotion.isLoadingMore()) {
                // Load-more stays on only while pages remain: page 2 of 3 passes true, and page 3
                // of 3 passes false.
                ptr_more_promotion.loadMoreComplete(pageIndex < totalPage);
            }
            StorePromotionModel[] models = response.getTimed_hot();
            // An empty or null list keeps the previous adapter; otherwise a new adapter replaces
            // the old one and holds this page's items appended to the earlier pages.
            if (models != null && models.length > 0) {
                if (pageIndex > 1 && promotions != null) {
                    // For example, 5 stored promotions plus 5 from page 2 give a 10-element array
                    // with the older items first; a page-1 response instead replaces the stored
                    // array.
                    StorePromotionModel[] merged = Arrays.copyOf(promotions, promotions.length + models.length);
                    System.arraycopy(models, 0, merged, promotions.length, models.length);
                    models = merged;
                }
                promotions = models;
                MorePromotionAdapter adapter = new MorePromotionAdapter(this);
                adapter.setPromotions(models);
                rv_more_promotion.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showMorePromotionError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
        if (ptr_more_promotion != null) {
            if (ptr_more_promotion.isRefreshing()) {
                ptr_more_promotion.refreshComplete();
            }
            if (ptr_more_promotion.isLoadingMore()) {
                pageIndex--;
                // Passes true so load-more stays available for the retry of the page that failed.
                ptr_more_promotion.loadMoreComplete(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_promotion;
    }
}
