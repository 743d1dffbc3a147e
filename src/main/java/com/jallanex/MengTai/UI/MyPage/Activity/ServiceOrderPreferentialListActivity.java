/*
 * Shows a paged list of preferential orders with pull-to-refresh and load-more. loadData()
 * attaches the adapter and requests page 1 from StoreOrderPresenter; pulling down resets the page
 * to 1, and loading more raises it by one. showPreferentialOrderList() then either replaces or
 * appends to the shared orders list, depending on the current page value, and enables load-more
 * while pages remain. The page field is therefore shared state between the request side and the
 * response side. Most other StorePageOrderView callbacks are empty.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.PreferentialOrderAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CancelOrderReasonResponse;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResponse;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResultModel;
import com.jallanex.MengTai.Model.Mine.StorePagePreferentialOrderListResponse;
import com.jallanex.MengTai.Model.Mine.StorePagePreferentialOrderPagerModel;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.MengTai.contract.order.StorePageOrderView;
import com.jallanex.MengTai.presenter.mine.StoreOrderPresenter;
import com.jallanex.SDK.UIKit.pickerview.PickerView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class ServiceOrderPreferentialListActivity extends BaseActivity implements StorePageOrderView {
    @BindView(R.id.rcv_store_page_order)
    RecyclerView rcv_store_page_order;
    @BindView(R.id.ll_store_page_order_null)
    LinearLayout ll_store_page_order_null;
    @BindView(R.id.ptr_store_page_order)
    PtrClassicFrameLayout ptr_store_page_order;
    private PickerView pickerView;
    private String selectedOption;
    /**
     * Set when the object is constructed; it is used as the context for the layout manager and the
     * adapter.
     */
    private Context context = this;
    /**
     * One-based page of the request in flight. Responses read it to decide whether to replace the
     * list or append to it.
     */
    private int page = 1;
    private PreferentialOrderAdapter adapter;
    /**
     * Total page count from the last pager received; load-more stays enabled only while page is
     * below it.
     */
    private int totalPage;
    /**
     * Rows accumulated across all loaded pages, handed to the adapter after each change.
     */
    private ArrayList<StorePageOrderListResultModel> orders = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_page_order_perferential_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createListPresenter();
    }

    @Override
    public void setUpViews() {
        ptr_store_page_order.setLastUpdateTimeRelateObject(this);
        ptr_store_page_order.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // A refresh may start only when the content can be pulled down, that is, when the
                // list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Resetting the page to 1 makes the response clear the old rows instead of
                // appending.
                page = 1;
                ((StoreOrderPresenter) presenter).loadPreferentialOrders(page);
            }
        });
        ptr_store_page_order.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is raised before the request is sent, so the response that follows is
                // handled as an append.
                page++;
                ((StoreOrderPresenter) presenter).loadPreferentialOrders(page);
            }
        });
    }

    @Override
    public void showPreferentialOrderList(StorePagePreferentialOrderListResponse response) {
        // Page 1 marks a refresh or the first load: the list is cleared and the refresh indicator
        // is ended. Any other page ends the load-more state instead.
        if (page == 1) {
            orders.clear();
            if (ptr_store_page_order != null) {
                ptr_store_page_order.refreshComplete();
            }
        } else {
            if (ptr_store_page_order != null) {
                ptr_store_page_order.loadMoreComplete(true);
            }
        }
        if (response.getPager() != null) {
            StorePagePreferentialOrderPagerModel pager = response.getPager();
            StorePageOrderListResultModel[] results = pager.getResults();
            totalPage = pager.getTotalPage();
            // A null or empty result clears every row, even on a later page, and shows the empty
            // view. For example, an empty page 3 removes the rows from pages 1 and 2 as well.
            if (results == null || results.length == 0) {
                orders.clear();
                adapter.setOrders(orders);
                ll_store_page_order_null.setVisibility(View.VISIBLE);
            } else {
                ll_store_page_order_null.setVisibility(View.GONE);
                // Non-empty results are appended after the rows already held, so pages build up in
                // request order.
                Collections.addAll(orders, results);
                adapter.setOrders(orders);
            }
        } else {
            // With no pager, the empty view is shown but the existing rows and the previous
            // totalPage value are kept.
            ll_store_page_order_null.setVisibility(View.VISIBLE);
        }
        // For example, with totalPage 3, page 2 keeps load-more enabled and page 3 disables it.
        // Before any pager arrives, totalPage is 0, so load-more is disabled.
        if (page < totalPage) {
            if (ptr_store_page_order != null) {
                ptr_store_page_order.setLoadMoreEnable(true);
            }
        } else {
            if (ptr_store_page_order != null) {
                ptr_store_page_order.setLoadMoreEnable(false);
            }
        }
    }

    @Override
    public void loadData() {
        rcv_store_page_order.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created here, and showPreferentialOrderList() calls adapter.setOrders().
        // This method must therefore run before any response arrives.
        adapter = new PreferentialOrderAdapter(context);
        // The RecyclerView receives the RecyclerAdapterWithHF wrapper, while list updates go to
        // the inner PreferentialOrderAdapter.
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        rcv_store_page_order.setAdapter(wrapperAdapter);
        ((StoreOrderPresenter) presenter).loadPreferentialOrders(page);
    }


    @Override
    public void setUpListeners() {
    }

    @Override
    public Context getViewContext() {
        // Returns null, so callers of getViewContext receive no context.
        return null;
    }

    protected StoreOrderPresenter createListPresenter() {
        return new StoreOrderPresenter();
    }

    @Override
    public void showRefundCancelled() {
    }

    @Override
    public void showOrderCancelled() {
    }

    @Override
    public void showStoreOrderList(StorePageOrderListResponse response) {
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showOrderDeleted() {
    }

    /**
     * Ends the refresh or load-more indicator in the same way as a successful response. On page 1
     * it also empties the orders list, but the adapter is not updated here, so the rows on screen
     * stay until the next setOrders call.
     */
    @Override
    public void showToast(String message) {
        if (page == 1) {
            orders.clear();
            if (ptr_store_page_order != null) {
                ptr_store_page_order.refreshComplete();
            }
        } else {
            if (ptr_store_page_order != null) {
                ptr_store_page_order.loadMoreComplete(true);
            }
        }
        ToastUtils.show(this, message);
    }

    @Override
    public void showStoreOrderError(String message) {
        // Errors are routed through showToast(), which also resets the pull and load-more
        // indicators.
        showToast(message);
    }

    @Override
    public void showCancelReasons(CancelOrderReasonResponse response) {
    }

    @Override
    public void showStoreO2OOrder(ToO2OOrderResponse response, String orderNum) {
    }

    @Override
    public void onDestroy() {
        // Only runs the base class teardown; nothing in this class needs its own cleanup.
        super.onDestroy();
    }
}
