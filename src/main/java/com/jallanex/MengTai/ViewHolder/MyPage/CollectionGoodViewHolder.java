/*
 * Holds the views of one favourited-goods entry: image, title, spec, price, a favor text view, a
 * selection checkbox, two buttons and the whole content row. CollectionGoodViewHolder_ViewBinding
 * binds them once in the constructor, and getters hand them to the adapter. The checkbox and
 * buttons give the adapter hooks for selection and per-item actions.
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
 *  - 收藏商品cell
 */

public class CollectionGoodViewHolder extends RecyclerView.ViewHolder {

  /*商品图片*/
  @BindView(R.id.iv_item_collection_good_avatar) ImageView goodAvatar;

  /**
   * Returns the view bound from tv_item_collection_good_favor; the getter sits above the field it
   * reads, which Java allows.
   */
  public TextView getTvItemCollectionGoodFavor() {
    return tv_item_collection_good_favor;
  }

  @BindView(R.id.tv_item_collection_good_favor) TextView tv_item_collection_good_favor;


  /*商品标题*/
  @BindView(R.id.tv_item_collection_good_title) TextView title;
  /*商品描述*/
  @BindView(R.id.tv_item_collection_good_spec) TextView spec;
  /*商品价格*/
  @BindView(R.id.tv_item_collection_good_price) TextView price;
  /*选中状态*/
  @BindView(R.id.chb_item_collection_good) CheckBox checkBox;
  /**
   * Bound from id btnfindlike and returned by getBtnfindlike so the adapter can attach its own
   * handler.
   */
  @BindView(R.id.btnfindlike) Button btnfindlike;
  /*取消按钮*/
  @BindView(R.id.btncancel) Button btncancel;
  /*整个cell*/
  @BindView(R.id.ll_content) LinearLayout llContent;



  public CollectionGoodViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }

  public ImageView getGoodAvatar() {
    return goodAvatar;
  }

  public TextView getTitle() {
    return title;
  }

  public TextView getSpec() {
    return spec;
  }

  public TextView getPrice() {
    return price;
  }

  public CheckBox getCheckBox() {
    return checkBox;
  }


  public Button getBtnfindlike() { return btnfindlike; }

  public Button getBtncancel() { return btncancel; }

  public LinearLayout getLlContent() {
    return llContent;
  }
}
