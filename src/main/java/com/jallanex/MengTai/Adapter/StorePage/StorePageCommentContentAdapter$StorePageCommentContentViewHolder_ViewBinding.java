/*
 * Connects the eleven views of a StorePageCommentContentViewHolder to its row view by id and
 * releases them on unbind. The constructor resolves each field with ButterKnife's required lookup,
 * which fails when an id is missing or the view has the wrong class. The row layout must therefore
 * contain every listed id with a matching view type. unbind works only once and nulls the same set
 * of fields.
 */
package com.jallanex.MengTai.Adapter.StorePage;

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

public class StorePageCommentContentAdapter$StorePageCommentContentViewHolder_ViewBinding implements Unbinder {
  private StorePageCommentContentAdapter.StorePageCommentContentViewHolder target;

  @UiThread
  public StorePageCommentContentAdapter$StorePageCommentContentViewHolder_ViewBinding(StorePageCommentContentAdapter.StorePageCommentContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row root passed in as source, and the quoted field name only
    // describes the failing field in the error message.
    target.iv_store_page_comment_header = Utils.findRequiredViewAsType(source, R.id.iv_store_page_comment_header, "field 'iv_store_page_comment_header'", ImageView.class);
    target.tv_store_page_comment_name = Utils.findRequiredViewAsType(source, R.id.tv_store_page_comment_name, "field 'tv_store_page_comment_name'", TextView.class);
    target.tv_store_page_comment_time = Utils.findRequiredViewAsType(source, R.id.tv_store_page_comment_time, "field 'tv_store_page_comment_time'", TextView.class);
    target.tv_store_page_commment_ratenum = Utils.findRequiredViewAsType(source, R.id.tv_store_page_commment_ratenum, "field 'tv_store_page_commment_ratenum'", TextView.class);
    // This field uses a custom view class, so the layout's view at this id must be that
    // RatingBarView.
    target.rb_store_page_comment = Utils.findRequiredViewAsType(source, R.id.rb_store_page_comment, "field 'rb_store_page_comment'", RatingBarView.class);
    target.tv_store_page_comment_desc = Utils.findRequiredViewAsType(source, R.id.tv_store_page_comment_desc, "field 'tv_store_page_comment_desc'", TextView.class);
    target.rcv_store_page_comment = Utils.findRequiredViewAsType(source, R.id.rcv_store_page_comment, "field 'rcv_store_page_comment'", RecyclerView.class);
    target.ll_store_page_num_more = Utils.findRequiredViewAsType(source, R.id.ll_store_page_num_more, "field 'll_store_page_num_more'", LinearLayout.class);
    target.tv_store_page_num_more = Utils.findRequiredViewAsType(source, R.id.tv_store_page_num_more, "field 'tv_store_page_num_more'", TextView.class);
    target.rcv_other_commenter_content = Utils.findRequiredViewAsType(source, R.id.rcv_other_commenter_content, "field 'rcv_other_commenter_content'", RecyclerView.class);
    target.tv_comment_replyState = Utils.findRequiredViewAsType(source, R.id.tv_comment_replyState, "field 'tv_comment_replyState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageCommentContentAdapter.StorePageCommentContentViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other as well.
    target.iv_store_page_comment_header = null;
    target.tv_store_page_comment_name = null;
    target.tv_store_page_comment_time = null;
    target.tv_store_page_commment_ratenum = null;
    target.rb_store_page_comment = null;
    target.tv_store_page_comment_desc = null;
    target.rcv_store_page_comment = null;
    target.ll_store_page_num_more = null;
    target.tv_store_page_num_more = null;
    target.rcv_other_commenter_content = null;
    target.tv_comment_replyState = null;
  }
}
