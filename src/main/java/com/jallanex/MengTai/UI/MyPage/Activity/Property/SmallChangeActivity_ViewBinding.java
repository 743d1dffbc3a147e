/*
 * Binds views for SmallChangeActivity with Butter Knife. The constructor looks up every bound id
 * in a source view, checks its type and writes it into the matching activity field, and unbind
 * reverses that by nulling the same fields. The one-argument constructor searches the window's
 * decor view, so the layout must already be set when it runs. unbind may run only once per binding
 * object; a second call throws.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SmallChangeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is what marks the
   * binding as cleared.
   */
  private SmallChangeActivity target;

  @UiThread
  public SmallChangeActivity_ViewBinding(SmallChangeActivity target) {
    // Uses the decor view as the search root, so every id must exist somewhere in the activity's
    // inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallChangeActivity_ViewBinding(SmallChangeActivity target, View source) {
    // Stored first so unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view is not the requested class. A layout edit that drops or retypes one of these views
    // therefore fails here at binding time, not later with a null.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title_small_change = Utils.findRequiredViewAsType(source, R.id.tv_title_small_change, "field 'tv_title_small_change'", TextView.class);
    target.iv_small_change_more = Utils.findRequiredViewAsType(source, R.id.iv_small_change_more, "field 'iv_small_change_more'", ImageView.class);
    target.iv_small_change_back = Utils.findRequiredViewAsType(source, R.id.iv_small_change_back, "field 'iv_small_change_back'", ImageView.class);
    target.rcy_small_change_content = Utils.findRequiredViewAsType(source, R.id.rcy_small_change_content, "field 'rcy_small_change_content'", RecyclerView.class);
    target.nestedscrollview_top = Utils.findRequiredViewAsType(source, R.id.nestedscrollview_top, "field 'nestedscrollview_top'", NestedScrollView.class);
    target.nestedscrollview_bootom = Utils.findRequiredViewAsType(source, R.id.nestedscrollview_bootom, "field 'nestedscrollview_bootom'", NestedScrollView.class);
    target.ll_can_take_out_money = Utils.findRequiredViewAsType(source, R.id.ll_can_take_out_money, "field 'll_can_take_out_money'", LinearLayout.class);
    target.tv_small_change_make_money = Utils.findRequiredViewAsType(source, R.id.tv_small_change_make_money, "field 'tv_small_change_make_money'", TextView.class);
    target.tv_small_change_top = Utils.findRequiredViewAsType(source, R.id.tv_small_change_top, "field 'tv_small_change_top'", TextView.class);
    target.tv_small_change_number = Utils.findRequiredViewAsType(source, R.id.tv_small_change_number, "field 'tv_small_change_number'", TextView.class);
    target.tv_small_change_full = Utils.findRequiredViewAsType(source, R.id.tv_small_change_full, "field 'tv_small_change_full'", TextView.class);
    target.tv_select_month_top = Utils.findRequiredViewAsType(source, R.id.tv_select_month_top, "field 'tv_select_month_top'", TextView.class);
    target.tv_select_month_bottom = Utils.findRequiredViewAsType(source, R.id.tv_select_month_bottom, "field 'tv_select_month_bottom'", TextView.class);
    target.ll_small_change_expressive = Utils.findRequiredViewAsType(source, R.id.ll_small_change_expressive, "field 'll_small_change_expressive'", LinearLayout.class);
    target.tv_small_change_now_data = Utils.findRequiredViewAsType(source, R.id.tv_small_change_now_data, "field 'tv_small_change_now_data'", TextView.class);
    target.tv_small_change_income = Utils.findRequiredViewAsType(source, R.id.tv_small_change_income, "field 'tv_small_change_income'", TextView.class);
    target.tv_small_change_consume = Utils.findRequiredViewAsType(source, R.id.tv_small_change_consume, "field 'tv_small_change_consume'", TextView.class);
    target.tv_small_change_defult_amount = Utils.findRequiredViewAsType(source, R.id.tv_small_change_defult_amount, "field 'tv_small_change_defult_amount'", TextView.class);
    target.tv_small_change_fine_amount = Utils.findRequiredViewAsType(source, R.id.tv_small_change_fine_amount, "field 'tv_small_change_fine_amount'", TextView.class);
    target.ll_small_change_bank_card = Utils.findRequiredViewAsType(source, R.id.ll_small_change_bank_card, "field 'll_small_change_bank_card'", LinearLayout.class);
    target.ll_select_month = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'll_select_month'", LinearLayout.class);
    target.ll_list_null = Utils.findRequiredViewAsType(source, R.id.ll_list_null, "field 'll_list_null'", LinearLayout.class);
    target.ll_nestedscrollview_top = Utils.findRequiredViewAsType(source, R.id.ll_nestedscrollview_top, "field 'll_nestedscrollview_top'", LinearLayout.class);
    // This list must match the twenty-six bound fields in SmallChangeActivity, and unbind below
    // clears exactly the same set.
    target.ll_small_change_amount = Utils.findRequiredViewAsType(source, R.id.ll_small_change_amount, "field 'll_small_change_amount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled before the views are cleared, so a repeated unbind
    // hits the null check and throws instead of passing silently.
    SmallChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; listeners or callbacks
    // that touch these fields afterwards will see null.
    target.appbar = null;
    target.toolbar = null;
    target.tv_title_small_change = null;
    target.iv_small_change_more = null;
    target.iv_small_change_back = null;
    target.rcy_small_change_content = null;
    target.nestedscrollview_top = null;
    target.nestedscrollview_bootom = null;
    target.ll_can_take_out_money = null;
    target.tv_small_change_make_money = null;
    target.tv_small_change_top = null;
    target.tv_small_change_number = null;
    target.tv_small_change_full = null;
    target.tv_select_month_top = null;
    target.tv_select_month_bottom = null;
    target.ll_small_change_expressive = null;
    target.tv_small_change_now_data = null;
    target.tv_small_change_income = null;
    target.tv_small_change_consume = null;
    target.tv_small_change_defult_amount = null;
    target.tv_small_change_fine_amount = null;
    target.ll_small_change_bank_card = null;
    target.ll_select_month = null;
    target.ll_list_null = null;
    target.ll_nestedscrollview_top = null;
    target.ll_small_change_amount = null;
  }
}
