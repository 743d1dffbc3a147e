/*
 * Connects 44 view fields of DetailFragment to the inflated detail layout and releases them again.
 * The constructor looks up each view by id and casts it to the field's type, assigning the fields
 * in order, and unbind sets the same 44 fields to null. Between the two calls the fragment may use
 * the fields; after unbind they are null and this binder cannot be used again.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.SlideDetailsLayout;
import com.youth.banner.Banner;

/**
 * Holds the fragment it filled so unbind clears that same instance; adding a view field means
 * adding a lookup in the constructor and a matching null assignment in unbind.
 */
public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; it is this binder's only state and
   * marks whether the bindings are still live.
   */
  private DetailFragment target;

  /**
   * Must run on the UI thread with the fragment's inflated root as source; each lookup searches
   * that root and its descendants by id, so every view must be inside it.
   */
  @UiThread
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the requested
    // class, and the string names the field in that error; a failure stops the constructor,
    // leaving earlier fields set and later ones untouched.
    target.mSlideDetailsLayout = Utils.findRequiredViewAsType(source, R.id.sdl_good_detail, "field 'mSlideDetailsLayout'", SlideDetailsLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_good_detail, "field 'mScrollView'", NestedScrollView.class);
    // The seven stub fields hold ViewStub placeholders; inflating one replaces it in the hierarchy
    // with its layout, so the field then refers to a detached stub and inflating it again throws.
    target.ysViewStub = Utils.findRequiredViewAsType(source, R.id.stub_good_detail_ys, "field 'ysViewStub'", ViewStub.class);
    target.tgViewStub = Utils.findRequiredViewAsType(source, R.id.stub_good_detail_tg, "field 'tgViewStub'", ViewStub.class);
    target.ruleStub = Utils.findRequiredViewAsType(source, R.id.stub_good_detail_rule, "field 'ruleStub'", ViewStub.class);
    target.activeStub = Utils.findRequiredViewAsType(source, R.id.stub_good_detail_active, "field 'activeStub'", ViewStub.class);
    target.countDownStub = Utils.findRequiredViewAsType(source, R.id.stub_good_detail_count_down, "field 'countDownStub'", ViewStub.class);
    target.shopStub = Utils.findRequiredViewAsType(source, R.id.stub_good_detail_shop, "field 'shopStub'", ViewStub.class);
    target.serviceStoreStub = Utils.findRequiredViewAsType(source, R.id.stub_good_detail_service, "field 'serviceStoreStub'", ViewStub.class);
    // A RecyclerView shows no rows until a layout manager and an adapter are set on it.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_good_detail_comment, "field 'commentRecyclerView'", RecyclerView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_good_detail_bottom, "field 'mFrameLayout'", FrameLayout.class);
    target.iv_good_detail_bottom_ad = Utils.findRequiredViewAsType(source, R.id.iv_good_detail_bottom_ad, "field 'iv_good_detail_bottom_ad'", ImageView.class);
    target.ivFavor = Utils.findRequiredViewAsType(source, R.id.iv_good_detail_favor, "field 'ivFavor'", ImageView.class);
    // The binder only assigns these references and sets no text or listeners on any view.
    target.tvProductNote = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_note, "field 'tvProductNote'", TextView.class);
    target.tvSaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_save, "field 'tvSaveMessage'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_delivery_time, "field 'tvSendDate'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_title, "field 'tvProductName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvPriceArea = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_price_area, "field 'tvPriceArea'", TextView.class);
    target.tvRedDiscount = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_red_discount, "field 'tvRedDiscount'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_address, "field 'tvAddress'", TextView.class);
    target.tvRedBalance = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_red_balance, "field 'tvRedBalance'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_share, "field 'tvShare'", TextView.class);
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_commentsCount, "field 'tvCommentsCount'", TextView.class);
    target.tvCommentsRate = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_commentsRate, "field 'tvCommentsRate'", TextView.class);
    target.tvPromotionTag = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_promotion_tag, "field 'tvPromotionTag'", TextView.class);
    target.tvPromotionTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_promotion_title, "field 'tvPromotionTitle'", TextView.class);
    target.tvPullDown = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_pull_down, "field 'tvPullDown'", TextView.class);
    target.tvFavorCount = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_favor_count, "field 'tvFavorCount'", TextView.class);
    target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_good_detail_promotion, "field 'llPromotion'", LinearLayout.class);
    target.flComment = Utils.findRequiredViewAsType(source, R.id.fl_good_detail_comment, "field 'flComment'", FrameLayout.class);
    target.rvServiceContent = Utils.findRequiredViewAsType(source, R.id.rv_good_detail_content, "field 'rvServiceContent'", RecyclerView.class);
    target.flServiceContent = Utils.findRequiredViewAsType(source, R.id.fl_good_detail_service_content, "field 'flServiceContent'", FrameLayout.class);
    target.flServiceNotice = Utils.findRequiredViewAsType(source, R.id.fl_good_detail_service_notice, "field 'flServiceNotice'", FrameLayout.class);
    target.llServiceNotice = Utils.findRequiredViewAsType(source, R.id.ll_good_detail_notice, "field 'llServiceNotice'", LinearLayout.class);
    target.llSelectAttr = Utils.findRequiredViewAsType(source, R.id.ll_good_detail_good_attr, "field 'llSelectAttr'", LinearLayout.class);
    target.tvSelectAttr = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_select_attrs, "field 'tvSelectAttr'", TextView.class);
    target.llGoodDetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_good_detail_address, "field 'llGoodDetailAddress'", LinearLayout.class);
    target.llGoodDetailProtect = Utils.findRequiredViewAsType(source, R.id.ll_good_detail_protect, "field 'llGoodDetailProtect'", LinearLayout.class);
    // Banner comes from the com.youth.banner library; it is bound like any other view and gets no
    // images or settings here.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_good_detail, "field 'mBanner'", Banner.class);
    target.goodDetailAd = Utils.findRequiredViewAsType(source, R.id.good_detail_ad, "field 'goodDetailAd'", ImageView.class);
    target.tvShowAttr = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_attr, "field 'tvShowAttr'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_good_detail_share, "field 'llShare'", LinearLayout.class);
    // Field names mirror the fragment's declarations exactly, including this snake_case one;
    // because they are assigned directly from this class, those fields cannot be private in
    // DetailFragment.
    target.tv_product_market_price = Utils.findRequiredViewAsType(source, R.id.tv_product_market_price, "field 'tv_product_market_price'", TextView.class);
  }

  /**
   * Clears every reference the constructor set so the fragment no longer holds views from this
   * layout; it may be called only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailFragment target = this.target;
    // The first call sets target to null, so a second call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A local copy keeps the fragment reachable for the nulling below after the binder drops its
    // own reference.
    this.target = null;

    // The 44 assignments below match the constructor field for field; a field bound there but
    // missed here would keep its view alive.
    target.mSlideDetailsLayout = null;
    target.mScrollView = null;
    // Stubs are cleared whether or not they were inflated; views inflated from them are not fields
    // here and are left untouched.
    target.ysViewStub = null;
    target.tgViewStub = null;
    target.ruleStub = null;
    target.activeStub = null;
    target.countDownStub = null;
    target.shopStub = null;
    target.serviceStoreStub = null;
    target.commentRecyclerView = null;
    target.mFrameLayout = null;
    target.iv_good_detail_bottom_ad = null;
    target.ivFavor = null;
    target.tvProductNote = null;
    target.tvSaveMessage = null;
    target.tvSendDate = null;
    target.tvProductName = null;
    target.tvSaleCount = null;
    target.tvPriceArea = null;
    target.tvRedDiscount = null;
    target.tvAddress = null;
    target.tvRedBalance = null;
    target.tvShare = null;
    target.tvCommentsCount = null;
    target.tvCommentsRate = null;
    target.tvPromotionTag = null;
    target.tvPromotionTitle = null;
    target.tvPullDown = null;
    target.tvFavorCount = null;
    target.llPromotion = null;
    target.flComment = null;
    target.rvServiceContent = null;
    target.flServiceContent = null;
    target.flServiceNotice = null;
    target.llServiceNotice = null;
    target.llSelectAttr = null;
    target.tvSelectAttr = null;
    target.llGoodDetailAddress = null;
    target.llGoodDetailProtect = null;
    target.mBanner = null;
    target.goodDetailAd = null;
    target.tvShowAttr = null;
    target.llShare = null;
    target.tv_product_market_price = null;
  }
}
