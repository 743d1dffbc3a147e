/*
 * Holds the views of one order row in a RecyclerView: shop name, time, status, a nested item list,
 * totals, red-packet amount, bonus points, a countdown, three action buttons and a selection
 * checkbox. The constructor hands the item view to ButterKnife, which fills every @BindView field
 * from its resource id through OrderViewHolder_ViewBinding. The getters then pass those views out
 * so callers can set their content. Apart from these view references, the holder keeps no state.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.CountDown.CountdownView;

/**
 * 订单
 */
public class OrderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Declared first here but bound last in OrderViewHolder_ViewBinding; the order of declaration
     * has no effect on binding.
     */
    @BindView(R.id.ll_order_total)
    LinearLayout ll_order_total;

    /**
     * 店铺名
     */
    @BindView(R.id.tv_item_order_shop_name)
    TextView shopName;
    /**
     * 时间
     */
    @BindView(R.id.tv_item_order_time)
    TextView time;
    /**
     * 状态
     */
    @BindView(R.id.tv_item_order_status)
    TextView status;
    /**
     * 列表
     */
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    /**
     * 总数量
     */
    @BindView(R.id.tv_item_order_total_count)
    TextView totalCount;
    /**
     * 总价
     */
    @BindView(R.id.tv_item_order_total_price)
    TextView totalPrice;
    /**
     * 第一个按钮
     */
    @BindView(R.id.btn_item_order_1st)
    TextView firstButton;
    /**
     * 第二个按钮
     */
    @BindView(R.id.btn_item_order_2nd)
    TextView secondButton;
    /**
     * 按钮空间
     */
    @BindView(R.id.ll_item_order_total_button)
    LinearLayout buttonSpace;

    /**
     * 红包价格
     */
    @BindView(R.id.tv_item_order_red_bags_price)
    TextView tv_item_order_red_bags_price;
    /**
     * 红包文字
     */
    @BindView(R.id.tv_item_order_red_bags_price_text)
    TextView tv_item_order_red_bags_price_text;

    /**
     * 第三个按钮
     */
    @BindView(R.id.btn_item_order_3rd)
    TextView thirdButton;
    /**
     * 赠送积分
     */
    @BindView(R.id.tv_order_return_integral)
    TextView tv_order_return_integral;


    /**
     * The layout id must inflate to a CountdownView or a subclass, or the cast made during binding
     * fails and the holder is never built.
     */
    @BindView(R.id.cv_item_order_countdownView)
    CountdownView cv_item_order_countdownView;
    @BindView(R.id.tv_order_return_count_down_text)
    TextView tv_order_return_count_down_text;

    /**
     * The checked state lives only in the view, so a recycled holder keeps the last value set on
     * it unless the caller sets it again on each bind.
     */
    @BindView(R.id.chb_item_select_order)
    CheckBox chb_item_select_order;

    /**
     * Every field is filled inside this constructor, so each one is non-null as soon as the holder
     * exists. A layout that lacks an id, or has a view of the wrong class, throws here rather than
     * at first use.
     */
    public OrderViewHolder(View view) {
        super(view);
        // The Unbinder that bind returns is not stored, so these references stay set for as long
        // as the holder lives.
        ButterKnife.bind(this, view);
    }

    /**
     * Getters return the bound views themselves, not copies; callers change them in place.
     */
    public LinearLayout getLlOrderTotal() {
        return ll_order_total;
    }

    public TextView getThirdButton() {
        return thirdButton;
    }

    public TextView getTvOrderReturnIntegral() {
        return tv_order_return_integral;
    }

    public TextView getShopName() {
        return shopName;
    }

    public LinearLayout getButtonSpace() {
        return buttonSpace;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getStatus() {
        return status;
    }

    public RecyclerView getRvOrderList() {
        return rv_order_list;
    }

    public TextView getTotalCount() {
        return totalCount;
    }

    public TextView getTotalPrice() {
        return totalPrice;
    }

    public TextView getFirstButton() {
        return firstButton;
    }

    public TextView getSecondButton() {
        return secondButton;
    }

    public TextView getTvItemOrderRedBagsPrice() {
        return tv_item_order_red_bags_price;
    }

    public TextView getTvItemOrderRedBagsPriceText() {
        return tv_item_order_red_bags_price_text;
    }

    public CountdownView getCvItemOrderCountdownView() {
        return cv_item_order_countdownView;
    }

    public TextView getTvOrderReturnCountDownText() {
        return tv_order_return_count_down_text;
    }

    public CheckBox getChbItemSelectOrder() {
        return chb_item_select_order;
    }
}
