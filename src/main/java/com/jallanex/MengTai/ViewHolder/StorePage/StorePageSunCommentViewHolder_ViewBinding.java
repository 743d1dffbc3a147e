/*
 * Looks up the nine views of StorePageSunCommentViewHolder in the row view and assigns them to the
 * holder's fields. unbind nulls them all. Each lookup checks both the id and the class, so a
 * layout change shows up as an exception when the holder is built. unbind may be called only once
 * per instance.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class StorePageSunCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Its null state after unbind is the only record that the bindings were
   * cleared.
   */
  private StorePageSunCommentViewHolder target;

  @UiThread
  public StorePageSunCommentViewHolder_ViewBinding(StorePageSunCommentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another class.
    target.ll_store_page_detail_comment = Utils.findRequiredViewAsType(source, R.id.ll_store_page_detail_comment, "field 'll_store_page_detail_comment'", LinearLayout.class);
    target.iv_item_comment_header = Utils.findRequiredViewAsType(source, R.id.iv_item_comment_header, "field 'iv_item_comment_header'", ImageView.class);
    target.tv_item_comment_name = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_name, "field 'tv_item_comment_name'", TextView.class);
    target.tv_item_comment_data = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_data, "field 'tv_item_comment_data'", TextView.class);
    target.tv_item_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_content, "field 'tv_item_comment_content'", TextView.class);
    // The star view must be the SDK's RatingBarView, so a platform RatingBar under this id would
    // fail the cast.
    target.rb_store_rating_comment = Utils.findRequiredViewAsType(source, R.id.rb_store_rating_comment, "field 'rb_store_rating_comment'", RatingBarView.class);
    target.tv_rating_fen = Utils.findRequiredViewAsType(source, R.id.tv_rating_fen, "field 'tv_rating_fen'", TextView.class);
    // This lookup requires a RecyclerView, which makes the picture list mandatory in every row
    // layout bound through this class.
    target.rcv_item_comment_bask = Utils.findRequiredViewAsType(source, R.id.rcv_item_comment_bask, "field 'rcv_item_comment_bask'", RecyclerView.class);
    target.tv_replyState = Utils.findRequiredViewAsType(source, R.id.tv_replyState, "field 'tv_replyState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageSunCommentViewHolder target = this.target;
    // Refuses a second unbind rather than nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the local copy is used for the
    // clearing below.
    this.target = null;

    // After these assignments, every getter on the holder returns null. A holder must not be
    // filled with data again after unbind.
    target.ll_store_page_detail_comment = null;
    target.iv_item_comment_header = null;
    target.tv_item_comment_name = null;
    target.tv_item_comment_data = null;
    target.tv_item_comment_content = null;
    target.rb_store_rating_comment = null;
    target.tv_rating_fen = null;
    target.rcv_item_comment_bask = null;
    target.tv_replyState = null;
  }
}
