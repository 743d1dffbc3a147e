/*
 * Binds the title bar, submit text, product list and four rating bars of OrderCommentActivity into
 * its fields, and nulls those fields in unbind. The one-argument constructor uses the activity's
 * decor view as the source tree.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  private OrderCommentActivity target;

  @UiThread
  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    // Delegates with the decor view, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCommentActivity_ViewBinding(OrderCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // text names the failing field in that message. All seven lookups finish before the
    // constructor returns, so the activity can use its views once binding completes.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.tvCommentEdit = Utils.findRequiredViewAsType(source, R.id.tv_comment_edit, "field 'tvCommentEdit'", TextView.class);
    target.recycleEvaluateContent = Utils.findRequiredViewAsType(source, R.id.recycle_evaluate_content, "field 'recycleEvaluateContent'", RecyclerView.class);
    target.rbOrderCommentStoreRating = Utils.findRequiredViewAsType(source, R.id.rb_order_comment_store_rating, "field 'rbOrderCommentStoreRating'", RatingBarView.class);
    target.rbOrderCommentLogisticsRating = Utils.findRequiredViewAsType(source, R.id.rb_order_comment_logistics_rating, "field 'rbOrderCommentLogisticsRating'", RatingBarView.class);
    target.rbOrderCommentGoodsTruthfulDescriptionRating = Utils.findRequiredViewAsType(source, R.id.rb_order_comment_goods_truthful_description_rating, "field 'rbOrderCommentGoodsTruthfulDescriptionRating'", RatingBarView.class);
    target.rbOrderCommentServiceRating = Utils.findRequiredViewAsType(source, R.id.rb_order_comment_service_rating, "field 'rbOrderCommentServiceRating'", RatingBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommentActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the destroyed view tree.
    target.tb_title = null;
    target.tvCommentEdit = null;
    target.recycleEvaluateContent = null;
    target.rbOrderCommentStoreRating = null;
    target.rbOrderCommentLogisticsRating = null;
    target.rbOrderCommentGoodsTruthfulDescriptionRating = null;
    target.rbOrderCommentServiceRating = null;
  }
}
