/*
 * Looks up the six views of a ProductCommentViewHolder in the row view, checks each against its
 * declared class, and writes them into the holder. unbind clears the same six fields and drops
 * target, after which the binding cannot be unbound again.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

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

public class ProductCommentViewHolder_ViewBinding implements Unbinder {


    private ProductCommentViewHolder target;

    /**
     * Lookups run in order. For example, if rbv_product_comment is missing, the image and two text
     * fields before it are already set, while the two fields after it are left untouched.
     */
    @UiThread
    public ProductCommentViewHolder_ViewBinding(ProductCommentViewHolder target, View source) {
        this.target = target;

        target.iv_item_comment_header = Utils.findRequiredViewAsType(source, R.id.iv_item_comment_header, "field 'iv_item_comment_header'", ImageView.class);
        target.tv_item_comment_name = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_name, "field 'tv_item_comment_name'", TextView.class);
        target.tv_item_comment_data = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_data, "field 'tv_item_comment_data'", TextView.class);
        target.rbv_product_comment = Utils.findRequiredViewAsType(source, R.id.rbv_product_comment, "field 'rbv_product_comment'", RatingBarView.class);
        target.tv_item_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_content, "field 'tv_item_comment_content'", TextView.class);
        // Typed as RecyclerView, so this lookup also fails if the id belongs to some other view
        // class.
        target.rcv_item_comment_bask = Utils.findRequiredViewAsType(source, R.id.rcv_item_comment_bask, "field 'rcv_item_comment_bask'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCommentViewHolder target = this.target;
        // A repeated unbind stops here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_comment_header = null;
        target.tv_item_comment_name = null;
        target.tv_item_comment_data = null;
        target.rbv_product_comment = null;
        target.tv_item_comment_content = null;
        target.rcv_item_comment_bask = null;
    }
}
