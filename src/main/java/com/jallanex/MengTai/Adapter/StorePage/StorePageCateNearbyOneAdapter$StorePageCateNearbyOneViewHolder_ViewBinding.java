/*
 * Looks up the single category text view by id in the inflated row and assigns it to the holder's
 * field, then nulls it on unbind. The holder reference is cleared before the field, so a second
 * unbind throws instead of running twice.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageCateNearbyOneAdapter$StorePageCateNearbyOneViewHolder_ViewBinding implements Unbinder {
  private StorePageCateNearbyOneAdapter.StorePageCateNearbyOneViewHolder target;

  @UiThread
  public StorePageCateNearbyOneAdapter$StorePageCateNearbyOneViewHolder_ViewBinding(StorePageCateNearbyOneAdapter.StorePageCateNearbyOneViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming this field if the row has no such TextView.
    target.tv_big_category = Utils.findRequiredViewAsType(source, R.id.tv_big_category, "field 'tv_big_category'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageCateNearbyOneAdapter.StorePageCateNearbyOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_big_category = null;
  }
}
