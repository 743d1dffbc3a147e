/*
 * Shows a store home page as a RecyclerView of up to four sections (coupons, promotion, banner and
 * products), each present only while its data is non-null. getItemCount rebuilds itemTypes in that
 * fixed order on every call, and getItemViewType reads that list by position, so view types follow
 * the most recent count. onCreateViewHolder inflates one layout per type, and onBindViewHolder
 * fills each section with its own nested adapter or the banner widget. Coupon events from the
 * nested coupon adapter are passed on to the listener set here.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.CouponTypeModel;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.StorePromotionModel;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HeaderAndFooterAdapter extends RecyclerView.Adapter {
    
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; section order
     * comes from getItemCount, not from these values.
     */
    public static final int TYPE_COUPON = 0;
    public static final int TYPE_PROMOTION = 1;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_PRODUCT = 3;

    private Context context;
    /**
     * Handed to the nested coupon adapter's setShowNeedMore on each coupon bind; defaults to true.
     */
    private boolean showAll = true;
    /**
     * Types of the visible sections in position order, refilled on each getItemCount call.
     */
    private List<Integer> itemTypes = new ArrayList<>();
    private CouponSelectListener listener;

    private CouponTypeModel[] coupons;
    private StorePromotionModel promotion;
    private BannerInteractiveModel[] banners;
    private ProductAppInteractiveModel[] products;

    public HeaderAndFooterAdapter(Context context) {
        this.context = context;
    }

    /**
     * The only setter here that calls notifyDataSetChanged; a null array drops the coupon section
     * at the next count.
     */
    public void setCoupons(CouponTypeModel[] coupons) {

        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void setShowAll(boolean showAll) {

        this.showAll = showAll;
    }

    public void setListener(CouponSelectListener listener) {

        this.listener = listener;
    }

    /**
     * Like setBanners and setProducts, stores the value without notifying, so the section changes
     * only at the next data-set refresh.
     */
    public void setPromotion(StorePromotionModel promotion) {
        this.promotion = promotion;
    }

    public void setBanners(BannerInteractiveModel[] banners) {

        this.banners = banners;
    }

    public void setProducts(ProductAppInteractiveModel[] products) {

        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout without attaching it to parent; RecyclerView attaches
        // the returned holder's view itself.
        if (viewType == TYPE_COUPON) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_home_coupon, parent, false);
            return new StoreCouponViewHolder(view);
        }

        if (viewType == TYPE_PROMOTION) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_home_promotion, parent, false);
            return new StorePromotionViewHolder(view);
        }

        if (viewType == TYPE_BANNER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_home_banner, parent, false);
            return new StoreBannerViewHolder(view);
        }

        if (viewType == TYPE_PRODUCT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_home_product, parent, false);
            return new StoreProductViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Sections are chosen by holder class rather than by position, and each branch builds its
        // nested content afresh on every bind.
        if (holder instanceof StoreCouponViewHolder) {
            StoreCouponViewHolder storeCouponViewHolder = (StoreCouponViewHolder) holder;
            // A non-null but empty array still gets a coupon section from getItemCount, but its
            // list is left unfilled here.
            if (coupons != null && coupons.length > 0) {
                storeCouponViewHolder.rv_store_home_coupon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                StoreHomeCouponAdapter storeHomeCouponAdapter = new StoreHomeCouponAdapter(context);
                // Cleared events are dropped while no outer listener is set; selection events are
                // passed straight to listener.
                storeHomeCouponAdapter.setListener(new CouponSelectListener() {
                    @Override
                    public void onSelectionCleared() {
                        if (listener != null) {
                            listener.onSelectionCleared();
                        }
                    }

                    @Override
                    public void onCouponTypeSelected(CouponTypeModel coupon) {
                        listener.onCouponTypeSelected(coupon);
                    }
                });
                storeHomeCouponAdapter.setShowNeedMore(showAll);
                storeHomeCouponAdapter.setCoupons(coupons);
                storeCouponViewHolder.rv_store_home_coupon.setAdapter(storeHomeCouponAdapter);
            }
        }

        if (holder instanceof StoreBannerViewHolder) {
            StoreBannerViewHolder storeBannerViewHolder = (StoreBannerViewHolder) holder;
            if (banners != null && banners.length > 0) {

                // bannerUrls is shared across binds, so it is emptied first to keep URLs from an
                // earlier bind out of this image list.
                bannerUrls.clear();
                for (BannerInteractiveModel banner : banners) {
                    bannerUrls.add(banner.getImageUrl());
                }

                storeBannerViewHolder.banner_store_home.setImageLoader(new GlideImageLoader());
                storeBannerViewHolder.banner_store_home.setImages(bannerUrls);
                // start() runs after the loader and image list are set, so it shows this bind's
                // URLs.
                storeBannerViewHolder.banner_store_home.start();
                storeBannerViewHolder.banner_store_home.setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
                    // With three banners, a click on the second image gives position 2 and
                    // dispatches the action type of banners[1].
                    @Override
                    public void OnBannerClick(int position) {

                        // the banner reports click positions starting at 1
                        ActionClickUtil.dispatchActionJson(context, banners[position-1].getActionType());
                    }
                });
            }
        }

        if (holder instanceof StoreProductViewHolder) {
            StoreProductViewHolder storeProductViewHolder = (StoreProductViewHolder) holder;
            if (products != null && products.length > 0) {
                // Two-column grid; nested scrolling is turned off so the outer list handles
                // scrolling, and auto-measure lets the grid size itself to its content.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
                linearLayoutManager.setAutoMeasureEnabled(true);
                storeProductViewHolder.rv_store_home_product.setNestedScrollingEnabled(false);
                storeProductViewHolder.rv_store_home_product.setLayoutManager(linearLayoutManager);
                ProductAppAdapter productAppAdapter = new ProductAppAdapter(context);
                productAppAdapter.setProducts(products);
                storeProductViewHolder.rv_store_home_product.setAdapter(productAppAdapter);
            }
        }

        if (holder instanceof StorePromotionViewHolder) {

            StorePromotionViewHolder storePromotionViewHolder = (StorePromotionViewHolder) holder;

            // Only a null check guards this section; the model's list is handed to the nested
            // adapter as is.
            if (promotion != null) {
                // Vertical list set up like the product grid, with auto-measure on and nested
                // scrolling off.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setAutoMeasureEnabled(true);
                storePromotionViewHolder.rv_store_home_promotion.setLayoutManager(linearLayoutManager);
                storePromotionViewHolder.rv_store_home_promotion.setNestedScrollingEnabled(false);
                StoreHomePromotionAdapter adapter = new StoreHomePromotionAdapter(context);
                adapter.setProducts(promotion.getList());
                storePromotionViewHolder.rv_store_home_promotion.setAdapter(adapter);
            }
        }
    }

    /**
     * Image URLs for the banner section, refilled from banners on each banner bind.
     */
    private List<String> bannerUrls = new ArrayList<>();

    @Override
    public int getItemCount() {
        // Rebuilt from scratch, in the order coupon, promotion, banner, product. With coupons and
        // products set and the others null, the result is 2 and itemTypes becomes [0, 3], so
        // position 1 maps to TYPE_PRODUCT.
        itemTypes.clear();
        int result = 0;
        if (coupons != null) {
            result++;
            itemTypes.add(TYPE_COUPON);
        }

        if (promotion != null) {
            result++;
            itemTypes.add(TYPE_PROMOTION);
        }

        if (banners != null) {
            result++;
            itemTypes.add(TYPE_BANNER);
        }

        if (products != null) {
            result++;
            itemTypes.add(TYPE_PRODUCT);
        }

        return result;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads itemTypes as left by the latest getItemCount; a position past its end throws
        // IndexOutOfBoundsException.
        return itemTypes.get(position);
    }

    /**
     * Holder for the coupon section; ButterKnife fills its list field in the constructor.
     */
    class StoreCouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_store_home_coupon)
        RecyclerView rv_store_home_coupon;
        StoreCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the promotion section, with a nested list and a time text view both bound by
     * ButterKnife.
     */
    class StorePromotionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_store_home_promotion)
        RecyclerView rv_store_home_promotion;
        @BindView(R.id.tv_store_home_promotion_time)
        TextView tv_store_home_promotion_time;
        public StorePromotionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the banner section, whose Banner widget is bound by ButterKnife.
     */
    class StoreBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_store_home)
        Banner banner_store_home;
        StoreBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the product section, whose grid RecyclerView is bound by ButterKnife.
     */
    class StoreProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_store_home_product)
        RecyclerView rv_store_home_product;
        StoreProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
