/*
 * Holds the views of one chat entry in a message list (avatar, shop name, time, status indicator
 * and content). They are bound once when the holder is created and exposed through getters for an
 * adapter to fill.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

/*消息列表聊天cell*/
public class ChatMessageViewHolder extends RecyclerView.ViewHolder {

  // 头像
  @BindView(R.id.iv_chat_message_avatar) ImageView avatar;
  // 店铺名称
  @BindView(R.id.tv_chat_message_shop) TextView shopName;
  // 消息时间
  @BindView(R.id.tv_chat_message_time) TextView time;
  // 消息状态
  @BindView(R.id.tv_chat_message_indicator) TextView indicator;
  // 消息内容
  @BindView(R.id.tv_chat_message_content) TextView content;

  public ChatMessageViewHolder(View itemView) {
    super(itemView);

    // ButterKnife fills the annotated fields through ChatMessageViewHolder_ViewBinding. The fields
    // are package-private so that class, in the same package, can assign them directly.
    ButterKnife.bind(this, itemView);
  }

  public ImageView getAvatar() {
    return avatar;
  }

  public TextView getShopName() {
    return shopName;
  }

  public TextView getTime() {
    return time;
  }

  public TextView getIndicator() {
    return indicator;
  }

  public TextView getContent() {
    return content;
  }
}
