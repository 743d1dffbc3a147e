/*
 * Holds the views of one after-sale or complaint record: the store, state and amount texts, a
 * nested RecyclerView of its products, an extra view and a bar of action buttons. All of them are
 * looked up once in the constructor and exposed through getters. The adapter fills in the texts,
 * gives the nested list its own adapter, and chooses which buttons to show for the record's state.
 * A recycled row keeps every button, so each bind has to set the visibility of all of them again.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

/**
 * One after-sale or complaint record of the after-sale list: store, state, amount, the products and the action buttons.
 */
public class AfterSaleViewHolder extends RecyclerView.ViewHolder {

    /*店铺名称*/
    private TextView storeNameText;
    /*售后状态*/
    private TextView stateText;
    /*退款金额*/
    private TextView moneyText;
    /*商品列表*/
    private RecyclerView productList;
    /**
     * Kept as a plain View, so any view type in the layout fits and no cast is needed.
     */
    private View extraView;
    /*按钮栏*/
    private LinearLayout buttonLayout;
    /*申请售后*/
    private TextView applyButton;
    /**
     * A second after-sale button next to applyButton, with its own id; the adapter decides when
     * each one shows.
     */
    private TextView afterSaleButton;
    /*售后详情*/
    private TextView afterSaleDetailButton;
    /*取消售后*/
    private TextView cancelAfterSaleButton;
    /*取消投诉*/
    private TextView cancelComplaintButton;
    /*投诉详情*/
    private TextView complaintDetailButton;
    /*删除记录*/
    private TextView deleteRecordButton;
    /*填写物流*/
    private TextView logisticsButton;

    /**
     * The nested product list is found here, but its layout manager and adapter are set elsewhere.
     */
    public AfterSaleViewHolder(View itemView) {
        super(itemView);
        storeNameText = (TextView) itemView.findViewById(R.id.tv_item_after_sale_store_name);
        stateText = (TextView) itemView.findViewById(R.id.tv_item_after_sale_state);
        moneyText = (TextView) itemView.findViewById(R.id.tv_item_after_sale_money);
        // A RecyclerView inside a RecyclerView row, so each bound record lays out its own product
        // rows.
        productList = (RecyclerView) itemView.findViewById(R.id.rv_item_after_sale_product);
        extraView = itemView.findViewById(R.id.v_item_after_sale_extra);
        // The container of all the action buttons, so the whole bar can be hidden when a record
        // has none.
        buttonLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_after_sale_button);
        applyButton = (TextView) itemView.findViewById(R.id.btn_item_after_sale_apply);
        afterSaleButton = (TextView) itemView.findViewById(R.id.btn_item_after_sale_after_sale);
        afterSaleDetailButton = (TextView) itemView.findViewById(R.id.btn_item_after_sale_detail);
        cancelAfterSaleButton = (TextView) itemView.findViewById(R.id.btn_item_after_sale_cancel);
        cancelComplaintButton = (TextView) itemView.findViewById(R.id.btn_item_after_sale_cancel_complaint);
        complaintDetailButton = (TextView) itemView.findViewById(R.id.btn_item_after_sale_complaint_detail);
        deleteRecordButton = (TextView) itemView.findViewById(R.id.btn_item_after_sale_delete);
        // The last of the eight action buttons; all are TextViews, so styling and clicks are set
        // through TextView methods.
        logisticsButton = (TextView) itemView.findViewById(R.id.btn_item_after_sale_logistics);
    }

    public TextView getStoreNameText() {
        return storeNameText;
    }

    public TextView getStateText() {
        return stateText;
    }

    public TextView getMoneyText() {
        return moneyText;
    }

    /**
     * Returned so the adapter can attach the product list's adapter for each record.
     */
    public RecyclerView getProductList() {
        return productList;
    }

    public View getExtraView() {
        return extraView;
    }

    /**
     * Returned as LinearLayout so the adapter can hide the bar in one call.
     */
    public LinearLayout getButtonLayout() {
        return buttonLayout;
    }

    public TextView getApplyButton() {
        return applyButton;
    }

    public TextView getAfterSaleButton() {
        return afterSaleButton;
    }

    public TextView getAfterSaleDetailButton() {
        return afterSaleDetailButton;
    }

    public TextView getCancelAfterSaleButton() {
        return cancelAfterSaleButton;
    }

    public TextView getCancelComplaintButton() {
        return cancelComplaintButton;
    }

    public TextView getComplaintDetailButton() {
        return complaintDetailButton;
    }

    public TextView getDeleteRecordButton() {
        return deleteRecordButton;
    }

    public TextView getLogisticsButton() {
        return logisticsButton;
    }
}
