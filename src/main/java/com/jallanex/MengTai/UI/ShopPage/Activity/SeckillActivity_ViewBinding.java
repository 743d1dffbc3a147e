/*
 * Connects the activity's seventeen view fields (the pager, fifteen tab views and the empty-state
 * layout) to views in its layout, and clears them again on unbind. Each lookup goes through
 * findRequiredViewAsType, which is given the id, a field description used in its error message,
 * and the expected type. A missing or wrongly typed view makes the constructor throw instead of
 * leaving a field null.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SeckillActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which uses it as the guard against a second call.
   */
  private SeckillActivity target;

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity target) {
    // Uses the activity window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity target, View source) {
    this.target = target;

    target.vp_seckill = Utils.findRequiredViewAsType(source, R.id.vp_seckill, "field 'vp_seckill'", ViewPager.class);
    target.ll_indicator_top_1 = Utils.findRequiredViewAsType(source, R.id.ll_indicator_top_1, "field 'll_indicator_top_1'", LinearLayout.class);
    target.tv_indicator_top_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_time_1, "field 'tv_indicator_top_time_1'", TextView.class);
    target.tv_indicator_top_state_1 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_state_1, "field 'tv_indicator_top_state_1'", TextView.class);
    target.ll_indicator_top_2 = Utils.findRequiredViewAsType(source, R.id.ll_indicator_top_2, "field 'll_indicator_top_2'", LinearLayout.class);
    target.tv_indicator_top_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_time_2, "field 'tv_indicator_top_time_2'", TextView.class);
    target.tv_indicator_top_state_2 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_state_2, "field 'tv_indicator_top_state_2'", TextView.class);
    target.ll_indicator_top_3 = Utils.findRequiredViewAsType(source, R.id.ll_indicator_top_3, "field 'll_indicator_top_3'", LinearLayout.class);
    target.tv_indicator_top_time_3 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_time_3, "field 'tv_indicator_top_time_3'", TextView.class);
    target.tv_indicator_top_state_3 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_state_3, "field 'tv_indicator_top_state_3'", TextView.class);
    target.ll_indicator_top_4 = Utils.findRequiredViewAsType(source, R.id.ll_indicator_top_4, "field 'll_indicator_top_4'", LinearLayout.class);
    target.tv_indicator_top_time_4 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_time_4, "field 'tv_indicator_top_time_4'", TextView.class);
    target.tv_indicator_top_state_4 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_state_4, "field 'tv_indicator_top_state_4'", TextView.class);
    target.ll_indicator_top_5 = Utils.findRequiredViewAsType(source, R.id.ll_indicator_top_5, "field 'll_indicator_top_5'", LinearLayout.class);
    target.tv_indicator_top_time_5 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_time_5, "field 'tv_indicator_top_time_5'", TextView.class);
    target.tv_indicator_top_state_5 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_top_state_5, "field 'tv_indicator_top_state_5'", TextView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  /**
   * Nulls every bound field so the activity no longer refers to its views. A second call throws
   * IllegalStateException, and overriding subclasses must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeckillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call hits the guard above.
    this.target = null;

    target.vp_seckill = null;
    target.ll_indicator_top_1 = null;
    target.tv_indicator_top_time_1 = null;
    target.tv_indicator_top_state_1 = null;
    target.ll_indicator_top_2 = null;
    target.tv_indicator_top_time_2 = null;
    target.tv_indicator_top_state_2 = null;
    target.ll_indicator_top_3 = null;
    target.tv_indicator_top_time_3 = null;
    target.tv_indicator_top_state_3 = null;
    target.ll_indicator_top_4 = null;
    target.tv_indicator_top_time_4 = null;
    target.tv_indicator_top_state_4 = null;
    target.ll_indicator_top_5 = null;
    target.tv_indicator_top_time_5 = null;
    target.tv_indicator_top_state_5 = null;
    target.ll_null = null;
  }
}
