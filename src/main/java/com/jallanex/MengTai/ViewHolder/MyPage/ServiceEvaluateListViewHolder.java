/*
 * Holds the views of one evaluation row: the reviewer's avatar, name, time, star rating and text,
 * a nested RecyclerView, and a block of item image and text fields. ButterKnife.bind in the
 * constructor finds ServiceEvaluateListViewHolder_ViewBinding by class name and runs it, which
 * fills every @BindView field from the row view. The fields are package-private because that
 * binding class writes them directly. The getters return them, and the setters swap in other
 * views.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 评论列表VH
 *
 */

public class ServiceEvaluateListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_custom_avatar)
    CircleImageView ivCustomAvatar;     //头像
    @BindView(R.id.tv_item_evaluate_name)
    TextView tvItemEvaluateName;        //姓名
    @BindView(R.id.tv_item_evaluate_time)
    TextView tvItemEvaluateTime;        //时间
    @BindView(R.id.rb_order_comment_store_rating)
    RatingBarView rbOrderCommentStoreRating;    //星星
    @BindView(R.id.tv_item_evaluate_content)
    TextView tvItemEvaluateContent;             //评论内容

    /**
     * A RecyclerView nested inside the row, so each row can show a list of its own; it displays
     * nothing until a layout manager and an adapter are set on it.
     */
    @BindView(R.id.rv_evaluate_list)
    RecyclerView rvEvaluateList;

    @BindView(R.id.iv_item_evaluate_avatar)
    ImageView ivItemEvaluateAvatar;

    @BindView(R.id.tv_item_evaluate_title)
    TextView tvItemEvaluateTitle;

    @BindView(R.id.tv_item_evaluate_spec)
    TextView tvItemEvaluateSpec;

    @BindView(R.id.tv_item_evaluate_check)
    TextView tvItemEvaluateCheck;

    @BindView(R.id.tv_item_evaluate_count)
    TextView tvItemEvaluateCount;

    @BindView(R.id.tv_item_evaluate_price)
    TextView tvItemEvaluatePrice;

    public ServiceEvaluateListViewHolder(View itemView) {
        super(itemView);
        // Binding must run here, before any getter is used; if the row layout lacks one of the
        // twelve ids or a view has the wrong type, the binding throws IllegalStateException and
        // the holder is never built.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Getters return whatever the binding or a setter last stored; after the binding's unbind they
     * return null.
     */
    public CircleImageView getIvCustomAvatar() {
        return ivCustomAvatar;
    }

    /**
     * Setters only replace the field reference; they do not add, remove or change any view in the
     * row itself.
     */
    public void setIvCustomAvatar(CircleImageView ivCustomAvatar) {
        this.ivCustomAvatar = ivCustomAvatar;
    }

    public TextView getTvItemEvaluateName() {
        return tvItemEvaluateName;
    }

    public void setTvItemEvaluateName(TextView tvItemEvaluateName) {
        this.tvItemEvaluateName = tvItemEvaluateName;
    }

    public TextView getTvItemEvaluateTime() {
        return tvItemEvaluateTime;
    }

    public void setTvItemEvaluateTime(TextView tvItemEvaluateTime) {
        this.tvItemEvaluateTime = tvItemEvaluateTime;
    }

    public RatingBarView getRbOrderCommentStoreRating() {
        return rbOrderCommentStoreRating;
    }

    public void setRbOrderCommentStoreRating(RatingBarView rbOrderCommentStoreRating) {
        this.rbOrderCommentStoreRating = rbOrderCommentStoreRating;
    }

    public TextView getTvItemEvaluateContent() {
        return tvItemEvaluateContent;
    }

    public void setTvItemEvaluateContent(TextView tvItemEvaluateContent) {
        this.tvItemEvaluateContent = tvItemEvaluateContent;
    }

    public RecyclerView getRvEvaluateList() {
        return rvEvaluateList;
    }

    public void setRvEvaluateList(RecyclerView rvEvaluateList) {
        this.rvEvaluateList = rvEvaluateList;
    }

    public ImageView getIvItemEvaluateAvatar() {
        return ivItemEvaluateAvatar;
    }

    public void setIvItemEvaluateAvatar(ImageView ivItemEvaluateAvatar) {
        this.ivItemEvaluateAvatar = ivItemEvaluateAvatar;
    }

    public TextView getTvItemEvaluateTitle() {
        return tvItemEvaluateTitle;
    }

    public void setTvItemEvaluateTitle(TextView tvItemEvaluateTitle) {
        this.tvItemEvaluateTitle = tvItemEvaluateTitle;
    }

    public TextView getTvItemEvaluateSpec() {
        return tvItemEvaluateSpec;
    }

    public void setTvItemEvaluateSpec(TextView tvItemEvaluateSpec) {
        this.tvItemEvaluateSpec = tvItemEvaluateSpec;
    }

    public TextView getTvItemEvaluateCheck() {
        return tvItemEvaluateCheck;
    }

    public void setTvItemEvaluateCheck(TextView tvItemEvaluateCheck) {
        this.tvItemEvaluateCheck = tvItemEvaluateCheck;
    }

    public TextView getTvItemEvaluateCount() {
        return tvItemEvaluateCount;
    }

    public void setTvItemEvaluateCount(TextView tvItemEvaluateCount) {
        this.tvItemEvaluateCount = tvItemEvaluateCount;
    }

    public TextView getTvItemEvaluatePrice() {
        return tvItemEvaluatePrice;
    }

    public void setTvItemEvaluatePrice(TextView tvItemEvaluatePrice) {
        this.tvItemEvaluatePrice = tvItemEvaluatePrice;
    }
}
