/*
 * Shows a fixed two-row list of deal messages that holds no data of its own; both rows use the
 * same layout.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.ViewHolder.MyPage.DealMessageViewHolder;

public class DealMessageAdapter extends RecyclerView.Adapter<DealMessageViewHolder> {

    private Context mContext;

    public DealMessageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public DealMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_message_deal, parent, false);
        return new DealMessageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DealMessageViewHolder holder, int position) {
        // Only the second row is restyled, with the signed-for status text in blue; row 0 keeps
        // whatever the layout defines.
        if (position == 1) {
            holder.getStatus().setText("订单已签收");
            holder.getStatus().setTextColor(mContext.getResources().getColor(R.color.blue));
        }
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the list never grows or empties.
        return 2;
    }
}
