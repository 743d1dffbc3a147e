/*
 * Binds the four required views of an order-comment entry into an OrderCommentContentViewHolder
 * and nulls them in unbind. The constructor runs from ButterKnife.bind inside the holder. unbind
 * works only once per binding.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class OrderCommentContentViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks a binding that has already been released.
     */
    private OrderCommentContentViewHolder holder;

    @UiThread
    public OrderCommentContentViewHolder_ViewBinding(OrderCommentContentViewHolder holder, View view) {
        this.holder = holder;
        holder.ivOrderCommentGoods = Utils.findRequiredViewAsType(view, R.id.iv_order_comment_goods, "field 'ivOrderCommentGoods'", ImageView.class);
        holder.editText = Utils.findRequiredViewAsType(view, R.id.edit_text, "field 'editText'", EditText.class);
        holder.recyclePhotos = Utils.findRequiredViewAsType(view, R.id.recycle_photos, "field 'recyclePhotos'", RecyclerView.class);
        // The lookup throws if the view with this id is not a RatingBarView.
        holder.rbOrderCommentGoodsRating = Utils.findRequiredViewAsType(view, R.id.rb_order_comment_goods_rating, "field 'rbOrderCommentGoodsRating'", RatingBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears this.holder before the fields, so calling unbind a second time throws.
        OrderCommentContentViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivOrderCommentGoods = null;
        holder.editText = null;
        holder.recyclePhotos = null;
        holder.rbOrderCommentGoodsRating = null;
    }
}
