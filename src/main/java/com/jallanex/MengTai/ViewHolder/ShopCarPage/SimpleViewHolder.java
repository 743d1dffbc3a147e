/*
 * Wraps a row view that has no child-view fields; ButterKnife.bind finds no @BindView field of
 * this class to assign.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class SimpleViewHolder extends RecyclerView.ViewHolder {


    public SimpleViewHolder(View v) {
        super(v);
        ButterKnife.bind(this,v);
    }
}
