/*
 * Shows the detail of one preferential service order. loadData() reads the "orderUuid" extra,
 * shows a loading dialog and asks ServiceOrderPresenter2 to load that order. The presenter answers
 * through showPreferentialOrderDetail(), which hides the dialog, keeps the response and fills the
 * text views in refreshView(), or through showToast(), which also hides the dialog. The other view
 * callbacks do nothing here.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ServicePreferentialOrderDetailModel;
import com.jallanex.MengTai.Model.StorePage.ServicePreferentialOrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.contract.ServicePreferentialOrderDetailView;
import com.jallanex.MengTai.presenter.store.ServiceOrderPresenter2;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

public class ServiceOrderPreferentialDetailActivity extends BaseActivity implements ServicePreferentialOrderDetailView {
    @BindView(R.id.tb_aftersale_detail)
    TitleBar tbAftersaleDetail;
    @BindView(R.id.tv_aftersale_detail_status)
    TextView tvAftersaleDetailStatus;
    @BindView(R.id.tv_service_order_preferential_shop_name)
    TextView tvServiceOrderPreferentialShopName;
    @BindView(R.id.tv_service_order_preferential_consume_money)
    TextView tvServiceOrderPreferentialConsumeMoney;
    @BindView(R.id.tv_service_order_preferential_pay_money)
    TextView tvServiceOrderPreferentialPayMoney;
    @BindView(R.id.tv_service_order_preferential_order_number)
    TextView tvServiceOrderPreferentialOrderNumber;
    @BindView(R.id.tv_service_order_preferential_consume_time)
    TextView tvServiceOrderPreferentialConsumeTime;
    @BindView(R.id.tv_service_order_preferential_phone_number)
    TextView tvServiceOrderPreferentialPhoneNumber;
    @BindView(R.id.tv_service_order_preferential_small_change)
    TextView tvServiceOrderPreferentialSmallChange;
    @BindView(R.id.vs_after_sale)
    ScrollView vsAfterSale;
    @BindView(R.id.ll_aftersale_detail_content)
    LinearLayout llAftersaleDetailContent;
    /**
     * 获取传入的uuid
     */
    private String orderUuid;
    /**
     * The latest detail response, stored by showPreferentialOrderDetail() and read by
     * refreshView(). It is null until the first successful load.
     */
    private ServicePreferentialOrderDetailResponse detailResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_preferential_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createDetailPresenter() so that a subclass can supply another presenter.
        // loadData() casts the presenter to ServiceOrderPresenter2, so any replacement must still
        // be of that type.
        return createDetailPresenter();
    }

    @Override
    public void setUpViews() {
    }

    @Override
    public void loadData() {
        // With no intent, orderUuid stays null and null is what gets passed to the presenter.
        if (getIntent() != null) {
            orderUuid = getIntent().getStringExtra("orderUuid");
        }
        // The dialog opened here is closed only by hideLoading(), which runs from
        // showPreferentialOrderDetail() or showToast().
        showLoading();
        ((ServiceOrderPresenter2) presenter).loadPreferentialOrderDetail(orderUuid);
    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public Context getViewContext() {
        // Returns null, so callers of getViewContext on this view receive no context.
        return null;
    }


    protected ServiceOrderPresenter2 createDetailPresenter() {
        return new ServiceOrderPresenter2();
    }

    @Override
    public void showPreferentialOrderDetail(ServicePreferentialOrderDetailResponse response) {
        hideLoading();
        // The response must be stored before refreshView() runs, because refreshView() reads the
        // field rather than a parameter.
        detailResponse = response;
        refreshView();
    }

    @Override
    public void showOrderDeleted() {
        ToastUtils.show(this, "删除订单成功");
        // After a successful delete the screen closes, since there is no order left to show.
        finish();
    }

    @Override
    public void showServiceOrderDetail(ServiceOrderDetailResponse response) {

    }

    @Override
    public void showO2OOrder(ToO2OOrderResponse response, String orderNum) {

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
    public void showToast(String message) {
        hideLoading();
        ToastUtils.show(this, message);
    }

    /**
     * Maps order state "01", "02" and "03" to their status labels. Any other state leaves the
     * status text unchanged, and a null state would throw when the switch compares strings.
     */
    private void refreshView() {
        ServicePreferentialOrderDetailModel preferential = detailResponse.getPreferential();
        switch (preferential.getOrderState()) {
            case "01":
                tvAftersaleDetailStatus.setText("待支付");
                break;
            case "02":
                tvAftersaleDetailStatus.setText("支付成功");
                break;
            case "03":
                tvAftersaleDetailStatus.setText("订单关闭");
                break;
        }
        DensityUtils.setText(tvServiceOrderPreferentialShopName, preferential.getStoreName());
        // Each amount is converted with Double.valueOf and formatted to two decimals after the "¥"
        // sign, so a total of 12.5 is shown as "¥12.50".
        DensityUtils.setText(tvServiceOrderPreferentialConsumeMoney, "¥" + String.format("%.2f", Double.valueOf(preferential.getTotalPrice())));
        DensityUtils.setText(tvServiceOrderPreferentialPayMoney, "¥" + String.format("%.2f", Double.valueOf(preferential.getPayPrice())));
        DensityUtils.setText(tvServiceOrderPreferentialOrderNumber, preferential.getOrderId());
        DensityUtils.setText(tvServiceOrderPreferentialConsumeTime, preferential.getOpeTime());
        DensityUtils.setText(tvServiceOrderPreferentialPhoneNumber, preferential.getMobile());
        // Pay type "1" gives the cash small-change label and "6" gives the balance small-change
        // label, each with the formatted smallChange amount. An empty, null or other pay type
        // shows ¥0.00, whatever smallChange holds.
        if (!TextUtils.isEmpty(detailResponse.getPayType()) && detailResponse.getPayType().equals("1")) {
            tvServiceOrderPreferentialSmallChange.setText("现金零钱支付:¥" + String.format("%.2f", Double.valueOf(detailResponse.getSmallChange())));
        } else if (!TextUtils.isEmpty(detailResponse.getPayType()) && detailResponse.getPayType().equals("6")) {
            tvServiceOrderPreferentialSmallChange.setText("余额零钱支付:¥" + String.format("%.2f", Double.valueOf(detailResponse.getSmallChange())));
        } else {
            tvServiceOrderPreferentialSmallChange.setText("零钱支付:¥0.00");
        }
    }
}
