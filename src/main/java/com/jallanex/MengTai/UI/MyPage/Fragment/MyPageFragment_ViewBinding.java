/*
 * Binds the Butter Knife view fields of MyPageFragment to views found in an inflated layout, and
 * later clears them. The constructor takes the fragment and the root view, and looks up each view
 * by resource id. It checks each view's type and stores it in the matching fragment field.
 * unbind() reverses this by setting every one of those fields to null. The target field is the
 * shared state between the two: it is set once, and unbind() nulls it so that a second call fails.
 * Because the fragment's fields are written directly, they must be visible to this class (not
 * private) and declared with compatible types.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.FixRequestDisallowTouchEventPtrFrameLayout;
import com.jallanex.SDK.UIKit.CollapsingAvatarToolbar.CollapsingAvatarToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so whoever holds the returned instance is expected to call unbind() once
 * when the fragment's views go away. It may be called only once.
 */
public class MyPageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value marks the bindings as already cleared,
   * and unbind() checks for that.
   */
  private MyPageFragment target;

  /**
   * Must run on the main thread, because it reads views from the live view hierarchy.
   */
  @UiThread
  public MyPageFragment_ViewBinding(MyPageFragment target, View source) {
    // Kept so unbind() can later reach the same fragment and clear the fields set below.
    this.target = target;

    // Every lookup searches the hierarchy under source by id and casts the result to the given
    // class. If the id is absent, or the view has another type, Butter Knife throws
    // IllegalStateException, and the quoted text names the field in that message. The layout must
    // therefore contain all of the ids listed here. Since each assignment is independent, their
    // order has no effect.
    target.setting = Utils.findRequiredViewAsType(source, R.id.iv_mine_setting, "field 'setting'", ImageView.class);
    target.settingOut = Utils.findRequiredViewAsType(source, R.id.iv_mine_setting_out, "field 'settingOut'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.iv_mine_message, "field 'message'", ImageView.class);
    target.messageOut = Utils.findRequiredViewAsType(source, R.id.iv_mine_message_out, "field 'messageOut'", ImageView.class);
    target.iv_mine_message_indicator_out = Utils.findRequiredViewAsType(source, R.id.iv_mine_message_indicator_out, "field 'iv_mine_message_indicator_out'", ImageView.class);
    target.iv_mine_message_indicator = Utils.findRequiredViewAsType(source, R.id.iv_mine_message_indicator, "field 'iv_mine_message_indicator'", ImageView.class);
    // The lookup is by id, not by field name: this field is named userAvatar but reads the view
    // with id cat_avatar. Renaming either side without the other breaks the link.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.cat_avatar, "field 'userAvatar'", CircleImageView.class);
    target.iv_top_background = Utils.findRequiredViewAsType(source, R.id.iv_top_background, "field 'iv_top_background'", ImageView.class);
    // Likewise, userName is filled from the view with id cat_title, so the id, not the field name,
    // decides which view lands here.
    target.userName = Utils.findRequiredViewAsType(source, R.id.cat_title, "field 'userName'", TextView.class);
    target.tv_my_guess_like = Utils.findRequiredViewAsType(source, R.id.tv_my_guess_like, "field 'tv_my_guess_like'", TextView.class);
    target.allOrderBar = Utils.findRequiredViewAsType(source, R.id.ll_mine_all_order, "field 'allOrderBar'", LinearLayout.class);
    target.unpayOrder = Utils.findRequiredViewAsType(source, R.id.ll_order_unpay, "field 'unpayOrder'", LinearLayout.class);
    target.unpaidBadge = Utils.findRequiredViewAsType(source, R.id.badge_order_unpay, "field 'unpaidBadge'", TextView.class);
    target.unsendOrder = Utils.findRequiredViewAsType(source, R.id.ll_order_unsend, "field 'unsendOrder'", LinearLayout.class);
    target.unsendBadge = Utils.findRequiredViewAsType(source, R.id.badge_order_unsend, "field 'unsendBadge'", TextView.class);
    target.unreceivedOrder = Utils.findRequiredViewAsType(source, R.id.ll_order_unreceived, "field 'unreceivedOrder'", LinearLayout.class);
    target.unreceivedBadge = Utils.findRequiredViewAsType(source, R.id.badge_order_unreceived, "field 'unreceivedBadge'", TextView.class);
    target.uncommentOrder = Utils.findRequiredViewAsType(source, R.id.ll_order_uncomment, "field 'uncommentOrder'", LinearLayout.class);
    target.unevaluationBadge = Utils.findRequiredViewAsType(source, R.id.badge_order_unevaluation, "field 'unevaluationBadge'", TextView.class);
    target.afterSaleBar = Utils.findRequiredViewAsType(source, R.id.ll_mine_after_sale, "field 'afterSaleBar'", LinearLayout.class);
    target.ll_my_page_small_change = Utils.findRequiredViewAsType(source, R.id.ll_my_page_small_change, "field 'll_my_page_small_change'", LinearLayout.class);
    target.ll_my_page_red_bags = Utils.findRequiredViewAsType(source, R.id.ll_my_page_red_bags, "field 'll_my_page_red_bags'", LinearLayout.class);
    target.afterSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_value, "field 'afterSaleCount'", TextView.class);
    // The class passed here must match both the layout element and the field's declared type in
    // MyPageFragment. For evaluateBar that is TextView, so changing either one alone raises an
    // error at bind time.
    target.evaluateBar = Utils.findRequiredViewAsType(source, R.id.ll_mine_evaluate, "field 'evaluateBar'", TextView.class);
    target.tvMineShop = Utils.findRequiredViewAsType(source, R.id.tv_mine_shop, "field 'tvMineShop'", TextView.class);
    target.ll_mine_collection_service = Utils.findRequiredViewAsType(source, R.id.ll_mine_collection_service, "field 'll_mine_collection_service'", TextView.class);
    target.collectionBar = Utils.findRequiredViewAsType(source, R.id.ll_mine_collection, "field 'collectionBar'", TextView.class);
    // The layout element must be this exact custom layout class, or a subclass of it. A plain
    // pull-to-refresh frame in the XML would fail the type check and throw.
    target.ptrMypage = Utils.findRequiredViewAsType(source, R.id.ptr_my_page, "field 'ptrMypage'", FixRequestDisallowTouchEventPtrFrameLayout.class);
    target.rcv_mine_recommend = Utils.findRequiredViewAsType(source, R.id.rcv_mine_recommend, "field 'rcv_mine_recommend'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // CollapsingAvatarToolbar comes from the app's own UI kit, so the layout must declare that
    // class for this id.
    target.stuff_container = Utils.findRequiredViewAsType(source, R.id.stuff_container, "field 'stuff_container'", CollapsingAvatarToolbar.class);
    target.ll_store_all_order = Utils.findRequiredViewAsType(source, R.id.ll_store_all_order, "field 'll_store_all_order'", LinearLayout.class);
    target.ll_store_order_unpay = Utils.findRequiredViewAsType(source, R.id.ll_store_order_unpay, "field 'll_store_order_unpay'", LinearLayout.class);
    target.ll_store_order_unused = Utils.findRequiredViewAsType(source, R.id.ll_store_order_unused, "field 'll_store_order_unused'", LinearLayout.class);
    target.ll_store_order_uncomment = Utils.findRequiredViewAsType(source, R.id.ll_store_order_uncomment, "field 'll_store_order_uncomment'", LinearLayout.class);
    target.ll_order_refund = Utils.findRequiredViewAsType(source, R.id.ll_order_refund, "field 'll_order_refund'", LinearLayout.class);
    target.tv_mine_cooperation = Utils.findRequiredViewAsType(source, R.id.tv_mine_cooperation, "field 'tv_mine_cooperation'", TextView.class);
    target.iv_mine_customer = Utils.findRequiredViewAsType(source, R.id.iv_mine_customer, "field 'iv_mine_customer'", ImageView.class);
    target.tv_mine_distribution = Utils.findRequiredViewAsType(source, R.id.tv_mine_distribution, "field 'tv_mine_distribution'", TextView.class);
    target.tv_mine_shake = Utils.findRequiredViewAsType(source, R.id.tv_mine_shake, "field 'tv_mine_shake'", TextView.class);
    target.tv_mine_wallet_system = Utils.findRequiredViewAsType(source, R.id.tv_mine_wallet_system, "field 'tv_mine_wallet_system'", TextView.class);
    target.tv_mine_coupon = Utils.findRequiredViewAsType(source, R.id.tv_mine_coupon, "field 'tv_mine_coupon'", TextView.class);
    target.tv_mine_heating_payment = Utils.findRequiredViewAsType(source, R.id.tv_mine_heating_payment, "field 'tv_mine_heating_payment'", TextView.class);
    target.tv_mine_make_money = Utils.findRequiredViewAsType(source, R.id.tv_mine_make_money, "field 'tv_mine_make_money'", TextView.class);
    target.tv_mine_browse = Utils.findRequiredViewAsType(source, R.id.tv_mine_browse, "field 'tv_mine_browse'", TextView.class);
    target.tv_small_change = Utils.findRequiredViewAsType(source, R.id.tv_small_change, "field 'tv_small_change'", TextView.class);
    target.tv_red_bags = Utils.findRequiredViewAsType(source, R.id.tv_red_bags, "field 'tv_red_bags'", TextView.class);
    // The store-order badge fields follow the same pattern as the earlier order badges. Each badge
    // is a TextView paired with one of the LinearLayout rows bound above.
    target.badge_store_order_unpay = Utils.findRequiredViewAsType(source, R.id.badge_store_order_unpay, "field 'badge_store_order_unpay'", TextView.class);
    target.badge_store_order_unused = Utils.findRequiredViewAsType(source, R.id.badge_store_order_unused, "field 'badge_store_order_unused'", TextView.class);
    target.badge_store_order_uncomment = Utils.findRequiredViewAsType(source, R.id.badge_store_order_uncomment, "field 'badge_store_order_uncomment'", TextView.class);
    target.badge_order_refund = Utils.findRequiredViewAsType(source, R.id.badge_order_refund, "field 'badge_order_refund'", TextView.class);
  }

  /**
   * Clears every field that the constructor set. Call it when the fragment's view is torn down, so
   * the fragment stops holding references to views that are no longer used.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first, because the instance field is nulled before the fields are
    // cleared below.
    MyPageFragment target = this.target;
    // A second call finds the target null and throws. For example, calling unbind() twice makes
    // the first call succeed and the second raise IllegalStateException with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before clearing the fields marks the binder as spent, so any later unbind()
    // call hits the check above.
    this.target = null;

    // From here on, the fragment's fields read as null. Fragment code that runs after unbind(),
    // such as late callbacks, must not assume these views exist. This list must match the
    // constructor's list field for field: a field added there but not here would keep its view
    // reference after unbind().
    target.setting = null;
    target.settingOut = null;
    target.message = null;
    target.messageOut = null;
    target.iv_mine_message_indicator_out = null;
    target.iv_mine_message_indicator = null;
    target.userAvatar = null;
    target.iv_top_background = null;
    target.userName = null;
    target.tv_my_guess_like = null;
    target.allOrderBar = null;
    target.unpayOrder = null;
    target.unpaidBadge = null;
    target.unsendOrder = null;
    target.unsendBadge = null;
    target.unreceivedOrder = null;
    target.unreceivedBadge = null;
    target.uncommentOrder = null;
    target.unevaluationBadge = null;
    target.afterSaleBar = null;
    target.ll_my_page_small_change = null;
    target.ll_my_page_red_bags = null;
    target.afterSaleCount = null;
    target.evaluateBar = null;
    target.tvMineShop = null;
    target.ll_mine_collection_service = null;
    target.collectionBar = null;
    target.ptrMypage = null;
    target.rcv_mine_recommend = null;
    target.appbar = null;
    target.stuff_container = null;
    target.ll_store_all_order = null;
    target.ll_store_order_unpay = null;
    target.ll_store_order_unused = null;
    target.ll_store_order_uncomment = null;
    target.ll_order_refund = null;
    target.tv_mine_cooperation = null;
    target.iv_mine_customer = null;
    target.tv_mine_distribution = null;
    target.tv_mine_shake = null;
    target.tv_mine_wallet_system = null;
    target.tv_mine_coupon = null;
    target.tv_mine_heating_payment = null;
    target.tv_mine_make_money = null;
    target.tv_mine_browse = null;
    target.tv_small_change = null;
    target.tv_red_bags = null;
    target.badge_store_order_unpay = null;
    target.badge_store_order_unused = null;
    target.badge_store_order_uncomment = null;
    target.badge_order_refund = null;
  }
}
