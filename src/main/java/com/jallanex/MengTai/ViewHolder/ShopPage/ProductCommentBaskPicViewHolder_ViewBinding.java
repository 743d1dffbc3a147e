/*
 * Binds one ImageView of a ProductCommentBaskPicViewHolder on construction and sets it back to
 * null on unbind; target is kept only between those two steps.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ProductCommentBaskPicViewHolder_ViewBinding implements Unbinder {

    private ProductCommentBaskPicViewHolder target;


    @UiThread
    public ProductCommentBaskPicViewHolder_ViewBinding(ProductCommentBaskPicViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if iv_product_comment_bask_pic is missing from source or is
        // not an ImageView.
        target.iv_product_comment_bask_pic = Utils.findRequiredViewAsType(source, R.id.iv_product_comment_bask_pic, "field 'iv_product_comment_bask_pic'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCommentBaskPicViewHolder target = this.target;
        // A second unbind reaches here with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_product_comment_bask_pic = null;
    }
}
