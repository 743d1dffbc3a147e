/*
 * Holds one photo cell in the order-comment photo list, with the photo image and a delete icon.
 * Both are bound by ButterKnife in the constructor.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class OrderCommentPhotoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_order_comment_delete)
    ImageView ivOrderCommentDelete;
    /**
     * Shares its id name with the goods image in OrderCommentContentViewHolder; lookups search
     * only the given view, so each id resolves within its own cell.
     */
    @BindView(R.id.iv_order_comment_goods)
    ImageView ivOrderCommentGoods;

    public ImageView getIvOrderCommentDelete() {
        return ivOrderCommentDelete;
    }

    /**
     * Setters change only the stored reference, not the view hierarchy.
     */
    public void setIvOrderCommentDelete(ImageView ivOrderCommentDelete) {
        this.ivOrderCommentDelete = ivOrderCommentDelete;
    }

    public ImageView getIvOrderCommentGoods() {
        return ivOrderCommentGoods;
    }

    public void setIvOrderCommentGoods(ImageView ivOrderCommentGoods) {
        this.ivOrderCommentGoods = ivOrderCommentGoods;
    }

    public OrderCommentPhotoViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
