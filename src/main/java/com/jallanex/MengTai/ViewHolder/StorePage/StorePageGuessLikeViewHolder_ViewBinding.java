/*
 * Finds each of the ten views of StorePageGuessLikeViewHolder in the row view and writes it into
 * the holder's package-private fields. unbind reverses this. The constructor does the whole lookup
 * in one pass, and unbind can succeed only once per instance. A field added to the holder needs a
 * matching lookup here and a matching null in unbind; otherwise it stays unset or keeps its view
 * after unbind.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class StorePageGuessLikeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set by the constructor and cleared by unbind, and it doubles as
   * the flag that records whether unbind has already run.
   */
  private StorePageGuessLikeViewHolder target;

  @UiThread
  public StorePageGuessLikeViewHolder_ViewBinding(StorePageGuessLikeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or if the view
    // has another class. A layout edit that drops or retypes a view therefore fails here, when the
    // holder is created, rather than on first use.
    target.rl_store_page_guess_like = Utils.findRequiredViewAsType(source, R.id.rl_store_page_guess_like, "field 'rl_store_page_guess_like'", RelativeLayout.class);
    target.iv_guess_like_img = Utils.findRequiredViewAsType(source, R.id.iv_guess_like_img, "field 'iv_guess_like_img'", ImageView.class);
    target.tv_guess_like_title = Utils.findRequiredViewAsType(source, R.id.tv_guess_like_title, "field 'tv_guess_like_title'", TextView.class);
    target.rb_store_page_rating = Utils.findRequiredViewAsType(source, R.id.rb_store_page_rating, "field 'rb_store_page_rating'", RatingBarView.class);
    target.tv_guess_like_price = Utils.findRequiredViewAsType(source, R.id.tv_guess_like_price, "field 'tv_guess_like_price'", TextView.class);
    target.tv_guess_like_address = Utils.findRequiredViewAsType(source, R.id.tv_guess_like_address, "field 'tv_guess_like_address'", TextView.class);
    target.tv_guess_like_type = Utils.findRequiredViewAsType(source, R.id.tv_guess_like_type, "field 'tv_guess_like_type'", TextView.class);
    // The lookup demands a LinearLayout, so turning this container into another layout type in the
    // XML would make the bind fail.
    target.ll_store_page_promotion_1 = Utils.findRequiredViewAsType(source, R.id.ll_store_page_promotion_1, "field 'll_store_page_promotion_1'", LinearLayout.class);
    target.tv_store_page_promotion_1 = Utils.findRequiredViewAsType(source, R.id.tv_store_page_promotion_1, "field 'tv_store_page_promotion_1'", TextView.class);
    target.tv_store_page_promotion_2 = Utils.findRequiredViewAsType(source, R.id.tv_store_page_promotion_2, "field 'tv_store_page_promotion_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageGuessLikeViewHolder target = this.target;
    // A repeated unbind throws, so a caller must call it only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first releases this binding's reference to the holder, and it marks the
    // binding as spent. The local copy is still used below to null the fields.
    this.target = null;

    // After these assignments, every getter on the holder returns null. Code that keeps using the
    // holder after unbind must check for null.
    target.rl_store_page_guess_like = null;
    target.iv_guess_like_img = null;
    target.tv_guess_like_title = null;
    target.rb_store_page_rating = null;
    target.tv_guess_like_price = null;
    target.tv_guess_like_address = null;
    target.tv_guess_like_type = null;
    target.ll_store_page_promotion_1 = null;
    target.tv_store_page_promotion_1 = null;
    target.tv_store_page_promotion_2 = null;
  }
}
