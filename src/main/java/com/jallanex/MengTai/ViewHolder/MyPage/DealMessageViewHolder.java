/*
 * Holds the views of one trade-message entry: product image, status, time, two quantity fields,
 * total, price, spec and title. DealMessageViewHolder_ViewBinding binds them once in the
 * constructor, and they are exposed only through getters, which an adapter reads to fill each row.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

/**
 *  -交易消息列表 cell
 */

public class DealMessageViewHolder extends RecyclerView.ViewHolder {

  // 商品图片
  @BindView(R.id.iv_deal_message_avatar) ImageView avatar;
  // 状态
  @BindView(R.id.tv_deal_message_status) TextView status;
  // 时间
  @BindView(R.id.tv_deal_message_time) TextView time;
  // 产品数量
  @BindView(R.id.tv_deal_message_count) TextView count;
  // 产品数量
  @BindView(R.id.tv_deal_message_num) TextView number;
  // 产品总额
  @BindView(R.id.tv_deal_message_total) TextView total;
  // 产品价格
  @BindView(R.id.tv_deal_message_price) TextView price;
  // 产品规格
  @BindView(R.id.tv_deal_message_spec) TextView spec;
  // 产品标题
  @BindView(R.id.tv_deal_message_title) TextView title;

  public DealMessageViewHolder(View itemView) {
    super(itemView);

    // Assigns all nine fields; a layout lacking any of their ids makes this throw rather than
    // leave a field null.
    ButterKnife.bind(this, itemView);
  }

  public ImageView getAvatar() {
    return avatar;
  }

  public TextView getStatus() {
    return status;
  }

  public TextView getTime() {
    return time;
  }

  public TextView getCount() {
    return count;
  }

  public TextView getNumber() {
    return number;
  }

  public TextView getTotal() {
    return total;
  }

  public TextView getPrice() {
    return price;
  }

  public TextView getSpec() {
    return spec;
  }

  public TextView getTitle() {
    return title;
  }
}
