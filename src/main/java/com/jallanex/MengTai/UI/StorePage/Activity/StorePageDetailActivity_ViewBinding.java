/*
 * Wires the view fields of StorePageDetailActivity to the views in its layout, then detaches them,
 * following ButterKnife's Unbinder contract. A constructor looks up each view by resource id under
 * a root view, checks it against the field's declared type and writes it straight into the
 * activity's field. unbind later sets those same fields back to null. Calls must come in order:
 * bind once after the layout is set, then unbind once, because a second unbind throws. Field names
 * mostly match their ids, but mImageView is bound from the id iv_store_page_detail.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.ObservableScrollView;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class StorePageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound and nulled by unbind; that null is how a repeated unbind is detected.
     */
    private StorePageDetailActivity activity;

    @UiThread
    public StorePageDetailActivity_ViewBinding(StorePageDetailActivity activity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the required lookups below fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public StorePageDetailActivity_ViewBinding(StorePageDetailActivity activity, View view) {
        // Kept first so that unbind can reach the activity later.
        this.activity = activity;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing
        // under view or the view is not of the given class, and the quoted field description names
        // the culprit in the message. Every line below follows this rule, so a layout change that
        // drops or retypes a view fails here at bind time, not later at first use.
        activity.iv_stop_sign = Utils.findRequiredViewAsType(view, R.id.iv_stop_sign, "field 'iv_stop_sign'", ImageView.class);
        activity.iv_store_detail_title_back = Utils.findRequiredViewAsType(view, R.id.iv_store_detail_title_back, "field 'iv_store_detail_title_back'", ImageView.class);
        activity.iv_store_detail_title_more = Utils.findRequiredViewAsType(view, R.id.iv_store_detail_title_more, "field 'iv_store_detail_title_more'", ImageView.class);
        // The layout must use the app's ObservableScrollView, or a subclass of it, for this id; a
        // plain ScrollView would fail the type check.
        activity.sol_store_page_detail = Utils.findRequiredViewAsType(view, R.id.sol_store_page_detail, "field 'sol_store_page_detail'", ObservableScrollView.class);
        activity.rl_store_page_detail_title = Utils.findRequiredViewAsType(view, R.id.rl_store_page_detail_title, "field 'rl_store_page_detail_title'", RelativeLayout.class);

        activity.tv_store_name_service = Utils.findRequiredViewAsType(view, R.id.tv_store_name_service, "field 'tv_store_name_service'", TextView.class);
        activity.iv_store_logo_service = Utils.findRequiredViewAsType(view, R.id.iv_store_logo_service, "field 'iv_store_logo_service'", ImageView.class);
        // Rating bars come from the SDK's RatingBarView, so the layout must declare that class for
        // both rating ids.
        activity.rb_store_rating_service = Utils.findRequiredViewAsType(view, R.id.rb_store_rating_service, "field 'rb_store_rating_service'", RatingBarView.class);
        activity.tv_basic_consumption = Utils.findRequiredViewAsType(view, R.id.tv_basic_consumption, "field 'tv_basic_consumption'", TextView.class);
        activity.tv_basic_address = Utils.findRequiredViewAsType(view, R.id.tv_basic_address, "field 'tv_basic_address'", TextView.class);

        // Only the RecyclerView references are stored here; no layout manager or adapter is
        // attached by this binding.
        activity.rcv_back_promotion = Utils.findRequiredViewAsType(view, R.id.rcv_back_promotion, "field 'rcv_back_promotion'", RecyclerView.class);
        activity.rcv_package = Utils.findRequiredViewAsType(view, R.id.rcv_package, "field 'rcv_package'", RecyclerView.class);
        activity.tv_package_more = Utils.findRequiredViewAsType(view, R.id.tv_package_more, "field 'tv_package_more'", TextView.class);
        activity.rcv_sun_comment = Utils.findRequiredViewAsType(view, R.id.rcv_sun_comment, "field 'rcv_sun_comment'", RecyclerView.class);
        activity.tv_sun_sheet = Utils.findRequiredViewAsType(view, R.id.tv_sun_sheet, "field 'tv_sun_sheet'", TextView.class);
        // 全部评论
        activity.tv_all_comment_store_num = Utils.findRequiredViewAsType(view, R.id.tv_all_comment_store_num, "field 'tv_all_comment_store_num'", TextView.class);
        activity.tv_look_all_comment = Utils.findRequiredViewAsType(view, R.id.tv_look_all_comment, "field 'tv_look_all_comment'", TextView.class);
        activity.tv_comment_score = Utils.findRequiredViewAsType(view, R.id.tv_comment_score, "field 'tv_comment_score'", TextView.class);
        activity.rb_rating_comment = Utils.findRequiredViewAsType(view, R.id.rb_rating_comment, "field 'rb_rating_comment'", RatingBarView.class);
        activity.rcv_store_page_detail_like = Utils.findRequiredViewAsType(view, R.id.rcv_store_page_detail_like, "field 'rcv_store_page_detail_like'", RecyclerView.class);
        activity.tv_door_comment_all = Utils.findRequiredViewAsType(view, R.id.tv_door_comment_all, "field 'tv_door_comment_all'", TextView.class);
        activity.tv_door_comment_new = Utils.findRequiredViewAsType(view, R.id.tv_door_comment_new, "field 'tv_door_comment_new'", TextView.class); // 门店新的评价
        activity.tv_door_comment_pic = Utils.findRequiredViewAsType(view, R.id.tv_door_comment_pic, "field 'tv_door_comment_pic'", TextView.class);
        activity.tv_preferential_pay = Utils.findRequiredViewAsType(view, R.id.tv_preferential_pay, "field 'tv_preferential_pay'", TextView.class);
        activity.rl_preferential_pay = Utils.findRequiredViewAsType(view, R.id.rl_preferential_pay, "field 'rl_preferential_pay'", RelativeLayout.class);
        // 门店商品全部评论
        activity.ll_all_comment_store = Utils.findRequiredViewAsType(view, R.id.ll_all_comment_store, "field 'll_all_comment_store'", LinearLayout.class);
        activity.tv_store_page_coupons = Utils.findRequiredViewAsType(view, R.id.tv_store_page_coupons, "field 'tv_store_page_coupons'", TextView.class);
        activity.tv_preferential_sale = Utils.findRequiredViewAsType(view, R.id.tv_preferential_sale, "field 'tv_preferential_sale'", TextView.class);

        activity.tv_comment_compare = Utils.findRequiredViewAsType(view, R.id.tv_comment_compare, "field 'tv_comment_compare'", TextView.class);
        activity.tv_favorable_rate = Utils.findRequiredViewAsType(view, R.id.tv_favorable_rate, "field 'tv_favorable_rate'", TextView.class);
        // 收藏 分享 打电话
        activity.iv_store_detail_title_collect = Utils.findRequiredViewAsType(view, R.id.iv_store_detail_title_collect, "field 'iv_store_detail_title_collect'", ImageView.class);
        activity.iv_to_phone = Utils.findRequiredViewAsType(view, R.id.iv_to_phone, "field 'iv_to_phone'", ImageView.class);
        activity.iv_store_detail_title_share = Utils.findRequiredViewAsType(view, R.id.iv_store_detail_title_share, "field 'iv_store_detail_title_share'", ImageView.class);
        // iv_store_page_detail
        activity.mImageView = Utils.findRequiredViewAsType(view, R.id.iv_store_page_detail, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled before the activity's fields are cleared.
        StorePageDetailActivity activity = this.activity;
        // Reached on a second unbind, since the first one left the field null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first means this binding no longer holds the activity, even
        // though the local copy is still used below.
        this.activity = null;

        // Every field assigned in the constructor is reset here. A field added above needs a
        // matching line, or the activity keeps holding that view after unbinding. After this runs,
        // the activity's code sees null in all these fields.
        activity.iv_stop_sign = null;
        activity.iv_store_detail_title_back = null;
        activity.iv_store_detail_title_more = null;
        activity.sol_store_page_detail = null;
        activity.rl_store_page_detail_title = null;

        activity.tv_store_name_service = null;
        activity.iv_store_logo_service = null;
        activity.rb_store_rating_service = null;
        activity.tv_basic_consumption = null;
        activity.tv_basic_address = null;

        activity.rcv_back_promotion = null; // 返利
        activity.rcv_package = null; // 套餐
        activity.tv_package_more = null; // 套餐
        activity.rcv_sun_comment = null; // 晒单
        activity.tv_sun_sheet = null; // 晒单
        // 全部评论
        activity.tv_all_comment_store_num = null;
        activity.tv_look_all_comment = null;
        activity.tv_comment_score = null;
        activity.rb_rating_comment = null;
        activity.rcv_store_page_detail_like = null; // 猜你喜欢
        activity.tv_door_comment_all = null;
        activity.tv_door_comment_new = null; // 门店新的评价
        activity.tv_door_comment_pic = null;
        activity.tv_preferential_pay = null; // 付款
        activity.rl_preferential_pay = null; // 付款
        // 门店商品全部评论
        activity.ll_all_comment_store = null;

        activity.tv_store_page_coupons = null; // 优惠券话题
        activity.tv_preferential_sale = null; // 优惠券话题
        activity.tv_comment_compare = null;
        activity.tv_favorable_rate = null;
        activity.iv_store_detail_title_collect = null; // 收藏 分享 打电话
        activity.iv_to_phone = null; // 收藏 分享 打电话
        activity.iv_store_detail_title_share = null; // 收藏 分享 打电话
        // iv_store_page_detail
        activity.mImageView = null;
    }
}
