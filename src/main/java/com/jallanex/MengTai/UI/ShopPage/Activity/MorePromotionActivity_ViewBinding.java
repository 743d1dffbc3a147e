/*
 * Fills and clears MorePromotionActivity's pull-to-refresh frame and list fields with the
 * ButterKnife Unbinder pattern. The one-argument constructor searches the activity's decor view,
 * and the other searches the root it is given. findRequiredViewAsType fails if an id is missing or
 * its view has the wrong type. unbind nulls both fields, which the activity's null checks rely on,
 * and drops the target, so a second call throws.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class MorePromotionActivity_ViewBinding implements Unbinder {
  private MorePromotionActivity target;

  @UiThread
  public MorePromotionActivity_ViewBinding(MorePromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePromotionActivity_ViewBinding(MorePromotionActivity target, View source) {
    this.target = target;

    target.ptr_more_promotion = Utils.findRequiredViewAsType(source, R.id.ptr_more_promotion, "field 'ptr_more_promotion'", PtrClassicFrameLayout.class);
    target.rv_more_promotion = Utils.findRequiredViewAsType(source, R.id.rv_more_promotion, "field 'rv_more_promotion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_more_promotion = null;
    target.rv_more_promotion = null;
  }
}
