/*
 * Shows one tab of the user's orders as a pull-to-refresh, paged list and turns row actions into
 * presenter calls and screen launches. The tab number passed to newInstance picks the status
 * filter sent with every page request, and also whether the bottom pay bar is shown. Requests go
 * to OrderListPresenter, which answers through the OrderListView callbacks. The isRefreshing and
 * isLoadingMore flags are set just before each request and tell showOrderList whether to clear
 * orderList or append to it. Delete, cancel and comment results end by reloading page 1, and
 * paying goes through loadToO2OOrders and then showO2OOrder.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.OnOrderActionListener;
import com.jallanex.MengTai.Adapter.MyPage.OrderListAdapter2;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.OrderListPagerModel;
import com.jallanex.MengTai.Model.Mine.OrderListResponse;
import com.jallanex.MengTai.Model.Mine.OrderListResultModel;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.DeliveryMessageActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderCommentActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderDetailActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PaySuccessActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.contract.order.OrderListView;
import com.jallanex.MengTai.presenter.mine.OrderListPresenter;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.pickerview.PickerView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class OrderListFragment extends BaseFragment implements OrderListView, OnOrderActionListener {

  @BindView(R.id.ptr_order) PtrClassicFrameLayout ptr_order;
  @BindView(R.id.rv_order) RecyclerView recyclerView;
  @BindView(R.id.ll_bottom) LinearLayout ll_bottom;
  @BindView(R.id.tv_order_pays)
  TextView tv_order_pays;
  @BindView(R.id.tv_order_select_order)
  TextView tv_order_select_order;

  /**
   * 1-based number of the last requested page; load-more raises it before its request, and
   * showListError lowers it again if that request fails.
   */
  private int pageNo = 1;
  private OrderListAdapter2 adapter;
  private RecyclerAdapterWithHF loadMoreAdapter;
  /**
   * Set right before each request so the callbacks know whether it was a pull-to-refresh (clear
   * first) or a load-more (append); both are false on the first load from initEvents, which
   * appends to the still-empty list.
   */
  private boolean isRefreshing = false;
  private boolean isLoadingMore = false;
  private String orderStatus;
  /**
   * Page count from the most recent response; loadMore sends no request once pageNo passes it.
   */
  private int totalPage;
  /**
   * Collects every order loaded since the last refresh, across pages, and this same list is handed
   * to the adapter.
   */
  private ArrayList<OrderListResultModel> orderList = new ArrayList<OrderListResultModel>();
  /**
   * Tab number read from the arguments; it decides the status filter, the adapter mode and whether
   * the pay bar shows.
   */
  private int type;
  /**
   * Order id of the latest row action; alert listeners read this field when clicked, not when
   * created.
   */
  private String orderId;
  ProgressDialog progressDialog;
  private AlertView deleteAlertView;
  private AlertView confirmAlertView;
  private PickerView pickerView;

  @Override protected BasePresenter createPresenter() {
    return createOrderPresenter();
  }

  /**
   * Stores the tab number under "type" in the arguments, where initViews reads it back.
   */
  public static OrderListFragment newInstance(int param1) {

    OrderListFragment fragment = new OrderListFragment();
    Bundle args = new Bundle();
    args.putInt("type", param1);
    fragment.setArguments(args);
    return fragment;
  }

  protected OrderListPresenter createOrderPresenter() {
    return new OrderListPresenter();
  }

  @Override
  protected void initViews(View view) {
    // A missing argument counts as tab 0; only tabs 0 and 1 reveal the bottom bar with the select
    // and pay buttons.
    type = getArguments().getInt("type", 0);
    if (type == 0 || type == 1) {
      ll_bottom.setVisibility(View.VISIBLE);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

    adapter = new OrderListAdapter2(getActivity(), type);
    // The order adapter is wrapped in the pull-to-refresh library's header/footer adapter, which
    // supplies the load-more footer.
    loadMoreAdapter = new RecyclerAdapterWithHF(adapter);
    recyclerView.setAdapter(loadMoreAdapter);
    adapter.setOnOrderActionListener(this);
    ptr_order.setLastUpdateTimeRelateObject(this);
    ptr_order.setPtrHandler(new PtrDefaultHandler() {
      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
      }

      // A pull always restarts at page 1 and marks the request as a refresh, so showOrderList
      // discards the old rows.
      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        pageNo = 1;
        isRefreshing = true;
        isLoadingMore = false;
        ((OrderListPresenter) presenter).loadOrderListPage(String.valueOf(pageNo), "10", orderStatus);
      }
    });
    ptr_order.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void loadMore() {
        // The page is raised before the check, e.g. with totalPage 2 and pageNo 2 it becomes 3, no
        // request is sent, and it stays 3 until a refresh resets it.
        pageNo++;
        isRefreshing = false;
        isLoadingMore = true;

        if (pageNo <= totalPage) {
          ((OrderListPresenter) presenter).loadOrderListPage(String.valueOf(pageNo), "10", orderStatus);
          ptr_order.setLoadMoreEnable(true);
        } else {
          ptr_order.setLoadMoreEnable(true);
        }
      }
    });

    tv_order_select_order.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
      }
    });
    // Pay starts disabled until onSelectionChanged reports a selection.
    tv_order_pays.setEnabled(false);
    tv_order_pays.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The adapter builds the selected orders' id string, which goes to the same O2O call that
        // single-order pay uses.
        String orders = adapter.getSelectedOrderIds();
        ((OrderListPresenter) presenter).loadToO2OOrders(orders);
      }
    });
  }

  /**
   * Also rerun after cancel, delete and comment results; those callers reset pageNo to 1 and set
   * the refresh flag first.
   */
  @Override
  protected void initEvents() {
    orderStatus = null;
    if (type != 0) orderStatus = String.valueOf(type);

    // The switch fixes the final filter for every tab, e.g. tab 4 sends "2", tab 7 sends
    // "waitcomment", and unlisted tabs such as 2 or 3 fall back to "0".
    switch (type) {
      case 0:
        orderStatus = "0";
        break;
      case 1:
        orderStatus = "1";
        break;
      case 4:
        orderStatus = "2";
        break;
      case 5:
        orderStatus = "3";
        break;
      case 6:
        orderStatus = "4";
        break;
      case 7:
        orderStatus = "waitcomment";
        break;
      default:
        orderStatus = "0";

        break;
    }
    ((OrderListPresenter) presenter).loadOrderListPage(String.valueOf(pageNo), "10", orderStatus);
  }

  @Override public void onOpenOrder(String id) {
    orderId = id;
    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
    intent.putExtra("orderId", orderId);
    startActivity(intent);
  }

  @Override public void onDeleteOrder(String id) {
    orderId = id;
    // The delete dialog is built once and reused, and because its listener reads the orderId
    // field, a later delete on another row targets the new id.
    if (deleteAlertView == null) {
      deleteAlertView = new AlertView("", "不想再看到该订单？", "", new String[] { "" }, null,
          getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
        @Override public void onItemClick(Object o, int position) {
          if (position == AlertView.CANCEL_POSITION) {
            deleteAlertView.dismiss();
          }
          if (position == 0) {
            deleteAlertView.dismiss();
            showProgress("删除中，请稍后。。。");
            ((OrderListPresenter) presenter).deleteOrder(orderId);
            // The reload is sent right after the delete request without waiting for it;
            // showOrderDeleted reloads page 1 again on success.
            reloadOrderList();
          }
        }
      });
    }
    deleteAlertView.show();
  }

  @Override public void onConfirmReceipt(String id, OrderListResultModel orderListResultModel) {
    orderId = id;
    // Unlike the delete dialog, this one is rebuilt on every call, so the listener captures this
    // call's model; onCancelOrder stores its dialog in the same field.
    confirmAlertView = new AlertView("", "确认收到货品？", "", new String[] { "" }, null, getActivity(),
        AlertView.Style.Alert, new OnAlertItemClickListener() {
      @Override public void onItemClick(Object o, int position) {
        if (position == AlertView.CANCEL_POSITION) {
          confirmAlertView.dismiss();
        }
        if (position == 0) {
          confirmAlertView.dismiss();
          showProgress("提交中，请稍后。。。");
          ((OrderListPresenter) presenter).confirmReceipt(orderId, orderListResultModel);
          reloadOrderList();
        }
      }
    });
    confirmAlertView.show();
  }

  @Override public void onCancelOrder(String id) {
    orderId = id;
    confirmAlertView = new AlertView("", "真的不要我了吗？", "不！我要你！", new String[] { "是的，江湖再见！" }, null,
        getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
      @Override public void onItemClick(Object o, int position) {
        if (position == AlertView.CANCEL_POSITION) {
          confirmAlertView.dismiss();
        }
        if (position == 0) {
          confirmAlertView.dismiss();
          // Once the dialog closes, the progress dialog, the cancel request and the reload all run
          // 500 ms later through a Handler on the current thread's looper.
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              showProgress("取消中，请稍后。。。");
              ((OrderListPresenter) presenter).cancelOrder(orderId, "");
              reloadOrderList();
            }
          }, 500);
        }
      }
    });
    confirmAlertView.show();
  }

  @Override public void onViewLogistics(String order) {
    // Expects "orderId-imageKey": the first two parts after splitting on '-' become the extras,
    // and a string with no '-' throws ArrayIndexOutOfBoundsException at param[1].
    String[] param = order.split("-");
    Intent intent = new Intent(getActivity(), DeliveryMessageActivity.class);
    intent.putExtra("orderId", param[0]);
    intent.putExtra("product_image_key", param[1]);
    startActivity(intent);
  }

  @Override public void onPay(String orders) {
    ((OrderListPresenter) presenter).loadToO2OOrders(orders);
  }

  /**
   * Enabled shows a red background with white text; disabled shows light grey with grey text and
   * ignores clicks.
   */
  @Override public void onSelectionChanged(boolean isBtnEnable) {
    if (isBtnEnable == true) {
      tv_order_pays.setEnabled(true);
      tv_order_pays.setBackgroundResource(R.color.red_color);
      tv_order_pays.setTextColor(Color.WHITE);
    } else {
      tv_order_pays.setEnabled(false);
      tv_order_pays.setBackgroundColor(0xFFEEEEEE);
      tv_order_pays.setTextColor(0xFF999999);
    }
  }

  @Override
  public void showOrderList(OrderListResponse response) {
    // A refresh replaces the list, so old rows are dropped before this page's results are added.
    if (isRefreshing) {
      orderList.clear();
      if (ptr_order != null) {
        ptr_order.refreshComplete();
      }
    }
    if (isLoadingMore) {

      if (ptr_order != null) {
        ptr_order.loadMoreComplete(true);
      }
    }

    OrderListPagerModel pager = response.getPager();
    totalPage = pager.getTotalPage();
    OrderListResultModel[] result = pager.getResults();
    // A missing or empty page still updates the adapter, passing 0 instead of pageNo.
    if (result != null && result.length > 0) {
      Collections.addAll(orderList, result);
      adapter.updateOrders(orderList, pageNo);
    } else {
      adapter.updateOrders(orderList, 0);
    }
    // E.g. with totalPage 3, load-more stays on after page 2 and is turned off after page 3.
    if (pageNo < totalPage) {
      if (ptr_order != null) {
        ptr_order.setLoadMoreEnable(true);
      }
    } else {
      if (ptr_order != null) {
        ptr_order.setLoadMoreEnable(false);
      }
    }
  }

  /**
   * Closes any progress dialog and ends the refresh or load-more animation; a failed load-more
   * steps pageNo back so the next attempt asks for the same page.
   */
  @Override public void showListError(String failedMsg) {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    if (isRefreshing) {
      if (ptr_order != null) {
        ptr_order.refreshComplete();
      }
    }
    if (isLoadingMore) {
      pageNo--;
      if (ptr_order != null) {
        ptr_order.loadMoreComplete(true);
      }
    }
    ToastUtils.show(getActivity(), failedMsg);
  }

  /**
   * After the toast, resets to page 1 as a refresh and reruns initEvents, which recomputes the
   * filter and requests page 1.
   */
  @Override public void showOrderCancelled() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    ToastUtils.show(context, "取消订单成功");
    pageNo = 1;
    isRefreshing = true;
    isLoadingMore = false;
    initEvents();
  }

  @Override public void showOrderDeleted() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    ToastUtils.show(context, "删除订单成功");
    pageNo = 1;
    isRefreshing = true;
    isLoadingMore = false;
    initEvents();
  }

  /**
   * Does the same reset as the success callbacks but keeps the current orderStatus, and does
   * nothing while no presenter exists.
   */
  public void reloadOrderList() {
    pageNo = 1;
    isRefreshing = true;
    isLoadingMore = false;
    if (presenter != null) {
      ((OrderListPresenter) presenter).loadOrderListPage(String.valueOf(pageNo), "10", orderStatus);
    }
  }

  /**
   * The list reloads first; the comment screen opens with the returned order only while the
   * fragment is still attached, because getActivity is used to start it.
   */
  @Override public void showOrderListResult(OrderListResultModel orderMainModel) {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }

    pageNo = 1;
    isRefreshing = true;
    isLoadingMore = false;
    initEvents();


    if (isAdded()) {
      Intent intent = new Intent(getActivity(), OrderCommentActivity.class);
      intent.putExtra("OrderMainModel", orderMainModel);
      getActivity().startActivity(intent);
    }
  }

  @Override public void showO2OOrder(ToO2OOrderResponse response, String orders) {
    // Double.compare counts only values strictly above zero as owing money, e.g. 12.5 opens the
    // pay-type screen with total "12.5", while 0.0 goes straight to the success screen.
    double overageMoney = response.getOverageMoney(); //实际需要支付的价格

    if (Double.compare(overageMoney, 0) > 0) { //overageMoney > 0，支付
      Intent payIntent = new Intent(getActivity(), PayTypeActivity.class);
      payIntent.putExtra("orderId", orders);
      payIntent.putExtra("total", String.valueOf(response.getOverageMoney()));
      payIntent.putExtra("type", "1");
      payIntent.putExtra("payMainNo", response.getPayMainNo()); //order no
      startActivity(payIntent);
    } else {
      ToastUtils.show(getActivity(), "");
      Intent paySuccessIntent = new Intent(getActivity(), PaySuccessActivity.class);
      paySuccessIntent.putExtra("type", "1");
      startActivity(paySuccessIntent);
    }
  }

  /**
   * One dialog is created lazily and reused for every message; users cannot cancel it, so the
   * result and error callbacks close it.
   */
  private void showProgress(String msg) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(context);
    }
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setMessage(msg);
    progressDialog.setIndeterminate(false);
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  /**
   * The root view takes focus on every resume so its key listener sees Back, which is consumed
   * only while pickerView is showing and otherwise passes on.
   */
  @Override public void onResume() {
    super.onResume();
    getView().setFocusableInTouchMode(true);
    getView().requestFocus();
    getView().setOnKeyListener (new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && pickerView != null && pickerView.isShowing()) {
          pickerView.dismiss();
          return true;
        }
        return false;
      }
    });
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_order_list;
  }

  @Override public void showListMessage(String failedMsg) {

  }

  /**
   * The loading dialog belongs to the host activity, so the host must be a BaseActivity or the
   * cast fails.
   */
  @Override public void showLoading() {
    ((BaseActivity)getActivity()).getDialog();
  }

  @Override public void hideLoading() {
    ((BaseActivity)getActivity()).dismissDialog();
  }

  @Override public void showToast(String msg) {
    ToastUtils.show(getActivity(),msg);
  }

  @Override public Context getViewContext() {
    return null;
  }
}
