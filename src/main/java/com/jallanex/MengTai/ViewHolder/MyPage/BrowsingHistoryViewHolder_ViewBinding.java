/*
 * Fills the view fields of a BrowsingHistoryViewHolder from an inflated item view and clears them
 * again on unbind. The constructor looks up seven views by resource id and casts each to its
 * field's widget type. unbind first drops the stored holder reference and then nulls the same
 * seven fields, so a second unbind fails at once.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class BrowsingHistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; null marks the bindings as already
   * cleared.
   */
  private BrowsingHistoryViewHolder target;

  @UiThread
  public BrowsingHistoryViewHolder_ViewBinding(BrowsingHistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws and names the field if the id is absent from the source view, so a layout
    // that lacks any of these ids fails at bind time rather than on first use.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_item_browsing_history_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_item_browsing_history_name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_item_browsing_history_num, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_item_browsing_history_price, "field 'price'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_item_browsing_history, "field 'imageView'", ImageView.class);

    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsingHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.number = null;
    target.price = null;
    target.imageView = null;

    target.btnDelete = null;
    target.ll_content=null;
  }
}
