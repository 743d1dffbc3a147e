/*
 * Assigns the six view fields of CollectionShopViewHolder from the item view and clears them on
 * unbind. The constructor's lookups and unbind's nulling cover the same fields. The stored target
 * also serves as the flag that rejects a second unbind.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class CollectionShopViewHolder_ViewBinding implements Unbinder {
  private CollectionShopViewHolder target;

  @UiThread
  public CollectionShopViewHolder_ViewBinding(CollectionShopViewHolder target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, if the id is absent from source or the view found is
    // not an ImageView.
    target.shopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_collection_shop_avatar, "field 'shopAvatar'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_shop_name, "field 'shopName'", TextView.class);
    target.shopStarNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_shop_star_num, "field 'shopStarNumber'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.chb_item_collection_shop, "field 'checkBox'", CheckBox.class);

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails the check above instead of nulling
    // an already released holder.
    this.target = null;

    target.shopAvatar = null;
    target.shopName = null;
    target.shopStarNumber = null;
    target.checkBox = null;

    target.btnCancel = null;
    target.llContent = null;
  }
}
