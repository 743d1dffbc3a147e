/*
 * Wraps a row view and keeps no child views or state of its own.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder{

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

}
