/*
 * Shows one service order fetched by its uuid, and offers the actions that fit the order's state.
 * loadData reads the uuid from the intent and asks the presenter for the detail. The presenter
 * answers through showServiceOrderDetail, which stores the response and lets bindOrderView choose
 * the visible buttons from the state code and write all prices. The button listeners read that
 * stored response. They start payment through loadToO2OOrder and showO2OOrder, open the refund
 * screen for a result, confirm and delete the order, which ends in showOrderDeleted, or open the
 * evaluation and store screens.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.StorePage.BaseO2OMainModel;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ServicePreferentialOrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StoreRefundActivity;
import com.jallanex.MengTai.contract.ServicePreferentialOrderDetailView;
import com.jallanex.MengTai.presenter.store.ServiceOrderPresenter2;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.StringPair;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务订单详情活动
 */

public class ServiceOrderDetailActivity extends BaseActivity<ServicePreferentialOrderDetailView, ServiceOrderPresenter2> implements ServicePreferentialOrderDetailView {

    @BindView(R.id.iv_store_order_detail_service_avatar)
    ImageView ivStorePic;
    @BindView(R.id.tv_store_order_detail_status)
    TextView tvStatus;
    @BindView(R.id.tv_store_order_detail_shop_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_order_detail_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_store_order_detail_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_store_order_detail_contact_phone)
    TextView tvContactMobile;
    @BindView(R.id.tv_store_order_detail_contact_num)
    TextView tvContactNum;
    @BindView(R.id.tv_store_order_detail_total_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_store_order_detail_change_amount)
    TextView tvChangeAmount;
    @BindView(R.id.et_store_order_detail_desc)
    TextView tvDesc;
    @BindView(R.id.tv_store_order_detail_count_time)
    TextView tvCountDown;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.ll_store_order_detail_note)
    LinearLayout llOrderNote;
    @BindView(R.id.tv_store_order_detail_real_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_store_order_detail_buy_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_store_order_detail_shop_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_order_detail_cash_amount)
    TextView tvCashAmount;
    @BindView(R.id.tv_store_order_detail_cost_time)
    TextView tvUseOrderTime;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_store_order_detail_buy)
    TextView tvBuyNow;
    @BindView(R.id.tv_store_order_detail_back_money)
    TextView tvRequestRefund;
    @BindView(R.id.tv_store_order_detail_evaluation)
    TextView tvDeleteEvaluation;
    @BindView(R.id.tv_store_order_detail_delete)
    TextView tvDeleteOrder;
    @BindView(R.id.tv_store_order_detail_count_time_string)
    TextView tvCountDownString;
    @BindView(R.id.tv_store_order_detail_cash_pay)
    TextView tvCashPay;
    @BindView(R.id.tv_store_order_detail_effective_time)
    TextView tvEffectiveTime;
    @BindView(R.id.tv_store_order_detail_effective_time_text)
    TextView tvEffectiveTimeText;
    @BindView(R.id.rl_service_order_product)
    RelativeLayout rlServiceOrderProduct;
    @BindView(R.id.ll_service_order_use)
    LinearLayout llOrderUse;
    @BindView(R.id.ll_service_order_fee)
    LinearLayout llService;
    @BindView(R.id.tv_store_order_detail_cash_red_bags)
    TextView tvStoreOrderDetailCashRedBags;
    /**
     * Created with the activity, so it posts to the main thread's looper. It carries the countdown
     * ticks.
     */
    private Handler handler = new Handler();
    /**
     * Seconds still left in the countdown. Each tick shows it and then lowers it by one.
     */
    private int countDownSeconds;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it.
     */
    private AlertView alertView;
    /**
     * Read from the "orderUuid" intent extra. Loading, deleting and reloading all use it.
     */
    private String orderUuid;
    /**
     * Last detail received from the presenter. It stays null until the first
     * showServiceOrderDetail call.
     */
    private ServiceOrderDetailResponse orderDetailResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_order_detail;
    }

    @Override
    protected ServiceOrderPresenter2 createPresenter() {
        return new ServiceOrderPresenter2();
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {
        // If there is no extra, orderUuid stays null and the null is still passed to the
        // presenter.
        if (getIntent() != null) {
            orderUuid = getIntent().getStringExtra("orderUuid");
        }
        // The loading dialog stays up until showServiceOrderDetail or showToast hides it.
        showLoading();
        presenter.loadOrderDetail(orderUuid);
    }

    @Override
    public void setUpListeners() {
        // Pay button: it asks the presenter for payment data only when an order id is present,
        // passing "true" as the second argument. The reply arrives in showO2OOrder.
        tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailResponse != null && orderDetailResponse.getO2oOrderMain() != null) {
                    if (!TextUtils.isEmpty(orderDetailResponse.getO2oOrderMain().getOrderId())) {
                        presenter.loadToO2OOrder(orderDetailResponse.getO2oOrderMain().getOrderId(), "true");
                    }
                }
            }
        });
        tvRequestRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored response directly, so the detail must have loaded before this
                // button is tapped.
                Intent intent = new Intent(ServiceOrderDetailActivity.this, StoreRefundActivity.class);
                intent.putExtra("orderUuid", orderDetailResponse.getO2oOrderMain().getUuid());
                // Request code 0; onActivityResult reloads the detail when the refund screen
                // returns result code 2.
                startActivityForResult(intent, 0);
            }
        });
        tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog with a cancel button and one item, "确定", at position 0.
                alertView = new AlertView("删除订单", "不想再看到该订单？", "取消", new String[]{"确定"}, null, ServiceOrderDetailActivity.this,
                        AlertView.Style.Alert, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {

                        // The two position checks are separate: cancel only closes the dialog,
                        // while position 0 closes it and also deletes.
                        if (position == AlertView.CANCEL_POSITION) {
                            alertView.dismiss();
                        }
                        if (position == 0) {
                            alertView.dismiss();
                            // On success the presenter calls showOrderDeleted, which notifies
                            // the order list and closes this screen.
                            presenter.deleteOrder(orderUuid);
                        }
                    }
                });
                alertView.show();
            }
        });
        tvDeleteEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order's main model as the "detailModel" extra. It relies on the
                // detail already being loaded.
                Intent intent = new Intent(ServiceOrderDetailActivity.this, ServiceEvaluationActivity.class);
                intent.putExtra("detailModel", orderDetailResponse.getO2oOrderMain());
                startActivity(intent);
            }
        });
        // Opening the product row goes to the store page, only when the order carries a store
        // uuid.
        rlServiceOrderProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailResponse != null && orderDetailResponse.getO2oOrderMain() != null) {
                    if (!TextUtils.isEmpty(orderDetailResponse.getO2oOrderMain().getStoreUuid())) {
                        StorePageDetailActivity.start(ServiceOrderDetailActivity.this, orderDetailResponse.getO2oOrderMain().getStoreUuid());
                    }
                }
            }
        });
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void showServiceOrderDetail(ServiceOrderDetailResponse json) {
        // Hides the spinner before binding, so a slow or failed bind does not leave the dialog up.
        hideLoading();
        this.orderDetailResponse = json;
        bindOrderView();
    }

    @Override
    public void showPreferentialOrderDetail(ServicePreferentialOrderDetailResponse json) {
    }

    /**
     * Toasts, posts the "o2oorderlistchange" event so order-list subscribers can refresh, and
     * closes the screen.
     */
    @Override
    public void showOrderDeleted() {
        ToastUtils.show(this, "删除订单成功");
        EventBus.getDefault().post(new StringPair("o2oorderlistchange"));
        finish();
    }

    @Override
    public void showO2OOrder(ToO2OOrderResponse response, String orderId) {
        // Opens payment with type "2", the order id, the pay main number and the remaining amount,
        // which String.valueOf turns into text.
        Intent intent = new Intent(this, PayTypeActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", "2");
        intent.putExtra("payMainNo", response.getPayMainNo());
        intent.putExtra("total", String.valueOf(response.getOverageMoney()));
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // getDialog and dismissDialog come from BaseActivity and show or hide the shared loading
        // dialog.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }


    @Override
    public void showToast(String msg) {
        // Messages can end a request, so the spinner is hidden before the toast.
        hideLoading();
        ToastUtils.show(this, msg);
    }

    /**
     * Chooses the visible buttons from the order state string, then fills text fields from both
     * the main model and the response. States other than "01" to "04" leave every visibility as
     * the layout set it.
     */
    private void bindOrderView() {
        BaseO2OMainModel productModel = orderDetailResponse.getO2oOrderMain();
        switch (productModel.getOrderState()) {
            // "01": only the pay button is offered.
            case "01":
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(productModel.getOrderStatusName());
                tvCountDownString.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.GONE);
                tvDeleteEvaluation.setVisibility(View.GONE);
                tvBuyNow.setVisibility(View.VISIBLE);
                tvRequestRefund.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.GONE);
                break;
            // "02": refund is offered when the refund state is empty or "0". For example, "0"
            // shows the button and "1" hides it.
            case "02":
                tvStatus.setText(productModel.getOrderStatusName());
                tvStatus.setVisibility(View.VISIBLE);
                tvCountDownString.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.GONE);
                llOrderUse.setVisibility(View.GONE);
                tvBuyNow.setVisibility(View.GONE);
                if (TextUtils.isEmpty(productModel.getRefundState()) || TextUtils.isEmpty(productModel.getRefundState()) || "0".equals(productModel.getRefundState())) {
                    tvRequestRefund.setVisibility(View.VISIBLE);
                } else {
                    tvRequestRefund.setVisibility(View.GONE);
                }
                break;
            // "03": appraise state "0" shows the evaluation button. Any other value hides the
            // whole bottom bar and its divider.
            case "03":
                tvStatus.setText(productModel.getOrderStatusName());
                tvStatus.setVisibility(View.VISIBLE);
                tvCountDownString.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.GONE);
                tvBuyNow.setVisibility(View.GONE);
                if ("0".equals(productModel.getAppraiseState())) {
                    tvDeleteEvaluation.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                    viewBottom.setVisibility(View.GONE);
                }
                break;
            // "04": only delete is offered.
            case "04":
                tvStatus.setText(productModel.getOrderStatusName());
                tvStatus.setVisibility(View.VISIBLE);
                tvCountDownString.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.GONE);
                llOrderUse.setVisibility(View.GONE);
                tvDeleteEvaluation.setVisibility(View.GONE);
                tvBuyNow.setVisibility(View.GONE);
                tvRequestRefund.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
        }
        tvOrderCreateTime.setText(productModel.getCreateOpeTime());

        // With no use time the usage row is hidden, even in states that left it visible above.
        if (!TextUtils.isEmpty(productModel.getUseTime())) {
            tvUseOrderTime.setText(productModel.getUseTime());
        } else {
            llOrderUse.setVisibility(View.GONE);
        }

        tvStoreName.setText(productModel.getStoreName());

        tvServiceName.setText(productModel.getProductName());

        // Prices are written with two decimals, so 12.5 becomes "¥12.50". The decimal mark follows
        // the default locale.
        tvServicePrice.setText("¥" + String.format("%.2f", productModel.getBasePrice()));

        tvContactMobile.setText(productModel.getMobile());

        tvOrderPrice.setText("¥" + String.format("%.2f", productModel.getPayPrice()));

        tvProductPrice.setText("总价  ¥"
                + String.format("%.2f", productModel.getTotalPrice()));
        tvCashAmount.setText("单品折扣  ¥"
                + String.format("%.2f", productModel.getOrderFreePrice()));
        // The reduce price arrives as a string and must parse as a number.
        tvChangeAmount.setText("¥" + String.format("%.2f", Double.parseDouble(orderDetailResponse.getReducePrice())));    // 小额零钱
        // Pay type "1" labels the small change as cash and "6" as balance. Any other type shows
        // zero small change.
        if (!TextUtils.isEmpty(orderDetailResponse.getPayType()) && orderDetailResponse.getPayType().equals("1")) {
            tvChangeAmount.setText("现金零钱支付" + "  ¥" + String.format("%.2f", orderDetailResponse.getSmallChange()));

        } else if (!TextUtils.isEmpty(orderDetailResponse.getPayType()) && orderDetailResponse.getPayType().equals("6")) {
            tvChangeAmount.setText("余额零钱支付" + "  ¥" + String.format("%.2f", orderDetailResponse.getSmallChange()));
        } else {
            tvChangeAmount.setText("零钱支付" + "  ¥" +"0.00");

        }
        // Amount paid through a third party, taken from the response and not from the main model.
        tvCashPay.setText("第三方支付" + "  ¥" + String.format("%.2f", orderDetailResponse.getPayMoney()));
        // The red-packet amount is also a string and must parse as a number.
        tvStoreOrderDetailCashRedBags.setText("红包"+ "  ¥" + String.format("%.2f", Double.parseDouble(orderDetailResponse.getRedFreePrice())));
        // The usable-time text comes from the response. When it is empty, the screen shows
        // "24小时可用" instead.
        if (!TextUtils.isEmpty(orderDetailResponse.getUseTime())) {
            tvEffectiveTime.setText(orderDetailResponse.getUseTime());
        } else {
            tvEffectiveTime.setText("24小时可用");
        }
        tvEffectiveTimeText.setText("消费可用时间:");
        // Drops one trailing newline, so "Road 5\n" becomes "Road 5". The service address must not
        // be null.
        if (productModel.getServiceAddress().endsWith("\n")) {
            tvStoreAddress.setText(productModel.getServiceAddress().substring(0, productModel.getServiceAddress().length() - 1));
        } else {
            tvStoreAddress.setText(productModel.getServiceAddress());
        }
        // Concatenating with "" passes text, so a numeric count is not read as a resource id.
        tvContactNum.setText("" + productModel.getProductCount());
        // With no image key the default icon is used. Otherwise Glide loads from the file base URL
        // plus the key and falls back to the same icon on error.
        if (TextUtils.isEmpty(productModel.getProductMainImageKey())) {
            ivStorePic.setImageResource(R.mipmap.ico_default_category);
        } else {
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + productModel.getProductMainImageKey()).error(R.mipmap.ico_default_category)
                    .into(ivStorePic);
        }

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch milliseconds. Any
     * failure, including a null time, gives 0.
     */
    private long parseTimeMillis(String time) {
        long desTimeMillis;
        try {
            SimpleDateFormat simpleFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date date = simpleFormat.parse(time);
            desTimeMillis = date.getTime();
        } catch (Exception e) {

            e.printStackTrace();
            return 0;
        }
        return desTimeMillis;
    }

    /**
     * Ticks once a second on the handler. Each tick shows the remaining time and reschedules
     * itself. When the count reaches zero it reloads the order detail.
     */
    private void startCountDown(int currentTime) {
        countDownSeconds = currentTime;
        handler.post(new Runnable() {
            public void run() {
                if (countDownSeconds > 0) {

                    int day = countDownSeconds / (3600 * 24 * 10);
                    // Only hours within the current day are shown. For example, 3725 seconds shows
                    // 1 hour, 2 minutes and 5 seconds, and 90000 seconds also shows 1 hour.
                    int hour = (countDownSeconds % (3600 * 24)) / 3600;
                    int minute = (countDownSeconds % 3600) / 60;
                    int second = countDownSeconds % 60;
                    String time = String.format("%d   时   %d   分   %d   秒", hour,minute, second);
                    tvCountDown.setVisibility(View.VISIBLE);
                    tvCountDownString.setVisibility(View.VISIBLE);
                    tvCountDown.setText(time);
                    countDownSeconds--;
                    // Reschedules the same Runnable, so only one tick chain runs per
                    // startCountDown call.
                    handler.postDelayed(this, 1000);
                } else {
                    // At zero no further tick is posted. The reload redraws the screen in the
                    // order's new state.
                    presenter.loadOrderDetail(orderUuid);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // StoreRefundActivity answers 2 when the refund was saved; the detail is then reloaded.
        if(resultCode==2){
            presenter.loadOrderDetail(orderUuid);
        }
    }
}
