/*
 * Builds the daily-pick screen as one vertical list with three kinds of row. Position 0 is a
 * banner carousel, position 1 is a four-column category grid, and from position 2 on there is one
 * row per goods group that has products. setData stores the TodayPickDataModel and refreshes
 * everything, and every bind reads from that model. getItemViewType returns the position itself,
 * so each row index is its own view type; onCreateViewHolder picks the layout from that number,
 * which gives every position from 2 up an item_today_pick row. goodsIndex maps goods rows back to
 * groups, skipping groups without products so that it lines up with getItemCount.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.TodayPickDataModel;
import com.jallanex.MengTai.Model.ShopPage.TodayPickGoodsModel;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.GlideImageLoader;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.TodayPickItemViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function: 今日特卖adapter
 */

public class TodayPickAdapter extends RecyclerView.Adapter {

    /**
     * These values equal the banner and category positions, since a row's view type is its
     * position.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CATEGORY = 1;

    private Context context;
    /**
     * Holds the last holder created; each onCreateViewHolder call overwrites it and returns it.
     */
    private RecyclerView.ViewHolder currentHolder;
    /**
     * Each of these three fields holds the holder of its kind that was bound most recently, and
     * each bind replaces it.
     */
    private TodayPickBannerViewHolder bannerHolder;
    private TodayPickCategoryViewHolder categoryHolder;
    private TodayPickItemViewHolder itemHolder;
    private TodayPickDataModel dataModel;

    /**
     * Reused across binds of the banner row: it is cleared and refilled each time, and the same
     * list is handed to the Banner.
     */
    private List<String> imageUrls = new ArrayList<>();

    public TodayPickAdapter(Context context) {
        this.context = context;
    }

    /**
     * Accepts null, which leaves only the banner and category rows, both bound without data.
     */
    public void setData(TodayPickDataModel dataModel) {
        this.dataModel = dataModel;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 or 1 falls to the default branch, which is how every goods row
        // gets its layout.
        switch (viewType) {
            case TYPE_BANNER:
                currentHolder = new TodayPickBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_banner, parent, false));
                break;
            case TYPE_CATEGORY:
                currentHolder = new TodayPickCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_category, parent, false));
                break;
            default:
                currentHolder = new TodayPickItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_today_pick, parent, false));
                break;
        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_BANNER:
                bannerHolder = (TodayPickBannerViewHolder) holder;
                // With no data the banner row is left unchanged; with data but a null ad array the
                // Banner is hidden.
                if (dataModel != null) {
                    BannerInteractiveModel [] bannerModels = dataModel.getChainAd();
                    imageUrls.clear();
                    if (bannerModels != null) {
                        for (BannerInteractiveModel model : bannerModels) {
                            // Each image URL is the file-key base URL plus the ad's image key,
                            // added in ad order.
                            imageUrls.add(ApiConstants.fileByFileKeyUrl + model.getImageUrl());
                        }
                        // The image loader and image list are set before start is called, so the
                        // carousel begins with the refilled list.
                        bannerHolder.getBanner().setImageLoader(new GlideImageLoader());
                        bannerHolder.getBanner().setImages(imageUrls);
                        bannerHolder.getBanner().start();
                    } else {
                        bannerHolder.getBanner().setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_CATEGORY:
                categoryHolder = (TodayPickCategoryViewHolder) holder;
                // A new grid manager and a new TodayPickCategoryAdapter are created on every bind,
                // so no grid state carries over between binds.
                categoryHolder.getRecyclerView().setLayoutManager(new GridLayoutManager(context, 4));
                categoryHolder.getRecyclerView().setHasFixedSize(true);
                // With nested scrolling off, the grid does not take part in nested scrolling with
                // the outer list.
                categoryHolder.getRecyclerView().setNestedScrollingEnabled(false);
                TodayPickCategoryAdapter categoryAdapter = new TodayPickCategoryAdapter(context);
                categoryHolder.getRecyclerView().setAdapter(categoryAdapter);
                // Without navigation data, the grid keeps an adapter whose array is null and shows
                // no cells.
                if (dataModel != null && dataModel.getChainNavigation() != null) {
                    categoryAdapter.setNavModels(dataModel.getChainNavigation());
                }
                break;
            default:
                // rows after the banner and the category grid show the goods groups
                itemHolder = (TodayPickItemViewHolder) holder;
                // Products in a goods row scroll horizontally in their own list.
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                itemHolder.getPickProduct().setLayoutManager(manager);
                itemHolder.getPickProduct().setNestedScrollingEnabled(false);
                // Goods rows start at position 2 and map, in order, to the groups that have products.
                final int index = goodsIndex(position);
                // Goods rows exist only when getItemCount counted groups with products, and that
                // count requires dataModel and its goods list to be non-null. The product adapter
                // receives the group's current type name.
                TodayPickProductAdapter adapter = new TodayPickProductAdapter(context,dataModel.getGoodsModels().get(index).getCurrentTypeName());
                itemHolder.getPickProduct().setAdapter(adapter);
                if (dataModel != null && dataModel.getGoodsModels() != null && dataModel.getGoodsModels().get(index).getProductModels() != null) {
                    adapter.setProducts(dataModel.getGoodsModels().get(index).getProductModels());
                }
                // Only the first ad of a group is shown, as an image with the products; a tap
                // dispatches that ad's action.
                if (dataModel != null && dataModel.getGoodsModels() != null && dataModel.getGoodsModels().get(index).getAdModels() != null
                        && dataModel.getGoodsModels().get(index).getAdModels().length > 0) {
                    Glide.with(context)
                            .load(ApiConstants.fileByFileKeyUrl + dataModel.getGoodsModels().get(index).getAdModels()[0].getImageUrl())
                            .into(itemHolder.getPickBanner());
                    itemHolder.getPickBanner().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures the final index and looks the group up again
                            // when tapped.
                            ActionClickUtil.dispatchActionJson(context, dataModel.getGoodsModels().get(index).getAdModels()[0].getActionType());
                        }
                    });
                } else {
                    // With no ad, the ad image is hidden and the product list gets a 15 dp top
                    // margin, converted to pixels by DensityUtils.
                    itemHolder.getPickBanner().setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemHolder.getPickProduct().getLayoutParams();
                    // setMargins replaces all four margins, so any left, right or bottom margin
                    // from the layout becomes zero.
                    params.setMargins(0, DensityUtils.dp2px(15, context), 0, 0);
                    itemHolder.getPickProduct().setLayoutParams(params);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // banner and category rows plus one row per goods group with products
        int pickItems = 0;
        // A group counts only when its product array is non-null and non-empty. goodsIndex uses
        // the same test, so the two must change together. For example, three groups where only the
        // first and third have products give 2 + 2 = 4 rows.
        if (dataModel != null && dataModel.getGoodsModels() != null) {
            for (int i = 0; i < dataModel.getGoodsModels().size(); i++) {
                if (dataModel.getGoodsModels().get(i).getProductModels() != null
                        && dataModel.getGoodsModels().get(i).getProductModels().length > 0) {
                    pickItems++;
                }
            }
        }
        return 2 + pickItems;
    }

    /**
     * Converts a list position of 2 or more to the index of the goods group that row shows,
     * counting only groups with products. Take groups A (products), B (none) and C (products) at
     * position 3, which gives row 1. A passes the test, row-- compares 1 and leaves 0, B fails
     * before row-- runs, and C matches at row 0, so 2 is returned.
     */
    private int goodsIndex(int position) {
        int row = position - 2;
        for (int i = 0; i < dataModel.getGoodsModels().size(); i++) {
            if (dataModel.getGoodsModels().get(i).getProductModels() != null
                    && dataModel.getGoodsModels().get(i).getProductModels().length > 0 && row-- == 0) {
                return i;
            }
        }
        // Reached when no qualifying group matches the row; the raw offset position - 2 is
        // returned instead.
        return position - 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type. RecyclerView therefore
        // never reuses a holder from one position at another, and the switches above can key on
        // position.
        return position;
    }

    public class TodayPickBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner_store_page)
        Banner banner_store_page;

        public TodayPickBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public Banner getBanner() { return banner_store_page; }
    }

    public class TodayPickCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rcv_shop_page_category)
        RecyclerView rcv_shop_page_category;

        public TodayPickCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public RecyclerView getRecyclerView() { return rcv_shop_page_category; }
    }
}
