/*
 * Looks up the no-data row's group layout and message text once, in the constructor, and exposes
 * them through getters.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

/**
 * 没有数据
 *
 */

public class NoDataViewHolder extends RecyclerView.ViewHolder {

    private final TextView noDataText;
    private final LinearLayout group;

    public NoDataViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the id is not in the inflated layout, so either final
        // field may be null.
        group = (LinearLayout)itemView.findViewById(R.id.ll_collection_no_data_group);
        noDataText = (TextView)itemView.findViewById(R.id.tv_collection_no_data);
    }

    public TextView getNoDataText() {
        return noDataText;
    }

    public LinearLayout getGroup() {
        return group;
    }
}
