/*
 * Wires the two ImageView fields of an OrderCommentPhotoViewHolder to views in its item layout,
 * and later clears them. The constructor looks up each view by resource id inside the source view
 * and writes it straight into the holder's field. unbind first drops its own holder reference,
 * then nulls both fields, and it can run only once.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class OrderCommentPhotoViewHolder_ViewBinding implements Unbinder {
    private OrderCommentPhotoViewHolder target;

    @UiThread
    public OrderCommentPhotoViewHolder_ViewBinding(OrderCommentPhotoViewHolder target, View source) {
        this.target = target;

        target.ivOrderCommentGoods = Utils.findRequiredViewAsType(source, R.id.iv_order_comment_goods, "field 'ivOrderCommentGoods'", ImageView.class);
        target.ivOrderCommentDelete = Utils.findRequiredViewAsType(source, R.id.iv_order_comment_delete, "field 'ivOrderCommentDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCommentPhotoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrderCommentGoods = null;
        target.ivOrderCommentDelete = null;
    }
}
