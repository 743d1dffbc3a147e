/*
 * Loads and shows the after-sale detail of one service order, identified by the "serviceUuid"
 * intent extra. initData shows a loading dialog and asks the presenter, made by newPresenter, to
 * load that detail. showAfterSaleDetail stores the response and calls bindData, which fills the
 * order fields from the main order model and refines the status and reason from the reverse-order
 * model. detailResponse is shared by bindData and the product click handler, which opens the store
 * page only once a response with a store uuid has arrived.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.AfterSaleTalkAdapter;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.StorePage.BaseO2OMainModel;
import com.jallanex.MengTai.Model.StorePage.O2OOrderRevrseMainModel;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderAfterSaleDetailResponse;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.contract.ServiceOrderAfterSaleDetailView;
import com.jallanex.MengTai.presenter.store.ServiceOrderAfterSaleDetailPresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 服务订单售后详情
 */
public class ServiceOrderAfterSaleDetailActivity extends BaseActivity implements ServiceOrderAfterSaleDetailView {

    @BindView(R.id.tb_aftersale_detail)
    TitleBar tbAftersaleDetail;
    @BindView(R.id.tv_aftersale_detail_status)
    TextView tvAftersaleDetailStatus;
    @BindView(R.id.tv_after_sale_duration)
    TextView tvAfterSaleDuration;

    @BindView(R.id.ll_aftersale_detail_time)
    LinearLayout llAftersaleDetailTime;
    @BindView(R.id.iv_aftersalecomplaint_detail_good_header)
    ImageView ivAftersalecomplaintDetailGoodHeader;
    @BindView(R.id.tv_aftersalecomplaint_detail_good_name)
    TextView tvAftersalecomplaintDetailGoodName;
    @BindView(R.id.tv_aftersalecomplaint_detail_good_price)
    TextView tvAftersalecomplaintDetailGoodPrice;
    @BindView(R.id.tv_aftersalecomplaint_detail_good_price_text)
    TextView tvAftersalecomplaintDetailGoodPriceText;
    @BindView(R.id.tv_aftersalecomplaint_detail_order_number)
    TextView tvAftersalecomplaintDetailOrderNumber;
    @BindView(R.id.tv_aftersalecomplaint_detail_order_buy_number)
    TextView tvAftersalecomplaintDetailOrderBuyNumber;
    @BindView(R.id.tv_aftersalecomplaint_detail_phone)
    TextView tvAftersalecomplaintDetailPhone;
    @BindView(R.id.tv_aftersalecomplaint_detail_time)
    TextView tvAftersalecomplaintDetailTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout ll_pay_time;
    @BindView(R.id.ll_aftersale_detail_content)
    LinearLayout llAftersaleDetailContent;
    @BindView(R.id.tv_aftersale_detail_number)
    TextView tvAftersaleDetailNumber;
    @BindView(R.id.tv_aftersalecomplaint_detail_order_reason)
    TextView tvAftersalecomplaintDetailReason;
    @BindView(R.id.tv_aftersalecomplaint_detail_order_total_price)
    TextView tvAftersalecomplaintDetailOrderTotalPrice;
    @BindView(R.id.tv_aftersalecomplaint_detail_order_paymoney)
    TextView tvAftersalecomplaintDetailOrderPaymoney;
    @BindView(R.id.rv_service_after_sale_detail)
    RecyclerView rvServiceAfterSaleDetail;
    @BindView(R.id.ll_service_order_product)
    LinearLayout llServiceOrderProduct;
    @BindView(R.id.tv_after_sale_record)
    TextView tv_after_sale_record;
    /**
     * The last response received. It stays null until showAfterSaleDetail runs, which is why the
     * click handler checks it.
     */
    private ServiceOrderAfterSaleDetailResponse detailResponse;
    /**
     * Stays null when the intent has no such extra, and is then passed to the presenter as null.
     */
    private String serviceUuid;

    private AfterSaleTalkAdapter logAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // Going through newPresenter lets a subclass supply the presenter. initData casts the
        // result to ServiceOrderAfterSaleDetailPresenter, so any override must return that type or
        // a subclass of it.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_after_sale_detail;
    }


    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvServiceAfterSaleDetail.setLayoutManager(manager);
        logAdapter = new AfterSaleTalkAdapter(this);
        rvServiceAfterSaleDetail.setAdapter(logAdapter);
        // Turns off the list's own nested scrolling, so its parent alone handles scrolling.
        rvServiceAfterSaleDetail.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            serviceUuid = getIntent().getStringExtra("serviceUuid");
        }
        // The dialog opens before the request and is closed again in showAfterSaleDetail or
        // showToast.
        showLoading();
        ((ServiceOrderAfterSaleDetailPresenter) presenter).loadAfterSaleDetail(serviceUuid);
    }

    @Override
    public void initListener() {
        llServiceOrderProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each link in the chain is checked, so a tap before the data arrives, or on an
                // order with no store uuid, does nothing.
                if (detailResponse != null && detailResponse.getO2oOrderMain() != null && !TextUtils.isEmpty(detailResponse.getO2oOrderMain().getStoreUuid())){
                    StorePageDetailActivity.start(ServiceOrderAfterSaleDetailActivity.this, detailResponse.getO2oOrderMain().getStoreUuid());
                }
            }
        });
    }

    protected ServiceOrderAfterSaleDetailPresenter newPresenter() {
        return new ServiceOrderAfterSaleDetailPresenter();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void showAfterSaleDetail(ServiceOrderAfterSaleDetailResponse response) {
        // The dialog is dismissed before binding, so it is already closed if bindData throws on
        // unexpected data.
        hideLoading();
        detailResponse = response;
        bindData();
    }

    @Override
    public void showLoading() {
        // Loading is shown through the base class's getDialog, and hideLoading reverses it with
        // dismissDialog.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String message) {
        // Ends the loading state before the message, so a toast also clears the dialog opened in
        // initData.
        hideLoading();
        ToastUtils.show(this, message);
    }

    private void bindData() {
        // Either model may be null. The reverse-order model only overrides the status text and
        // supplies the reason.
        BaseO2OMainModel o2oOrderMain = detailResponse.getO2oOrderMain();
        O2OOrderRevrseMainModel orderRevrseMain = detailResponse.getOrderRevrseMain();
        if (o2oOrderMain != null) {
            // The status comes from the main order first, then is replaced by the reverse order's
            // state name when that name is non-empty. For example, a main status name paired with
            // a non-empty after-service name shows the after-service name.
            tvAftersaleDetailStatus.setText(o2oOrderMain.getOrderStatusName());
            if (orderRevrseMain != null && !TextUtils.isEmpty(orderRevrseMain.getAfterServiceStateName())) {
                tvAftersaleDetailStatus.setText(orderRevrseMain.getAfterServiceStateName());
            }
            // An empty image key shows the default category icon. Otherwise the image loads from
            // fileByFileKeyUrl plus the key, with the same icon shown if the load fails.
            if (TextUtils.isEmpty(o2oOrderMain.getProductMainImageKey())) {
                ivAftersalecomplaintDetailGoodHeader.setImageResource(R.mipmap.ico_default_category);
            } else {
                Glide.with(this).load(ApiConstants.fileByFileKeyUrl + o2oOrderMain.getProductMainImageKey())
                        .error(R.mipmap.ico_default_category).into(ivAftersalecomplaintDetailGoodHeader);
            }
            tvAftersalecomplaintDetailGoodName.setText(o2oOrderMain.getProductName());
            // %.2f keeps two decimals, so a base price of 12.5 shows as ¥12.50.
            tvAftersalecomplaintDetailGoodPrice.setText("¥" + String.format("%.2f", o2oOrderMain.getBasePrice()));
            tvAftersalecomplaintDetailOrderNumber.setText(o2oOrderMain.getServiceNo());
            // Appending "" turns the count into text, so setText takes a CharSequence instead of
            // treating an int as a string resource id.
            tvAftersalecomplaintDetailOrderBuyNumber.setText(o2oOrderMain.getProductCount() + "");
            tvAftersalecomplaintDetailPhone.setText(o2oOrderMain.getMobile());
            // The pay time row is hidden when the time is empty, and nothing in this method makes
            // it visible again.
            if(!TextUtils.isEmpty(o2oOrderMain.getPayTime())){
                tvAftersalecomplaintDetailTime.setText(o2oOrderMain.getPayTime());
            }else {
                ll_pay_time.setVisibility(View.GONE);
            }
            if (orderRevrseMain != null) {
                tvAftersalecomplaintDetailReason.setText(orderRevrseMain.getReason());
            }
            // Both amounts are converted with Double.valueOf and shown with two decimals, so a
            // total of 99 shows as ¥99.00.
            tvAftersalecomplaintDetailOrderTotalPrice.setText("¥" + String.format("%.2f", Double.valueOf(o2oOrderMain.getTotalPrice())));
            tvAftersalecomplaintDetailOrderPaymoney.setText("¥" + String.format("%.2f", Double.valueOf(o2oOrderMain.getPayPrice())));
        }
        // The log is an array. When it is null or has length 0, the record heading and the list
        // are both hidden. Otherwise the array goes to the adapter, with null as the second
        // argument.
        if (detailResponse.getOrLogList() != null && detailResponse.getOrLogList().length > 0) {
            logAdapter.setData(detailResponse.getOrLogList(), null);
        } else {
            tv_after_sale_record.setVisibility(View.GONE);
            rvServiceAfterSaleDetail.setVisibility(View.GONE);
        }
    }

}
