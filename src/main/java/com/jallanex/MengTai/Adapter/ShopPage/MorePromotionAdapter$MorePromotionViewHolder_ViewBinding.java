/*
 * Binds MorePromotionViewHolder's nested list field to rv_more_promotion in the row view and
 * clears it on unbind. unbind releases the holder first and then the field, so a second unbind
 * throws IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class MorePromotionAdapter$MorePromotionViewHolder_ViewBinding implements Unbinder {
  private MorePromotionAdapter.MorePromotionViewHolder target;

  @UiThread
  public MorePromotionAdapter$MorePromotionViewHolder_ViewBinding(MorePromotionAdapter.MorePromotionViewHolder target,
      View source) {
    this.target = target;

    // The description string puts the field name into the exception thrown when the id is missing.
    target.rv_more_promotion = Utils.findRequiredViewAsType(source, R.id.rv_more_promotion, "field 'rv_more_promotion'", RecyclerView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MorePromotionAdapter.MorePromotionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_more_promotion = null;
  }
}
