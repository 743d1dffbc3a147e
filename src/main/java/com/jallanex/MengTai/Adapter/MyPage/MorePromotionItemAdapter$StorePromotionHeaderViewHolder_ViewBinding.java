/*
 * Connects the title and time TextViews of the promotion header row to
 * MorePromotionItemAdapter.StorePromotionHeaderViewHolder. unbind later clears those two fields
 * and this object's reference to the holder.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class MorePromotionItemAdapter$StorePromotionHeaderViewHolder_ViewBinding implements Unbinder {
  private MorePromotionItemAdapter.StorePromotionHeaderViewHolder target;

  @UiThread
  public MorePromotionItemAdapter$StorePromotionHeaderViewHolder_ViewBinding(
      MorePromotionItemAdapter.StorePromotionHeaderViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the header layout lacks this id or the view is not a TextView.
    target.tv_more_promotion_title = Utils.findRequiredViewAsType(source, R.id.tv_more_promotion_title, "field 'tv_more_promotion_title'", TextView.class);
    target.tv_more_promotion_time = Utils.findRequiredViewAsType(source, R.id.tv_more_promotion_time, "field 'tv_more_promotion_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePromotionItemAdapter.StorePromotionHeaderViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more_promotion_title = null;
    target.tv_more_promotion_time = null;
  }
}
