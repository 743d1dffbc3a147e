/*
 * Lists the values of one filter attribute as text items and shows at most a limited count until
 * told otherwise. getItemCount decides how many leading entries of attrs appear, bindItem writes
 * each entry's value, and setVisibleCount widens the list when the parent group is expanded.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageCateScreenAttrModel;

/**
 * 新版商品筛选CateItem
 */
public class GoodsScreenCateAdapter extends RecyclerView.Adapter {

    private Context context;
    private StorePageCateScreenAttrModel[] attrs;
    /**
     * Number of items listed when attrs has three or more entries; it starts at 3 and is replaced
     * by setVisibleCount.
     */
    private int spanCount = 3;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((GoodsScreenCateItemViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public GoodsScreenCateAdapter(Context context, StorePageCateScreenAttrModel[] attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    /**
     * Takes effect only when attrs has three or more entries; bindItem indexes attrs by position,
     * so count must not exceed attrs.length.
     */
    public void setVisibleCount(int count) {
        spanCount = count;
        notifyDataSetChanged();
    }

    public GoodsScreenCateItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new GoodsScreenCateItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_screen_text_pub, parent, false));
    }

    public void bindItem(GoodsScreenCateItemViewHolder holder, int position) {
        holder.getTvScreenPub().setText(attrs[position].getAttrValue());
    }

    @Override
    public int getItemCount() {
        // Null or empty attrs give no rows, fewer than three attrs are all shown, and otherwise
        // spanCount decides. Example: five attrs show three rows until setVisibleCount(5), then
        // five.
        if(attrs != null && attrs.length > 0) {
            if (attrs.length < 3) {
                return attrs.length;
            } else {
                return spanCount;
            }
        } else {
            return 0;
        }
    }

    public class GoodsScreenCateItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_screen_pub)
        TextView tv_screen_pub;

        public GoodsScreenCateItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTvScreenPub() {
            return tv_screen_pub;
        }
    }

}
