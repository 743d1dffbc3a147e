/*
 * Feeds the goods filter list: row 0 is a type section with a three-column grid, row 1 is a
 * price-range section, and each later row is a category group built from one
 * StorePageCateScreenModel. A group row shows the attribute name and a three-column grid of its
 * values through GoodsScreenCateAdapter, which starts with a limited count. Tapping the group's
 * show-all text once swaps its right icon and makes that adapter list every value. Holders are
 * chosen by view type, which getItemViewType derives from the position.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageCateScreenModel;

/**
 * 商品列表，筛选列表适配器
 */
public class GoodsListScreenAdapter extends RecyclerView.Adapter {

    /**
     * View types for rows 0 and 1; any other type value means a category group.
     */
    public static final int VIEW_TYPE_TYPE = 0;
    public static final int VIEW_TYPE_PRICE = 1;

    private Context context;
    private StorePageCateScreenModel[] screenModels;
    /**
     * These hold the most recently created or bound holder of each kind and are overwritten on
     * every call.
     */
    private GoodsScreenTypeViewHolder typeHolder;
    private GoodsScreenPriceViewHolder priceHolder;
    private GoodsScreenCateViewHolder cateHolder;
    private RecyclerView.ViewHolder viewHolder;

    private boolean expanded = false;

    public GoodsListScreenAdapter(Context context, StorePageCateScreenModel[] screenModels) {
        this.context = context;
        this.screenModels = screenModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TYPE:
                viewHolder = new GoodsScreenTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_screen_type_pop, parent, false));
                break;
            case VIEW_TYPE_PRICE:
                viewHolder = new GoodsScreenPriceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_screen_price_pop, parent, false));
                break;
            default:
                viewHolder = new GoodsScreenCateViewHolder(LayoutInflater.from(context).inflate(R.layout.item_screen_cate_pop, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_TYPE:
                typeHolder = (GoodsScreenTypeViewHolder)holder;
                // The type grid gets a new three-column layout and a fresh GoodsScreenTypeAdapter
                // on every bind, with nested scrolling off so it moves with the outer list.
                typeHolder.getRcvScreenType().setLayoutManager(new GridLayoutManager(context, 3));
                typeHolder.getRcvScreenType().setNestedScrollingEnabled(false);
                final GoodsScreenTypeAdapter typeAdapter = new GoodsScreenTypeAdapter(context);
                typeHolder.getRcvScreenType().setAdapter(typeAdapter);
                break;
            case VIEW_TYPE_PRICE:
                // The price row binds nothing, so its text views keep what the inflated layout
                // gives them.
                break;
            default:
                cateHolder = (GoodsScreenCateViewHolder) holder;
                // rows 0 and 1 are the type and price sections
                final StorePageCateScreenModel screen = screenModels[position-2];
                // Example: with three models there are five rows, and position 4 shows the
                // attribute name of screenModels[2].
                cateHolder.getTvScreenTitle().setText(screen.getAttributeName());
                cateHolder.getRcvCateItem().setLayoutManager(new GridLayoutManager(context, 3));
                cateHolder.getRcvCateItem().setNestedScrollingEnabled(false);
                // The inner adapter receives the group's full value array; its own visible count
                // decides how many of them are listed.
                final GoodsScreenCateAdapter cateAdapter = new GoodsScreenCateAdapter(context, screen.getAttrValueList());
                cateHolder.getRcvCateItem().setAdapter(cateAdapter);
                // Each bound group keeps its own flag, so expanding one group leaves the others
                // free to expand.
                final boolean[] groupExpanded = {false};
                cateHolder.getTvShowAll().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the first tap acts, and later taps find the flag set and do
                        // nothing. A rebind creates a new flag and a new inner adapter together.
                        if(!groupExpanded[0]) {
                            groupExpanded[0] = true;
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_down_gary);
                            // Bounds are set to the drawable's minimum size because
                            // setCompoundDrawables draws with whatever bounds the drawable already
                            // has.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            ((TextView) view).setCompoundDrawables(null, null, drawable, null);
                            // Raising the visible count to the full array length makes the inner
                            // grid list every value of the group.
                            cateAdapter.setVisibleCount(screen.getAttrValueList().length);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per category group; with null models only the type and price
        // rows appear.
        return screenModels != null ? 2 + screenModels.length : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 return their own types and every later position returns itself, so
        // each group row has a distinct view type that onCreateViewHolder routes to the category
        // layout.
        switch (position) {
            case VIEW_TYPE_TYPE:
                return VIEW_TYPE_TYPE;
            case VIEW_TYPE_PRICE:
                return VIEW_TYPE_PRICE;
            default:
                return position;
        }
    }

    public class GoodsScreenTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rcv_screen_type)
        RecyclerView rcv_screen_type;

        public GoodsScreenTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public RecyclerView getRcvScreenType() {
            return rcv_screen_type;
        }
    }


    public class GoodsScreenPriceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_minimum_price)
        TextView tv_minimum_price;
        @BindView(R.id.tv_highest_price)
        TextView tv_highest_price;

        public GoodsScreenPriceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTvMinimumPrice() {
            return tv_minimum_price;
        }

        public TextView getTvHighestPrice() {
            return tv_highest_price;
        }

    }

    public class GoodsScreenCateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_show_all)
        TextView tv_show_all;
        @BindView(R.id.rcv_cate_item)
        RecyclerView rcv_cate_item;
        @BindView(R.id.tv_screen_title)
        TextView tv_screen_title;

        public GoodsScreenCateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTvScreenTitle() {
            return tv_screen_title;
        }

        public TextView getTvShowAll() {
            return tv_show_all;
        }

        public RecyclerView getRcvCateItem() {
            return rcv_cate_item;
        }
    }

}
