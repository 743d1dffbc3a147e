/*
 * Holds four child views of one row, two images and two text views, behind getters and setters.
 * The constructor passes itemView to ButterKnife.bind for the @BindView fields, and apart from the
 * setters nothing in this class assigns them.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class ShowBaskSingleViewHolder extends RecyclerView.ViewHolder {



    @BindView(R.id.iv_bask_single_image)
    ImageView iv_bask_single_image;
    @BindView(R.id.tv_bask_single_comment)
    TextView tv_bask_single_comment;
    @BindView(R.id.iv_bask_single_commenter)
    ImageView iv_bask_single_commenter;
    @BindView(R.id.tv_bask_single_commenter_name)
    TextView tv_bask_single_commenter_name;

    /**
     * Any field not assigned by bind or by a setter keeps its default null, and its getter returns
     * null.
     */
    public ShowBaskSingleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }

    public ImageView getIvBaskSingleImage() {
        return iv_bask_single_image;
    }

    /**
     * A setter replaces only the held reference; the image shown in itemView does not change.
     */
    public void setIvBaskSingleImage(ImageView iv_bask_single_image) {
        this.iv_bask_single_image = iv_bask_single_image;
    }

    public TextView getTvBaskSingleComment() {
        return tv_bask_single_comment;
    }

    public void setTvBaskSingleComment(TextView tv_bask_single_comment) {
        this.tv_bask_single_comment = tv_bask_single_comment;
    }

    public ImageView getIvBaskSingleCommenter() {
        return iv_bask_single_commenter;
    }

    public void setIvBaskSingleCommenter(ImageView iv_bask_single_commenter) {
        this.iv_bask_single_commenter = iv_bask_single_commenter;
    }

    /**
     * Returns the text view under tv_bask_single_commenter_name, which is separate from the
     * commenter image view.
     */
    public TextView getTvBaskSingleCommenterName() {
        return tv_bask_single_commenter_name;
    }

    public void setTvBaskSingleCommenterName(TextView tv_bask_single_commenter_name) {
        this.tv_bask_single_commenter_name = tv_bask_single_commenter_name;
    }
}
