/*
 * Pages through one category of an online store. setUpViews reads the store and category uuids,
 * sets up the adapter and creates the presenter by hand. loadData asks for page 1, and the scroll
 * listener asks for the next page when the list reaches its bottom. Each response appends its
 * products. The page, loading and hasMore fields together keep requests one at a time and stop
 * paging after a short page. An error rolls the page back so that the next scroll retries it.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.ProductListAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.MoreRecommondResponse;
import com.jallanex.MengTai.Model.ShopPage.ProductAttrPriceModel;
import com.jallanex.MengTai.Model.ShopPage.StoreAllProductResponse;
import com.jallanex.MengTai.View.ShopPage.MoreRecommendView;
import com.jallanex.MengTai.presenter.shop.StoreProductPresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * Goods of one category of an online store, opened from the store's category grid (extras type 1,
 * storeUuid, categoryUuid). The goods come from the store search filtered by the category
 * (StoreProductPresenter.loadStoreProductList), 20 per page; the next page is asked for at the end
 * of the list. A product opens the product detail.
 */
public class MoreGoodsActivity extends BaseActivity implements MoreRecommendView {

    @BindView(R.id.tb_more_goods)
    TitleBar tb_more_goods;
    @BindView(R.id.rv_more_goods)
    RecyclerView rv_more_goods;
    @BindView(R.id.ll_more_goods_empty)
    LinearLayout ll_more_goods_empty;

    public static final int TYPE_CATEGORY = 1;
    /**
     * Both the requested page size and the full-page test for whether more pages exist.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Created in setUpViews with this activity as its view, since createPresenter returns null.
     */
    private StoreProductPresenter productPresenter;
    private ProductListAdapter adapter;
    private String storeUuid;
    private String categoryUuid;
    /**
     * The page last requested, updated before the response arrives.
     */
    private int page = 1;
    /**
     * True while a request is in flight; it blocks further scroll-triggered requests.
     */
    private boolean loading = false;
    /**
     * Becomes false after a page shorter than PAGE_SIZE, which ends paging.
     */
    private boolean hasMore = true;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_goods;
    }

    @Override
    public void setUpViews() {
        tb_more_goods.setTitle("分类商品");
        storeUuid = getIntent().getStringExtra("storeUuid");
        categoryUuid = getIntent().getStringExtra("categoryUuid");
        adapter = new ProductListAdapter(this);
        adapter.setOnProductClickListener(new ProductListAdapter.OnProductClickListener() {
            @Override
            public void onProductClick(String productId) {
                Intent intent = new Intent(MoreGoodsActivity.this, GoodDetailActivity.class);
                // The product id is opened as a B2C detail.
                intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                intent.putExtra("uuid", productId);
                startActivity(intent);
            }
        });
        rv_more_goods.setLayoutManager(new LinearLayoutManager(this));
        rv_more_goods.setAdapter(adapter);
        productPresenter = new StoreProductPresenter(this);
    }

    @Override
    public void loadData() {
        // The first page starts the list; later pages come only from scrolling.
        loadPage(1);
    }

    @Override
    public void setUpListeners() {
        rv_more_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only on downward scrolls once the list cannot scroll further down, and
                // only when no request is running and more pages may exist.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading && hasMore) {
                    loadPage(page + 1);
                }
            }
        });
    }

    private void loadPage(int page) {
        // The page is stored now so that showMoreRecommendError can step it back if the request
        // fails.
        this.page = page;
        loading = true;
        if (page == 1) {
            // The dialog appears only for the first page; later pages load without it.
            getDialog();
        }
        // The store search takes the category where the presenter names its argument searchKey.
        productPresenter.loadStoreProductList(storeUuid, categoryUuid, String.valueOf(page), String.valueOf(PAGE_SIZE));
    }

    @Override
    public void showStoreAllProducts(StoreAllProductResponse response) {
        // dismissDialog also runs for later pages, whose requests never opened the dialog.
        dismissDialog();
        loading = false;
        ProductAttrPriceModel[] products = response.getProducts();
        // With 20 products hasMore stays true; with 13 it turns false. A final page of exactly 20
        // therefore causes one more request, which comes back empty.
        hasMore = products != null && products.length >= PAGE_SIZE;
        if (products != null && products.length > 0) {
            // Products are appended, so page 2 is added below page 1.
            adapter.appendProducts(products);
        }
        // The empty view appears only when page 1 is empty; an empty later page keeps the list
        // that is already shown.
        boolean empty = page == 1 && (products == null || products.length == 0);
        ll_more_goods_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rv_more_goods.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * New arrivals are not asked for on this screen.
     */
    @Override
    public void showMoreRecommend(MoreRecommondResponse response) {

    }

    @Override
    public void showMoreRecommendError(String title) {
        dismissDialog();
        loading = false;
        // If page 3 fails, page goes back to 2, so the next scroll asks for 3 again. Page 1 stays
        // 1.
        if (page > 1) {
            page--;
        }
        ToastUtils.show(this, title);
    }
}
