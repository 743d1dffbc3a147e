/*
 * Inflates item_system_message for a fixed two rows; binding sets nothing, so both rows show the
 * layout exactly as inflated.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.ViewHolder.MyPage.SystemMessageViewHolder;

public class SystemMessageAdapter extends RecyclerView.Adapter {
    private Context context;

    public SystemMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row uses the same layout and SystemMessageViewHolder.
     */
    public SystemMessageViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_message, parent, false);
        SystemMessageViewHolder holder = new SystemMessageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindSystemMessage((SystemMessageViewHolder) holder,i);
    }

    public void bindSystemMessage(SystemMessageViewHolder holder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, since the adapter holds no message list.
        return 2;
    }
}
