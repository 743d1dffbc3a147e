/*
 * Renders a logistics timeline from an array of tracking entries, and falls back to a single
 * placeholder row when there are none. getItemCount and getItemViewType apply the same
 * null-or-empty test, so the placeholder appears exactly when the array is missing or empty.
 * onCreateViewHolder then picks the holder type from that view type. setMessages replaces the
 * array and redraws every row.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.ExpressResultListModel;
import com.jallanex.MengTai.ViewHolder.MyPage.DeliveryMessageHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;

/**
 * 物流信息
 */

@SuppressLint("WrongConstant")
public class DeliveryMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Held by reference rather than copied, and null until setMessages is called.
     */
    private ExpressResultListModel[] messages;
    private Context mContext;

    public DeliveryMessageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.list_empty, parent, false);
            return new EmptyViewHolder(emptyView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_message, parent, false);
            return new DeliveryMessageHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DeliveryMessageHolder) {
            DeliveryMessageHolder holder1 = (DeliveryMessageHolder) holder;
            ExpressResultListModel item = messages[position];
            // The first entry heads the timeline: it shows the current-position marker instead of
            // the circle and hides the top connector, and INVISIBLE keeps that connector's space.
            if (position == 0) {
                holder1.getIvMessageCircle().setVisibility(View.GONE);
                holder1.getIvMessageNow().setVisibility(View.VISIBLE);
                holder1.getVMessageTop().setVisibility(View.INVISIBLE);
            } else {
                // All three views are set in both branches because rows are recycled between
                // position 0 and the other positions.
                holder1.getVMessageTop().setVisibility(View.VISIBLE);
                holder1.getIvMessageCircle().setVisibility(View.VISIBLE);
                holder1.getIvMessageNow().setVisibility(View.GONE);
            }
            holder1.getMessageTime().setText(item.getTime());
            holder1.getMessagecontent().setText(item.getContext());
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
            emptyViewHolder.getTvEmpty().setText("暂无物流信息");
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty array still yields one row, the placeholder.
        return (messages != null && messages.length > 0) ? messages.length : 1;
    }

    public void setMessages(ExpressResultListModel[] messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return (null == messages || messages.length == 0) ? TYPE_EMPTY : TYPE_ITEM;
    }
}
