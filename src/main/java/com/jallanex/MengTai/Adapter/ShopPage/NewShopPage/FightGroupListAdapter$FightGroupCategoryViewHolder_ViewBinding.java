/*
 * Binds the category holder of FightGroupListAdapter to its layout: the constructor finds the
 * nested RecyclerView in the inflated item view and stores it on the holder, and unbind releases
 * that reference so the binding cannot be used again.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FightGroupListAdapter$FightGroupCategoryViewHolder_ViewBinding implements Unbinder {
  private FightGroupListAdapter.FightGroupCategoryViewHolder target;

  @UiThread
  public FightGroupListAdapter$FightGroupCategoryViewHolder_ViewBinding(
      FightGroupListAdapter.FightGroupCategoryViewHolder target, View source) {
    this.target = target;

    // Butter Knife's lookup throws if the id is missing or the view is not a RecyclerView, and the
    // quoted field name appears in that error.
    target.rcv_fight_group_category = Utils.findRequiredViewAsType(source, R.id.rcv_fight_group_category, "field 'rcv_fight_group_category'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightGroupListAdapter.FightGroupCategoryViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_fight_group_category = null;
  }
}
