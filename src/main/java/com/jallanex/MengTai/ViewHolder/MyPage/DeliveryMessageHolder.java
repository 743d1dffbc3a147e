/*
 * Holds the views of one delivery message entry: a top view, two image views, the message text and
 * its time. They are bound once in the constructor and handed out through getters.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class DeliveryMessageHolder extends RecyclerView.ViewHolder  {

    /**
     * Typed only as View, so its binding uses a lookup without a cast.
     */
    @BindView(R.id.v_item_delivery_message_top) View vMessageTop;
    @BindView(R.id.iv_item_delivery_message_now) ImageView ivMessageNow;
    @BindView(R.id.iv_item_delivery_message_circle) ImageView ivMessageCircle;
    @BindView(R.id.item_delivery_message_content) TextView messagecontent;
    @BindView(R.id.item_delivery_message_time) TextView messageTime;

    public DeliveryMessageHolder(View itemView) {
        super(itemView);
        // Runs DeliveryMessageHolder_ViewBinding, which assigns these five package-private fields.
        ButterKnife.bind(this,itemView);
    }

    public View getVMessageTop() {
        return vMessageTop;
    }

    public ImageView getIvMessageNow() {
        return ivMessageNow;
    }

    public ImageView getIvMessageCircle() {
        return ivMessageCircle;
    }

    public TextView getMessagecontent() {
        return messagecontent;
    }

    public TextView getMessageTime() {
        return messageTime;
    }
}
