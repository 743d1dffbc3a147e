/*
 * Shows a paged list of one store's coupons with pull-to-refresh and load-more, and lets the user
 * claim a coupon from the list. loadData asks the presenter for page currentPage, 10 items per
 * page, for the store id read from the launching intent. Results come back through the
 * StoreCouponView callbacks. showStoreCoupons copies the server's page numbers into currentPage
 * and totalPage, ends the running gesture, and either replaces the list (page 1) or appends to it.
 * On error, a load-more page step is rolled back, and claim taps go from the adapter straight to
 * the presenter.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.ReceiveCouponAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopCartPage.CouponTypeModel;
import com.jallanex.MengTai.Model.ShopPage.StoreCouponResponse;
import com.jallanex.MengTai.View.ShopPage.StoreCouponView;
import com.jallanex.MengTai.presenter.shop.StoreCouponPresenter;
import com.jallanex.SDK.Utils.ToastUtils;

public class StoreCouponListActivity extends BaseActivity implements StoreCouponView {

    /**
     * Filled in by StoreCouponListActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rv_store_coupon_list)
    RecyclerView rv_store_coupon_list;
    @BindView(R.id.ptr_store_coupon)
    PtrClassicFrameLayout ptr_store_coupon;

    private ReceiveCouponAdapter couponAdapter;
    /**
     * Read from the "store_id" intent extra and passed unchanged to every loadCoupons call.
     */
    private String storeId;     //店铺id

    /**
     * 1-based page to request: reset to 1 by refresh, raised by load-more, and overwritten with
     * the server's page in showStoreCoupons.
     */
    private int currentPage = 1;
    /**
     * Last page the server reported; load-more only sends a request while the raised page is still
     * at or below this value.
     */
    private int totalPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_coupon_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {
        // loadData sends this value, so it has to be set before the first load.
        storeId = getIntent().getStringExtra("store_id");
    }

    /**
     * Created at field initialization, before setUpViews sets storeId, so the presenter must not
     * read storeId itself; it is passed on every call.
     */
    StoreCouponPresenter storeCouponPresenter = new StoreCouponPresenter(this);

    @Override
    public void loadData() {
        // The page size is fixed at 10, and both numbers are sent as strings; for example, two
        // load-mores after page 1 send (storeId, "3", "10").
        storeCouponPresenter.loadCoupons(storeId, String.valueOf(currentPage), "10");
    }

    @Override
    public void setUpListeners() {
        rv_store_coupon_list.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new ReceiveCouponAdapter(this);
        rv_store_coupon_list.setAdapter(couponAdapter);

        // The adapter reports the tapped coupon's id, and a successful claim comes back through
        // showCouponReceived.
        couponAdapter.setReceiveListener(new ReceiveCouponAdapter.CouponReceiveListener() {
            @Override
            public void onCouponReceive(String id) {
                storeCouponPresenter.receiveCoupon(id);
            }
        });

        // Resetting to page 1 makes showStoreCoupons replace the list instead of appending to it.
        ptr_store_coupon.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                currentPage = 1;
                loadData();
            }
        });
        ptr_store_coupon.setOnLoadMoreListener(new com.chanven.lib.cptr.loadmore.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: with currentPage 2 and totalPage 3, the page becomes 3 and is loaded;
                // from page 3 it becomes 4, which is above 3, so no request is sent.
                currentPage ++;
                if (currentPage <= totalPage) {
                    loadData();
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {

    }


    @Override
    public void showStoreCoupons(StoreCouponResponse response) {
        // Taking the page numbers from the response means the replace-or-append choice below
        // follows the page the server says it returned.
        currentPage = response.getWm().getNowPage();
        totalPage = response.getWm().getTotalPage();

        // Ends whichever gesture started the request; loadMoreComplete is told whether more pages
        // remain, so page 3 of 3 passes false.
        if(ptr_store_coupon.isRefreshing()){
            ptr_store_coupon.refreshComplete();
        }
        if(ptr_store_coupon.isLoadingMore()){
            ptr_store_coupon.loadMoreComplete(currentPage < totalPage);
        }

        // A null or empty array leaves the adapter's current items as they are.
        CouponTypeModel[] coupons = response.getCoupons();
        if(coupons != null && coupons.length> 0){
            // Page 1 replaces the adapter's items; any later page is added after them.
            if (currentPage == 1) {
                couponAdapter.setCoupons(coupons);
            }else {
                couponAdapter.appendCoupons(coupons);
            }
        }
    }

    @Override
    public void showStoreCouponError(String error) {
        if(ptr_store_coupon.isRefreshing()){
            ptr_store_coupon.refreshComplete();
        }
        if(ptr_store_coupon.isLoadingMore()){
            // Undoes the increment made in loadMore, so the next load-more asks for the same page
            // again; passing true keeps load-more enabled.
            currentPage --;
            ptr_store_coupon.loadMoreComplete(true);
        }
        ToastUtils.show(this,error);
    }

    @Override
    public void showCouponReceived() {
        // Called by the presenter after a receiveCoupon call succeeds.
        ToastUtils.show(this,"领取成功");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getViewContext() {
        // Returns null, so callers of getViewContext on this view get no Context.
        return null;
    }
}
