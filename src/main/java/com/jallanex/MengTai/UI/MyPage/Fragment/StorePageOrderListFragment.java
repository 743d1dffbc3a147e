/*
 * Shows one type of store order list, chosen by the int passed to the constructor, in a
 * pull-to-refresh RecyclerView, and forwards each row action to StoreOrderPresenter. A pull-down,
 * reloadOrderList and every success callback set currentPage to 1 before requesting; load-more
 * increments it first. showStoreOrderList reads that same field to decide whether to replace or
 * append rows, so currentPage must not change between a request and its reply. Cancel and delete
 * go through reusable confirm dialogs that read the orderId field set just before they open.
 * Payment asks the presenter for a payment order, then opens the pay screen with the returned
 * numbers.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.OrderListAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CancelOrderReasonResponse;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResponse;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResultModel;
import com.jallanex.MengTai.Model.Mine.StorePageOrderPageModel;
import com.jallanex.MengTai.Model.Mine.StorePageOrderResultModel;
import com.jallanex.MengTai.Model.Mine.StorePagePreferentialOrderListResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.LookCouponActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.PlatformActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceEvaluationActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.StorePageOrderActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StoreRefundActivity;
import com.jallanex.MengTai.contract.order.StorePageOrderView;
import com.jallanex.MengTai.presenter.mine.StoreOrderPresenter;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.pickerview.PickerView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lint's ValidFragment check is silenced because the only constructor takes arguments; context2
 * and orderType are held only in fields, not in an argument bundle.
 */
@SuppressLint("ValidFragment")
public class StorePageOrderListFragment extends BaseFragment implements StorePageOrderView {

    /**
     * Bound by the view binder when the view is created; holds the pull-down header and the
     * load-more footer.
     */
    @BindView(R.id.ptr_store_page_order)
    PtrClassicFrameLayout ptr_store_page_order;
    @BindView(R.id.rcv_store_page_order)
    RecyclerView rcv_store_page_order;

    /**
     * Assigned in initEvents only when orderType is 0 to 4; every later list update and onDestroy
     * go through it.
     */
    private OrderListAdapter orderAdapter;

    /**
     * Built on first use and then reused. orderId holds the order named by the last cancel, delete
     * or redeem-code tap, and the dialogs read it when confirmed, so a later tap retargets the
     * same dialog.
     */
    private AlertView cancelAlert;
    private AlertView deleteAlert;
    private String orderId;

    private Context context2;
    private int orderType;

    /**
     * Accumulates rows across pages; the adapter is handed this same list on each update.
     */
    private ArrayList<StorePageOrderListResultModel> orderList = new ArrayList<>();
    /**
     * 1-based page of the latest request. totalPage comes from the latest reply and gates
     * load-more.
     */
    private int currentPage = 1;
    private int totalPage;
    private PickerView pickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_page_order_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * type picks both the adapter mode and the order type sent with every loadStoreOrders call.
     */
    public StorePageOrderListFragment(Context context, int type) {
        context2 = context;
        orderType = type;
    }

    @Override
    protected void initViews(View view) {
        // 设置下拉刷新
        ptr_store_page_order.setLastUpdateTimeRelateObject(this);
        ptr_store_page_order.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the list content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Reset before the request so showStoreOrderList treats the reply as a fresh first
                // page.
                currentPage = 1;
                ((StoreOrderPresenter) presenter).loadStoreOrders(orderType, currentPage);
            }
        });

        // 设置加载更多
        ptr_store_page_order.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void loadMore() {
                // Incremented before the request, so when page 2 comes back currentPage is 2 and
                // its rows are appended.
                currentPage++;
                ((StoreOrderPresenter) presenter).loadStoreOrders(orderType, currentPage);
            }
        });
    }


    @Override
    protected void initEvents() {
        rcv_store_page_order.setLayoutManager(new LinearLayoutManager(context2));
        //创建适配器
        switch (orderType) {
            case 0:
                orderAdapter = new OrderListAdapter(context2, 0);
                break;
            case 1:
                orderAdapter = new OrderListAdapter(context2, 1);
                break;
            case 2:
                orderAdapter = new OrderListAdapter(context2, 2);
                break;
            case 3:
                orderAdapter = new OrderListAdapter(context2, 3);
                break;
            case 4:
                orderAdapter = new OrderListAdapter(context2, 4);
                break;
            default:
                break;
        }

        // The wrapper lets the pull-to-refresh layout add its load-more footer; the RecyclerView
        // gets the wrapper, not orderAdapter.
        final com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF wrapperAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(orderAdapter);
        rcv_store_page_order.setAdapter(wrapperAdapter);

        // 设置监听器
        orderAdapter.setListener(new OrderListAdapter.OrderActionListener() {
            @Override
            public void onCancelOrderClick(View view, int position, String orderId) {
                StorePageOrderListFragment.this.orderId = orderId;
                showCancelOrderDialog();
            }

            @Override
            public void onDeleteOrderClick(View view, int position, String orderId) {
                StorePageOrderListFragment.this.orderId = orderId;
                showDeleteOrderDialog();
            }

            // The amount shown on the pay screen comes from the presenter's reply in
            // showStoreO2OOrder.
            @Override
            public void onPayOrderClick(View view, int position, String orderId, double total) {
                // 去付款
                ((StoreOrderPresenter) presenter).loadPaymentOrder(orderId, "true");
            }

            @Override
            public void onViewRedeemCodeClick(View view, int position, String orderId) {
                StorePageOrderListFragment.this.orderId = orderId;
            LookCouponActivity.start(context2,orderId);
            }

            @Override
            public void onCommentClick(View view, int position, StorePageOrderListResultModel model) {
                // 去评价
                Intent intent = new Intent(getActivity(), ServiceEvaluationActivity.class);
                // The whole row model goes in as an extra, so its class must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("model", model);
                startActivity(intent);
            }

            @Override
            public void onSupportClick(View view, int position, String serviceNo) {
                // 撤回申请, 撤回售后服务
                ((StoreOrderPresenter) presenter).cancelService(serviceNo);
            }

            // Opens the refund request screen for this order.
            @Override
            public void onConfirmReceiptClick(View view, int position, String orderId) {
                // 申请退款
                Intent intent = new Intent(getActivity(), StoreRefundActivity.class);
                intent.putExtra("orderUuid", orderId);
                startActivity(intent);
            }

            @Override
            public void onInterveneClick(View view, int position, String serviceNo) {
                // 申诉
                Intent intent = new Intent(getActivity(), PlatformActivity.class);
                intent.putExtra("serviceUuid", serviceNo);
                startActivity(intent);
            }
        });
        ((StoreOrderPresenter) presenter).loadStoreOrders(orderType, currentPage);
    }

    // 显示取消订单弹框
    private void showCancelOrderDialog() {
        if (cancelAlert == null) {
            // The cancel text fills the cancel slot and one confirm item follows it, giving that
            // item position 0.
            cancelAlert = new AlertView("取消订单", "真的不要我了吗？", "不！我要你！",
                    new String[]{"是的，江湖再见！"}, null, context2,
                    AlertView.Style.Alert, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // The cancel button only closes the dialog. Position 0 is the single confirm
                    // item and sends the cancel request with an empty reason.
                    if (position == AlertView.CANCEL_POSITION) {
                        cancelAlert.dismiss();
                    }
                    if (position == 0) {
                        ((StoreOrderPresenter) presenter).cancelOrder(orderId, "");
                    }
                }
            });
            cancelAlert.show();
        } else {
            cancelAlert.show();
        }

    }

    // 显示删除订单弹框
    private void showDeleteOrderDialog() {
        // Built once and reused like the cancel dialog; confirming sends the stored orderId to
        // deleteOrder.
        if (deleteAlert == null) {
            deleteAlert = new AlertView("删除订单", "不想再看到该订单？", "取消", new String[]{"确定"}, null, context2,
                    AlertView.Style.Alert, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Same scheme as the cancel dialog: the cancel slot only dismisses, and item 0
                    // sends deleteOrder.
                    if (position == AlertView.CANCEL_POSITION) {
                        deleteAlert.dismiss();
                    }
                    if (position == 0) {
                        ((StoreOrderPresenter) presenter).deleteOrder(orderId);
                    }
                }
            });
            deleteAlert.show();
        } else {
            deleteAlert.show();
        }
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * Lets the host force a first-page reload, the same request a pull-down makes.
     */
    public void reloadOrderList() {
        currentPage = 1;
        ((StoreOrderPresenter) presenter).loadStoreOrders(orderType, currentPage);
    }

    protected StoreOrderPresenter newPresenter() {
        return new StoreOrderPresenter();
    }

    @Override
    public void showLoading() {
        // The cast means the fragment must be hosted by StorePageOrderActivity; any other host
        // throws ClassCastException.
        StorePageOrderActivity activity = (StorePageOrderActivity) getActivity();
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        StorePageOrderActivity activity = (StorePageOrderActivity) getActivity();
        activity.hideLoading();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public void showStoreOrderList(StorePageOrderListResponse response) {
        // 判断加载状态
        if (currentPage == 1) {
            orderList.clear();
            // unbind sets the views to null, so a reply arriving after that only skips the view
            // calls.
            if (ptr_store_page_order != null) {
                ptr_store_page_order.refreshComplete();
            }
        } else {
            if (ptr_store_page_order != null) {
                ptr_store_page_order.loadMoreComplete(true);
            }
        }

        // 加载数据
        if (response.getResult() != null) {
            StorePageOrderResultModel resultModel = response.getResult();
            StorePageOrderPageModel pagerModel = resultModel.getPager();
            StorePageOrderListResultModel[] results = pagerModel.getResults();

            // 设置红包提示
            if (resultModel.getRedMoney() != null) {
                orderAdapter.setRedPacketTip(resultModel.getRedMoney());
            }

            // 设置倒计时
            if (resultModel.getNowTime() != null && resultModel.getNowTime().length() > 0) {
                long nowTime = System.currentTimeMillis();
                orderAdapter.setCountdownBase(resultModel.getNowTime(), nowTime, Integer.parseInt(resultModel.getPayOverTime()));
            }

            // 订单列表数据
            totalPage = pagerModel.getTotalPage();
            // A non-empty page is appended and the whole list handed to the adapter; an empty page
            // clears the list, so an empty later page also empties what was shown.
            if (results != null && results.length != 0) {
                Collections.addAll(orderList, results);
                orderAdapter.setOrders(orderList);
            } else {
                orderList.clear();
                orderAdapter.setOrders(orderList);
            }
        }
        // 设置上拉加载更多是否可用
        if (currentPage < totalPage) {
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
    public void showPreferentialOrderList(StorePagePreferentialOrderListResponse response) {

    }

    // 显示取消订单原因
    @Override
    public void showCancelReasons(CancelOrderReasonResponse response) {

    }
    //取消退款成功，刷新订单列表
    @Override
    public void showRefundCancelled() {
        ToastUtils.show(getActivity(), "取消退款成功");
        // Reset to page 1 so the reload replaces the list instead of appending to it.
        currentPage = 1;
        ((StoreOrderPresenter) presenter).loadStoreOrders(orderType, currentPage);
    }

    @Override
    public void showOrderCancelled() {
        ToastUtils.show(getActivity(), "取消订单成功");
        // As after a refund cancel, page 1 is requested so the cancelled order's new state
        // replaces the old rows.
        currentPage = 1;
        ((StoreOrderPresenter) presenter).loadStoreOrders(orderType, currentPage);
    }

    @Override
    public void showStoreOrderError(String msg) {
        showToast(msg);
    }

    //去付款
    @Override
    public void showStoreO2OOrder(ToO2OOrderResponse response, String orderId) {
        // The type extra is the string "2", and the total is the reply's overage amount turned
        // into text, so 12.5 is sent as "12.5".
        Intent intent = new Intent(getActivity(), PayTypeActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", "2");
        intent.putExtra("payMainNo", response.getPayMainNo());
        intent.putExtra("total", String.valueOf(response.getOverageMoney()));
        startActivity(intent);

    }

    //删除订单成功返回
    @Override
    public void showOrderDeleted() {
        // Reached after deleteOrder, which the delete dialog uses.
        ToastUtils.show(getActivity(), "删除订单成功");
        // Page 1 is reloaded so the deleted order drops out of the replaced list.
        currentPage = 1;
        ((StoreOrderPresenter) presenter).loadStoreOrders(orderType, currentPage);
    }

    @Override
    public void onDestroy() {
        // Countdowns are stopped after super.onDestroy so the adapter's timers do not keep
        // updating rows of a destroyed fragment.
        super.onDestroy();
        // 停止倒计时
        orderAdapter.stopCountdowns();
    }
}
