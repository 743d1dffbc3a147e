/*
 * Holds the views of one favourited-shop entry: avatar, name, star count text, selection checkbox,
 * cancel button and the whole content row. They are bound once in the constructor and returned by
 * getters for an adapter to fill and wire up.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

/**
 *  - 收藏店铺cell
 */

public class CollectionShopViewHolder extends RecyclerView.ViewHolder {

  /*店铺头像*/
  @BindView(R.id.iv_item_collection_shop_avatar) ImageView shopAvatar;
  /*店铺名称*/
  @BindView(R.id.tv_item_collection_shop_name) TextView shopName;

  /*店铺星级*/
  @BindView(R.id.tv_item_collection_shop_star_num) TextView shopStarNumber;
  /*选择框*/
  @BindView(R.id.chb_item_collection_shop) CheckBox checkBox;
  /*取消收藏按钮*/
  @BindView(R.id.btnCancel) Button btnCancel;
  /*整个cell*/
  @BindView(R.id.ll_content) LinearLayout llContent;


  public CollectionShopViewHolder(View itemView) {
    super(itemView);

    // Delegates to CollectionShopViewHolder_ViewBinding, which assigns the six package-private
    // fields. Afterwards each getter returns the bound view until the binding is unbound.
    ButterKnife.bind(this, itemView);
  }

  public CheckBox getCheckBox() {
    return checkBox;
  }

  public ImageView getShopAvatar() {
    return shopAvatar;
  }

  public TextView getShopName() {
    return shopName;
  }

  public TextView getShopStarNumber() {
    return shopStarNumber;
  }

  public Button getBtnCancel() {
    return btnCancel;
  }

  public LinearLayout getLlContent() {
    return llContent;
  }
}
