/*
 * Shows a fixed three-row chat-message list built from one row layout. Rows 1 and 2 get hard-coded
 * avatar, time, shop name and indicator values, row 0 keeps what the layout itself defines, and no
 * data can be set from outside.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.ViewHolder.MyPage.ChatMessageViewHolder;

public class ChatMessageAdapter extends RecyclerView.Adapter{

    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChatMessageViewHolder
        // instances.
        onBindXdChatMessageViewHolder((ChatMessageViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateXdChatMessageViewHolder(parent, viewType);
    }

    public ChatMessageAdapter(Context context) {
        this.context = context;
    }

    public ChatMessageViewHolder onCreateXdChatMessageViewHolder(ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(context).inflate(R.layout.item_message_chat,parent,false);
        ChatMessageViewHolder vh=new ChatMessageViewHolder(v);
        return vh;
    }

    public void onBindXdChatMessageViewHolder(ChatMessageViewHolder vh, int position) {

        // Row 1 sets the indicator text to "4"; row 2 hides the indicator instead.
        if(position==1) {
            vh.getAvatar().setImageResource(R.mipmap.icon_default_shop_2);
            vh.getTime().setText("12:03");
            vh.getShopName().setText("演示商铺A");
            vh.getIndicator().setText("4");
        }else if(position==2) {
            vh.getAvatar().setImageResource(R.mipmap.icon_default_shop_3);
            vh.getTime().setText("17:30");
            vh.getShopName().setText("Demo-Store 演示商铺B");
            vh.getIndicator().setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count that does not depend on any data.
        return 3;
    }

}
