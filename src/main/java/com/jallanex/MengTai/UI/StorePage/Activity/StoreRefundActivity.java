/*
 * Shows the refund details for one service order, lets the user pick a reason, and submits the
 * refund. The order uuid taken from the "orderUuid" intent extra goes to the presenter's
 * loadRefundDetail. The presenter answers through showRefundEditResult, which fills the prices,
 * the service number and the reason list, and keeps the response. The confirm button sends that
 * stored response together with the selected reason to submitRefund, and onRefundSubmitted closes
 * the screen, posts a list-change event and opens the order list. showRefundEditResult relies on
 * reasonAdapter, which is created in setUpListeners.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.NewShopPage.StoreRefundReasonAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.BaseO2OMainModel;
import com.jallanex.MengTai.Model.StorePage.EditServiceRefundResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.StorePageOrderActivity;
import com.jallanex.MengTai.contract.EditServiceRefundView;
import com.jallanex.MengTai.presenter.store.ServiceRefundPresenter;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.StringPair;

import org.greenrobot.eventbus.EventBus;

public class StoreRefundActivity extends BaseActivity implements EditServiceRefundView {

    /**
     * Passed to the presenter as read; if the extra is absent it is null.
     */
    private String orderUuid;
    /**
     * Holds the reason rows; its selected text is read when confirm is tapped.
     */
    private StoreRefundReasonAdapter reasonAdapter;
    /**
     * Stays null until the first detail result arrives; confirm does nothing while it is null.
     */
    private EditServiceRefundResponse refundResponse;
    @BindView(R.id.tv_store_refund_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_store_refund_cancel)
    RelativeLayout rl_store_refund_cancel;
    @BindView(R.id.tv_store_refund_cancel)
    TextView tv_store_refund_cancel;
    @BindView(R.id.tv_store_refund_service_no)
    TextView tvServiceNo;
    @BindView(R.id.tv_store_refund_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_store_refund_cash_price)
    TextView tvCashPrice;
    @BindView(R.id.tv_store_refund_small_change)
    TextView tvSmallChange;
    @BindView(R.id.iv_store_refund_empty)
    ImageView ivEmpty;
    @BindView(R.id.rv_store_refund_reason)
    RecyclerView reasonRecyclerView;
    @Override
    protected BasePresenter createPresenter() {
        // Goes through the protected factory createRefundPresenter, so a subclass can supply its
        // own ServiceRefundPresenter.
        return createRefundPresenter();
    }

    @Override
    public void setUpViews() {

        // This must run before loadData, because loadData sends orderUuid to the presenter.
        orderUuid = getIntent().getStringExtra("orderUuid");

    }

    /**
     * The cast to ServiceRefundPresenter holds because createPresenter always returns one.
     */
    @Override
    public void loadData() {
        ((ServiceRefundPresenter) presenter).loadRefundDetail(orderUuid);
    }

    @Override
    public void setUpListeners() {

        // Vertical list; with nested scrolling off it moves with the enclosing scroll instead of
        // scrolling on its own.
        reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        reasonAdapter = new StoreRefundReasonAdapter(this);
        reasonRecyclerView.setAdapter(reasonAdapter);
        reasonRecyclerView.setNestedScrollingEnabled(false);

        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignores taps before any detail has loaded, or when the result carried no main
                // model.
                if (refundResponse == null || refundResponse.getO2omainModel() == null) {
                    return;
                }
                // An empty selection shows a toast asking for a reason. Otherwise the call passes
                // the main model's uuid, the after-service number of the first remodel entry (or
                // "" when remodel is null or empty), and the reason text. With two remodel
                // entries, only entry [0]'s number is sent.
                if (reasonAdapter.getSelectedText().length() > 0){

                    ((ServiceRefundPresenter) presenter).submitRefund(refundResponse.getO2omainModel().getUuid(),
                            refundResponse.getRemodel() != null && refundResponse.getRemodel().length > 0 ? refundResponse.getRemodel()[0].getAfterServiceNo() : "" ,
                            reasonAdapter.getSelectedText());
                }else {

                    ToastUtils.show(StoreRefundActivity.this,"请选择退款原因") ;
                }

            }
        });

        tv_store_refund_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only hides the cancel panel; the activity stays open.
                rl_store_refund_cancel.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    protected ServiceRefundPresenter createRefundPresenter() {
        return new ServiceRefundPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_refund;
    }

    @Override
    public void showRefundEditResult(EditServiceRefundResponse response) {
        // Stored so the confirm handler can use it later.
        refundResponse = response;
        BaseO2OMainModel o2omainModel = response.getO2omainModel();
        // Without a main model, the service number row is hidden and both price fields keep their
        // earlier text.
        if (o2omainModel != null) {
            tvServiceNo.setText("服务单号:" + o2omainModel.getServiceNo());
        }else {
            tvServiceNo.setVisibility(View.GONE);
        }
        // A null list leaves the adapter's current items as they are.
        if (response.getRelist() != null){

            reasonAdapter.setItems(response.getRelist());
        }

        if (o2omainModel != null) {
            // Total uses refundMoney when remodel has entries and payPrice otherwise, always to
            // two decimals. For example, a refundMoney of 12.5 shows as "¥12.50".
            if (response.getRemodel() != null && response.getRemodel().length > 0){

                tvTotalPrice.setText("¥" + String.format("%.2f",o2omainModel.getRefundMoney()));

            }else {

                tvTotalPrice.setText("¥" + String.format("%.2f",o2omainModel.getPayPrice()));
            }

            tvCashPrice.setText("¥" + String.format("%.2f",o2omainModel.getFinalPayMoney()));
        }
        // reducePrice arrives as a string and goes through Double.parseDouble, so "3.456" shows as
        // "¥3.46". A null value throws NullPointerException and non-numeric text throws
        // NumberFormatException.
        tvSmallChange.setText("¥" + String.format("%.2f",Double.parseDouble(response.getReducePrice())));
    }

    @Override
    public void onRefundSubmitted() {
        // Result code 2 goes back to the caller. finish only requests closing, so the event, the
        // navigation and the toast below still run.
        setResult(2);
        finish();
        // Subscribers on the default EventBus receive the "o2oorderlistchange" key.
        EventBus.getDefault().post(new StringPair("o2oorderlistchange"));
        // Opens the order list on the refund tab after this screen finishes.
        StorePageOrderActivity.start(this, StorePageOrderActivity.TAB_REFUND);
        ToastUtils.show(this, "保存成功");
    }

    @Override
    public void showLoading() {
        // Loading state maps onto the base activity's dialog helpers.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String s) {
        ToastUtils.show(this, s);
    }
}
