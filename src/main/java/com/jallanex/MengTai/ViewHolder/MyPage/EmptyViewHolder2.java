/*
 * Wraps a row view for an empty list entry; it finds no child views and keeps no state.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 空条目展示
 *
 */

public class EmptyViewHolder2 extends RecyclerView.ViewHolder {
    public EmptyViewHolder2(View itemView) {
        super(itemView);
    }
}
