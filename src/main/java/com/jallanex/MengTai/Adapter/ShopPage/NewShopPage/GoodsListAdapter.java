/*
 * Feeds a RecyclerView a constant number of rows in one of two item layouts, linear or grid,
 * chosen for the whole list at once. setViewType stores the mode and calls notifyDataSetChanged.
 * Every position then reports that mode from getItemViewType, and onCreateViewHolder inflates the
 * matching layout.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.GoodsListGridViewHolder;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.GoodsListLinderViewHolder;

public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 线性布局
    public final static int VIEW_TYPE_LINEAR = 0;
    // Grid布局
    public final static int VIEW_TYPE_GRID = 1;

    /**
     * Starts in linear mode until setViewType is called.
     */
    private int viewType = VIEW_TYPE_LINEAR;

    private Context context;

    public GoodsListAdapter(Context context) {
        this.context = context;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so switching the mode re-creates all rows in the
        // new layout.
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any value other than VIEW_TYPE_LINEAR falls to the grid layout.
        if (viewType == VIEW_TYPE_LINEAR) {
            return new GoodsListLinderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_list_linear, parent, false));
        } else {
            return new GoodsListGridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_list_grid, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 8;
    }
}
