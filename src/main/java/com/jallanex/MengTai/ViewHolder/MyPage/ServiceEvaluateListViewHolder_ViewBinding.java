/*
 * Connects a ServiceEvaluateListViewHolder to its row view: the constructor fetches twelve child
 * views by id and stores each into the holder's matching field, and unbind clears them again.
 * Utils.findRequiredViewAsType fails with IllegalStateException when a view is missing or of the
 * wrong class, using the quoted field description in the message. Each binding allows only one
 * unbind.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceEvaluateListViewHolder_ViewBinding implements Unbinder {
  private ServiceEvaluateListViewHolder holder;

  @UiThread
  public ServiceEvaluateListViewHolder_ViewBinding(ServiceEvaluateListViewHolder holder, View source) {
    this.holder = holder;

    // Each id must exist in source, so adding a bound field means adding a matching view to the
    // layout, a lookup here and a matching null in unbind.
    holder.ivCustomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_custom_avatar, "field 'ivCustomAvatar'", CircleImageView.class);
    holder.tvItemEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_item_evaluate_name, "field 'tvItemEvaluateName'", TextView.class);
    holder.tvItemEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_item_evaluate_time, "field 'tvItemEvaluateTime'", TextView.class);
    holder.rbOrderCommentStoreRating = Utils.findRequiredViewAsType(source, R.id.rb_order_comment_store_rating, "field 'rbOrderCommentStoreRating'", RatingBarView.class);
    holder.tvItemEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_item_evaluate_content, "field 'tvItemEvaluateContent'", TextView.class);
    holder.rvEvaluateList = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_list, "field 'rvEvaluateList'", RecyclerView.class);
    holder.ivItemEvaluateAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_evaluate_avatar, "field 'ivItemEvaluateAvatar'", ImageView.class);
    holder.tvItemEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_evaluate_title, "field 'tvItemEvaluateTitle'", TextView.class);
    holder.tvItemEvaluateSpec = Utils.findRequiredViewAsType(source, R.id.tv_item_evaluate_spec, "field 'tvItemEvaluateSpec'", TextView.class);
    holder.tvItemEvaluateCheck = Utils.findRequiredViewAsType(source, R.id.tv_item_evaluate_check, "field 'tvItemEvaluateCheck'", TextView.class);
    holder.tvItemEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_item_evaluate_count, "field 'tvItemEvaluateCount'", TextView.class);
    holder.tvItemEvaluatePrice = Utils.findRequiredViewAsType(source, R.id.tv_item_evaluate_price, "field 'tvItemEvaluatePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder and then nulling the field before clearing means a second unbind fails
    // with the exception instead of running again.
    ServiceEvaluateListViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // After these assignments every getter on the holder returns null.
    holder.ivCustomAvatar = null;
    holder.tvItemEvaluateName = null;
    holder.tvItemEvaluateTime = null;
    holder.rbOrderCommentStoreRating = null;
    holder.tvItemEvaluateContent = null;
    holder.rvEvaluateList = null;
    holder.ivItemEvaluateAvatar = null;
    holder.tvItemEvaluateTitle = null;
    holder.tvItemEvaluateSpec = null;
    holder.tvItemEvaluateCheck = null;
    holder.tvItemEvaluateCount = null;
    holder.tvItemEvaluatePrice = null;
  }
}
