/*
 * Fills four fields of ShowBaskSingleViewHolder (two images and two texts) from a source view and
 * nulls them in unbind. The constructor's required lookups throw on a missing or mistyped id.
 * unbind may run only once per binding.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ShowBaskSingleViewHolder_ViewBinding implements Unbinder {
  private ShowBaskSingleViewHolder target;

  @UiThread
  public ShowBaskSingleViewHolder_ViewBinding(ShowBaskSingleViewHolder target, View source) {
    this.target = target;

    // Requires an ImageView under this id. If it is absent or of another type, this throws with
    // the quoted field name, and the three fields below stay unassigned.
    target.iv_bask_single_image = Utils.findRequiredViewAsType(source, R.id.iv_bask_single_image, "field 'iv_bask_single_image'", ImageView.class);
    target.tv_bask_single_comment = Utils.findRequiredViewAsType(source, R.id.tv_bask_single_comment, "field 'tv_bask_single_comment'", TextView.class);
    target.iv_bask_single_commenter = Utils.findRequiredViewAsType(source, R.id.iv_bask_single_commenter, "field 'iv_bask_single_commenter'", ImageView.class);
    target.tv_bask_single_commenter_name = Utils.findRequiredViewAsType(source, R.id.tv_bask_single_commenter_name, "field 'tv_bask_single_commenter_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBaskSingleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the null check above rejects any further unbind call, so the fields below
    // are cleared exactly once.
    this.target = null;

    target.iv_bask_single_image = null;
    target.tv_bask_single_comment = null;
    target.iv_bask_single_commenter = null;
    target.tv_bask_single_commenter_name = null;
  }
}
