/*
 * Holds the single image view of one row, which ButterKnife.bind in the constructor assigns
 * through ProductCommentBaskPicViewHolder_ViewBinding.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class ProductCommentBaskPicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_product_comment_bask_pic)
    ImageView iv_product_comment_bask_pic;

    public ProductCommentBaskPicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }

    public ImageView getIvProductCommentBaskPic() {
        return iv_product_comment_bask_pic;
    }

    /**
     * Swapping the reference does not put the new view into itemView, and a later unbind nulls
     * whichever view is held.
     */
    public void setIvProductCommentBaskPic(ImageView iv_product_comment_bask_pic) {
        this.iv_product_comment_bask_pic = iv_product_comment_bask_pic;
    }
}
