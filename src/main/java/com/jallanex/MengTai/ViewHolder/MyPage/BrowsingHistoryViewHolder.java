/*
 * Holds the views of one browsing-history row, which ButterKnife fills from the annotated fields
 * when the holder is built. Besides the picture, name, sales and price, the row has a mark used
 * while editing, a delete button shown when the row is swiped open, and the content container.
 * Getters hand them to the adapter, which handles visibility and clicks.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

/**
 *  - 浏览记录cell: a swipe row whose delete button shows when swiped open.
 */
public class BrowsingHistoryViewHolder extends RecyclerView.ViewHolder {

    /*商品图片*/
    @BindView(R.id.iv_item_browsing_history_avatar) ImageView avatar;
    /*商品名称*/
    @BindView(R.id.tv_item_browsing_history_name) TextView name;
    /*销量*/
    @BindView(R.id.tv_item_browsing_history_num) TextView number;
    /*价格*/
    @BindView(R.id.tv_item_browsing_history_price) TextView price;
    /*编辑状态下的选中标记*/
    @BindView(R.id.iv_item_browsing_history) ImageView imageView;
    /*删除按钮*/
    @BindView(R.id.btn_delete) Button btnDelete;
    /*整个cell*/
    @BindView(R.id.ll_content) LinearLayout ll_content;

    /**
     * The fields are package-private because ButterKnife's generated binding code assigns them
     * directly; making them private breaks the build.
     */
    public BrowsingHistoryViewHolder(View itemView) {
        super(itemView);
        // bind fills every annotated field from itemView and throws if a required id is missing,
        // so a layout change shows up when the holder is created.
        ButterKnife.bind(this, itemView);
    }

    public ImageView getAvatar() {
        return avatar;
    }

    public TextView getName() {
        return name;
    }

    public TextView getNumber() {
        return number;
    }

    public TextView getPrice() {
        return price;
    }

    /**
     * The edit-mode selection mark; its name says nothing of that, so callers go by its role.
     */
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * The delete button; the adapter wires the actual removal.
     */
    public Button getBtnDelete() {
        return btnDelete;
    }

    /**
     * The content container, so the adapter can handle clicks on the whole row.
     */
    public LinearLayout getLlContent() {
        return ll_content;
    }
}
