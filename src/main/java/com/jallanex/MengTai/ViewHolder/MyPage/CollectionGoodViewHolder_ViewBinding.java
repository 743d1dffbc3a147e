/*
 * Binds and unbinds the nine view fields of CollectionGoodViewHolder. The constructor looks each
 * view up in the item view by resource id and casts it to the field's type. unbind first clears
 * its own reference, so a repeat call throws, and then nulls the same nine fields.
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

public class CollectionGoodViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private CollectionGoodViewHolder target;

  @UiThread
  public CollectionGoodViewHolder_ViewBinding(CollectionGoodViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type, so the layout and the holder must agree.
    target.goodAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_collection_good_avatar, "field 'goodAvatar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_good_title, "field 'title'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_good_spec, "field 'spec'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_good_price, "field 'price'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.chb_item_collection_good, "field 'checkBox'", CheckBox.class);

    target.tv_item_collection_good_favor = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_good_favor, "field 'tv_item_collection_good_favor'", TextView.class);

    target.btnfindlike = Utils.findRequiredViewAsType(source, R.id.btnfindlike, "field 'btnfindlike'", Button.class);
    target.btncancel = Utils.findRequiredViewAsType(source, R.id.btncancel, "field 'btncancel'", Button.class);
    // Other holders also use the ll_content id. The lookup searches only within this item view, so
    // the same id can appear in other layouts.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionGoodViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodAvatar = null;
    target.title = null;
    target.spec = null;
    target.price = null;
    target.checkBox = null;
    target.tv_item_collection_good_favor=null;
    target.btnfindlike = null;
    target.btncancel = null;
    target.llContent = null;
  }
}
