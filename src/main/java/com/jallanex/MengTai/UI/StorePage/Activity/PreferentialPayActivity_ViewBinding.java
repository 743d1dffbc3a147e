/*
 * Connects each view field of PreferentialPayActivity to the view with the matching id in its
 * layout, and clears those fields again. The two-argument constructor searches a root view for
 * each id with Utils.findRequiredViewAsType, which throws when the id is absent or the view has
 * another class. unbind then nulls every field and drops the held activity, so it may run only
 * once per binding. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set when it runs.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.CustomSwitch;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class PreferentialPayActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private PreferentialPayActivity target;

    @UiThread
    public PreferentialPayActivity_ViewBinding(PreferentialPayActivity target) {
        // Searches from the window's decor view, so every bound id must be inside the activity's
        // current content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreferentialPayActivity_ViewBinding(PreferentialPayActivity target, View source) {
        this.target = target;

        // Each lookup names the quoted field in its error, so a layout that drops or retypes one
        // of these views fails here, at bind time, rather than on first use.
        target.tv_preferentialPayRate = Utils.findRequiredViewAsType(source, R.id.tv_preferentialPayRate, "field 'tv_preferentialPayRate'", TextView.class);
        target.tb_preferential_pay = Utils.findRequiredViewAsType(source, R.id.tb_preferential_pay, "field 'tb_preferential_pay'", TitleBar.class);
        target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
        target.et_total_consumption = Utils.findRequiredViewAsType(source, R.id.et_total_consumption, "field 'et_total_consumption'", EditText.class);
        target.tv_not_participate_ico = Utils.findRequiredViewAsType(source, R.id.tv_not_participate_ico, "field 'tv_not_participate_ico'", TextView.class);
        target.ll_not_participate = Utils.findRequiredViewAsType(source, R.id.ll_not_participate, "field 'll_not_participate'", LinearLayout.class);
        target.et_not_participate = Utils.findRequiredViewAsType(source, R.id.et_not_participate, "field 'et_not_participate'", EditText.class);
        target.rcv_store_page_Discount = Utils.findRequiredViewAsType(source, R.id.rcv_store_page_Discount, "field 'rcv_store_page_Discount'", RecyclerView.class);
        target.tv_pay_btn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tv_pay_btn'", TextView.class);
        target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
        target.tv_back_packet = Utils.findRequiredViewAsType(source, R.id.tv_back_packet, "field 'tv_back_packet'", TextView.class);
        target.tv_red_balance = Utils.findRequiredViewAsType(source, R.id.tv_red_balance, "field 'tv_red_balance'", TextView.class);
        target.tv_last_reduct = Utils.findRequiredViewAsType(source, R.id.tv_last_reduct, "field 'tv_last_reduct'", TextView.class);
        target.rcv_store_page_return = Utils.findRequiredViewAsType(source, R.id.rcv_store_page_return, "field 'rcv_store_page_return'", RecyclerView.class);
        target.tv_back_red = Utils.findRequiredViewAsType(source, R.id.tv_back_red, "field 'tv_back_red'", TextView.class);
        // From here on some field names differ from their layout ids (tv_preferential_pay_balance
        // fills tvBalance); renaming either the id or the field means changing the matching line
        // here and in unbind.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_preferential_pay_balance, "field 'tvBalance'", TextView.class);
        target.tvAllBalance = Utils.findRequiredViewAsType(source, R.id.tv_service_order_all_balance, "field 'tvAllBalance'", TextView.class);
        // CustomSwitch is the app's own view class, so the element with id cs_preferential_pay in
        // the layout must be a CustomSwitch or a subclass, or the lookup throws.
        target.mCustomSwitch = Utils.findRequiredViewAsType(source, R.id.cs_preferential_pay, "field 'mCustomSwitch'", CustomSwitch.class);
        target.llPreferentialPayBalance = Utils.findRequiredViewAsType(source, R.id.ll_preferential_pay_balance, "field 'llPreferentialPayBalance'", LinearLayout.class);
        target.ll_preferential_pay = Utils.findRequiredViewAsType(source, R.id.ll_preferential_pay, "field 'll_preferential_pay'", LinearLayout.class);
        target.scroll_preferential_pay = Utils.findRequiredViewAsType(source, R.id.scroll_preferential_pay, "field 'scroll_preferential_pay'", NestedScrollView.class);
        target.llPreferentialPayDiscount = Utils.findRequiredViewAsType(source, R.id.ll_preferential_pay_discount, "field 'llPreferentialPayDiscount'", LinearLayout.class);
        target.tvPreferentialPayDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_preferential_pay_discount_rate, "field 'tvPreferentialPayDiscountRate'", TextView.class);
        target.tvPreferentialPayDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_preferential_pay_discount_money, "field 'tvPreferentialPayDiscountMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the views below can still be reached
        // through it.
        PreferentialPayActivity target = this.target;
        // A second unbind throws instead of doing nothing, which exposes double-unbind bugs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the old views be released; activity code that reads these
        // fields after unbind sees null.
        target.tv_preferentialPayRate = null;
        target.tb_preferential_pay = null;
        target.tv_payPrice = null;
        target.et_total_consumption = null;
        target.tv_not_participate_ico = null;
        target.ll_not_participate = null;
        target.et_not_participate = null;
        target.rcv_store_page_Discount = null;
        target.tv_pay_btn = null;
        target.tv_discount_price = null;
        target.tv_back_packet = null;
        target.tv_red_balance = null;
        target.tv_last_reduct = null;
        target.rcv_store_page_return = null;
        target.tv_back_red = null;
        target.tvBalance = null;
        target.tvAllBalance = null;
        target.mCustomSwitch = null;
        target.llPreferentialPayBalance = null;
        target.ll_preferential_pay = null;
        target.scroll_preferential_pay = null;
        target.llPreferentialPayDiscount = null;
        target.tvPreferentialPayDiscountRate = null;
        target.tvPreferentialPayDiscountMoney = null;
    }
}
