/*
 * Holds six child views of one comment row: an image, three text views, a RatingBarView and a
 * nested RecyclerView. ButterKnife.bind in the constructor assigns them through
 * ProductCommentViewHolder_ViewBinding, which writes the package-private fields directly. The
 * getters and setters are the access path for code outside this package.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class ProductCommentViewHolder extends RecyclerView.ViewHolder {


    /**
     * Bound as RatingBarView, so the layout's view under rbv_product_comment must be that class or
     * a subclass, or binding fails.
     */
    @BindView(R.id.rbv_product_comment)
    RatingBarView rbv_product_comment;

    public RatingBarView getRbvProductComment() {
        return rbv_product_comment;
    }

    public void setRbvProductComment(RatingBarView rbv_product_comment) {
        this.rbv_product_comment = rbv_product_comment;
    }

    public ImageView getIvItemCommentHeader() {
        return iv_item_comment_header;
    }

    public void setIvItemCommentHeader(ImageView iv_item_comment_header) {
        this.iv_item_comment_header = iv_item_comment_header;
    }

    public TextView getTvItemCommentName() {
        return tv_item_comment_name;
    }

    public void setTvItemCommentName(TextView tv_item_comment_name) {
        this.tv_item_comment_name = tv_item_comment_name;
    }

    public TextView getTvItemCommentData() {
        return tv_item_comment_data;
    }

    public void setTvItemCommentData(TextView tv_item_comment_data) {
        this.tv_item_comment_data = tv_item_comment_data;
    }

    public TextView getTvItemCommentContent() {
        return tv_item_comment_content;
    }

    public void setTvItemCommentContent(TextView tv_item_comment_content) {
        this.tv_item_comment_content = tv_item_comment_content;
    }

    /**
     * Returns the RecyclerView inside this row. This holder sets no adapter or layout manager on
     * it, so the caller has to supply both before it shows items.
     */
    public RecyclerView getRcvItemCommentBask() {
        return rcv_item_comment_bask;
    }

    public void setRcvItemCommentBask(RecyclerView rcv_item_comment_bask) {
        this.rcv_item_comment_bask = rcv_item_comment_bask;
    }

    @BindView(R.id.iv_item_comment_header)
    ImageView iv_item_comment_header;

    @BindView(R.id.tv_item_comment_name)
    TextView tv_item_comment_name;

    @BindView(R.id.tv_item_comment_data)
    TextView tv_item_comment_data;

    @BindView(R.id.tv_item_comment_content)
    TextView tv_item_comment_content;

    @BindView(R.id.rcv_item_comment_bask)
    RecyclerView rcv_item_comment_bask;


    /**
     * Until bind returns, and again after the binding's unbind, all six fields are null.
     */
    public ProductCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
