/*
 * Holds the views of one goods entry in an order-comment form: the goods image, a text input, a
 * photo RecyclerView and a RatingBarView. ButterKnife fills all four fields in the constructor,
 * even though the annotated declarations sit below the accessors. The setters only replace the
 * stored references.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class OrderCommentContentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_order_comment_goods)
    ImageView ivOrderCommentGoods;

    public ImageView getIvOrderCommentGoods() {
        return ivOrderCommentGoods;
    }

    public void setIvOrderCommentGoods(ImageView ivOrderCommentGoods) {
        this.ivOrderCommentGoods = ivOrderCommentGoods;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public RecyclerView getRecyclePhotos() {
        return recyclePhotos;
    }

    public void setRecyclePhotos(RecyclerView recyclePhotos) {
        this.recyclePhotos = recyclePhotos;
    }

    public RatingBarView getRbOrderCommentGoodsRating() {
        return rbOrderCommentGoodsRating;
    }

    public void setRbOrderCommentGoodsRating(RatingBarView rbOrderCommentGoodsRating) {
        this.rbOrderCommentGoodsRating = rbOrderCommentGoodsRating;
    }

    /**
     * Declared after the accessors but still package-private, which
     * OrderCommentContentViewHolder_ViewBinding needs in order to assign it directly.
     */
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.recycle_photos)
    RecyclerView recyclePhotos;
    @BindView(R.id.rb_order_comment_goods_rating)
    RatingBarView rbOrderCommentGoodsRating;

    public OrderCommentContentViewHolder(View view){
        super(view);
        // Throws if any of the four ids is missing from the entry layout or has another view type.
        ButterKnife.bind(this,view);
    }
}
