/*
 * Fills the six package-visible fields of FightGroupProductViewHolder from a row view and clears
 * them again on unbind. The constructor finds each id under the source view and casts it to the
 * field's widget type. unbind reverses that once, and a second call is refused.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FightGroupProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It is set to null by unbind, and that null marks
   * the binding as already cleared.
   */
  private FightGroupProductViewHolder target;

  @UiThread
  public FightGroupProductViewHolder_ViewBinding(FightGroupProductViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type, and it
    // puts the quoted field name into that error. A throw here leaves every later field
    // unassigned.
    target.iv_fight_group_img = Utils.findRequiredViewAsType(source, R.id.iv_fight_group_img, "field 'iv_fight_group_img'", ImageView.class);
    target.tv_fight_group_title = Utils.findRequiredViewAsType(source, R.id.tv_fight_group_title, "field 'tv_fight_group_title'", TextView.class);
    target.tv_alone_price = Utils.findRequiredViewAsType(source, R.id.tv_alone_price, "field 'tv_alone_price'", TextView.class);
    target.tv_fight_group_price = Utils.findRequiredViewAsType(source, R.id.tv_fight_group_price, "field 'tv_fight_group_price'", TextView.class);
    target.tv_fight_group_sales = Utils.findRequiredViewAsType(source, R.id.tv_fight_group_sales, "field 'tv_fight_group_sales'", TextView.class);
    target.rl_fight_group = Utils.findRequiredViewAsType(source, R.id.rl_fight_group, "field 'rl_fight_group'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightGroupProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored reference before clearing the fields means any second unbind meets the
    // null check above and throws.
    this.target = null;

    target.iv_fight_group_img = null;
    target.tv_fight_group_title = null;
    target.tv_alone_price = null;
    target.tv_fight_group_price = null;
    target.tv_fight_group_sales = null;
    target.rl_fight_group = null;
  }
}
