/*
 * Holds the views of one comment row: the outer layout, the avatar, the name, the date, the
 * content, the star bar, the score label, a nested list for attached pictures and a reply-state
 * label. ButterKnife fills all nine in the constructor, so every getter works from the moment the
 * holder exists. Most fields have a getter and a setter; the outer layout and the reply-state
 * label can only be read.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class StorePageSunCommentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Outer layout of the comment row. It has no setter.
     */
    @BindView(R.id.ll_store_page_detail_comment)
    LinearLayout ll_store_page_detail_comment;
    //用户评论头像
    @BindView(R.id.iv_item_comment_header)
    ImageView iv_item_comment_header;
    //用户评论名字
    @BindView(R.id.tv_item_comment_name)
    TextView tv_item_comment_name;
    //用户评论时间
    @BindView(R.id.tv_item_comment_data)
    TextView tv_item_comment_data;
    //用户评论内容
    @BindView(R.id.tv_item_comment_content)
    TextView tv_item_comment_content;
    //用户评论星级
    @BindView(R.id.rb_store_rating_comment)
    RatingBarView rb_store_rating_comment;
    /**
     * Score label beside the star bar. It is separate from rb_store_rating_comment, so the bar and
     * the label must be updated separately.
     */
    @BindView(R.id.tv_rating_fen)
    TextView tv_rating_fen;
    //用户评论晒图
    @BindView(R.id.rcv_item_comment_bask)
    RecyclerView rcv_item_comment_bask;
    /**
     * Reply-state label. Its name is camel case, unlike the other fields, and it has only a
     * getter.
     */
    @BindView(R.id.tv_replyState)
    TextView tv_replyState;

    /**
     * Returns the bound outer layout, or null after the binding class has run unbind.
     */
    public LinearLayout getLlStorePageDetailComment() {
        return ll_store_page_detail_comment;
    }

    public TextView getTvReplyState() {
        return tv_replyState;
    }

    /**
     * bind throws IllegalStateException if any of the nine ids is missing from itemView. A layout
     * used for comments must therefore contain all of them, including the picture list and the
     * reply label.
     */
    public StorePageSunCommentViewHolder(View itemView) {
        super(itemView);

        //绑定Xml文件控件
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvItemCommentHeader() {
        return iv_item_comment_header;
    }

    /**
     * Setters replace only the held reference. The view already in the row stays there and keeps
     * what it shows.
     */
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

    public RatingBarView getRbStoreRatingComment() {
        return rb_store_rating_comment;
    }

    public void setRbStoreRatingComment(RatingBarView rb_store_rating_comment) {
        this.rb_store_rating_comment = rb_store_rating_comment;
    }

    public TextView getTvRatingFen() {
        return tv_rating_fen;
    }

    public void setTvRatingFen(TextView tv_rating_fen) {
        this.tv_rating_fen = tv_rating_fen;
    }

    /**
     * The nested picture list. Like any RecyclerView, it shows nothing until it is given an
     * adapter and a layout manager.
     */
    public RecyclerView getRcvItemCommentBask() {
        return rcv_item_comment_bask;
    }

    public void setRcvItemCommentBask(RecyclerView rcv_item_comment_bask) {
        this.rcv_item_comment_bask = rcv_item_comment_bask;
    }
}
