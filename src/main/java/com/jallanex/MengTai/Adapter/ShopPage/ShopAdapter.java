/*
 * Builds a store home page from one StoreHomeIfoResponse as a short list of sections: a banner, a
 * second image and a nested two-column product grid. Each section is included only when the
 * response has data for it. setStoreHome turns the response into the viewTypes list, which then
 * drives the item count, each row's view type and which part of the response the row binds. When
 * no section qualifies, the page shows one placeholder row. Product taps inside the nested grid
 * are forwarded to the listener given at construction.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.category.ProductGuessAdapter;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.StoreHomeIfoResponse;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants are both the values stored in viewTypes and the view types RecyclerView
     * passes to onCreateViewHolder.
     */
    private final int TYPE_BANNER = 0;

    private final int TYPE_IMAGE = 1;

    private final int TYPE_RECYCLER = 2;

    private final int TYPE_EMPTY = 3;

    private Context context;

    /**
     * Null until setStoreHome is called. Until then viewTypes is empty, so only the placeholder
     * row binds, and it reads nothing from here.
     */
    private StoreHomeIfoResponse storeHome;

    private int screenWidth;

    private ProductGuessAdapter.OnProductClickListener listener;

    /**
     * Holds one entry per row, in display order; setStoreHome rebuilds it from scratch.
     */
    private ArrayList<Integer> viewTypes = new ArrayList<>();

    public ShopAdapter(Context context, ProductGuessAdapter.OnProductClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.screenWidth = DensityUtils.getScreenWidth(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_BANNER: {
                view = LayoutInflater.from(context).inflate(R.layout.item_store_home_banner, parent, false);
                return new BannerViewHolder(view);
            }
            case TYPE_IMAGE: {
                view = LayoutInflater.from(context).inflate(R.layout.item_image_view, parent, false);
                return new ImageViewHolder(view);
            }
            case TYPE_RECYCLER: {
                view = LayoutInflater.from(context).inflate(R.layout.item_recycler_view, parent, false);
                return new RecyclerViewHolder(view);
            }
            case TYPE_EMPTY: {
                view = LayoutInflater.from(context).inflate(R.layout.item_empty_list, parent, false);
                return new EmptyViewHolder2(view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // The banner always shows the first ad. setStoreHome adds this row only when there are
            // one or two ads, so index 0 exists.
            if (TextUtils.isEmpty(storeHome.getStore_ad()[0].getImageUrl())) {
                bannerHolder.bannerView.setImageResource(R.mipmap.ico_default_pic);
            } else {
                com.bumptech.glide.Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + storeHome.getStore_ad()[0].getImageUrl())
                        .into(bannerHolder.bannerView);
            }
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            // The image row shows the second ad and is added only when there are exactly two ads.
            if (TextUtils.isEmpty(storeHome.getStore_ad()[1].getImageUrl())) {
                imageHolder.imageView.setImageResource(R.mipmap.ico_default_pic);
            } else {
                com.bumptech.glide.Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + storeHome.getStore_ad()[1].getImageUrl())
                        .into(imageHolder.imageView);
            }
        } else if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerHolder = (RecyclerViewHolder) holder;
            // A new inner adapter is made on every bind, wrapping the outer listener, so the
            // nested grid always shows the current product window.
            ProductGuessAdapter productAdapter = new ProductGuessAdapter(context, new ProductGuessAdapter.OnProductClickListener() {
                @Override
                public void onProductClick(ProductAppInteractiveModel model) {
                    listener.onProductClick(model);
                }
            });
            productAdapter.setProducts(storeHome.getStore_productWindow());
            recyclerHolder.recyclerView.setAdapter(productAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // With no sections the list still has one row, which getItemViewType reports as
        // TYPE_EMPTY.
        return viewTypes.size() > 0 ? viewTypes.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (viewTypes.size() > 0) {
            return viewTypes.get(position);
        }
        return TYPE_EMPTY;
    }

    public void setStoreHome(StoreHomeIfoResponse storeHome) {
        this.storeHome = storeHome;
        viewTypes.clear();
        // Ads map to rows by count: one ad gives [BANNER], two give [BANNER, IMAGE], and zero or
        // three or more give no ad rows. A non-empty product window then adds RECYCLER. For
        // example, two ads and six window products give three rows. Three ads and an empty window
        // give none, so the placeholder shows.
        if (storeHome.getStore_ad() != null && storeHome.getStore_ad().length == 1) {
            viewTypes.add(TYPE_BANNER);
        }
        if (storeHome.getStore_ad() != null && storeHome.getStore_ad().length == 2) {
            viewTypes.add(TYPE_BANNER);
            viewTypes.add(TYPE_IMAGE);
        }
        if (storeHome.getStore_productWindow() != null && storeHome.getStore_productWindow().length > 0) {
            viewTypes.add(TYPE_RECYCLER);
        }
        notifyDataSetChanged();
    }

    /* 轮播图 */
    private class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView bannerView;

        BannerViewHolder(View view) {
            super(view);
            bannerView = (ImageView) view.findViewById(R.id.banner_store_home);
        }
    }

    /* 图片 */
    private class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        ImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_store_home);
        }
    }

    /* 陈列页 */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        RecyclerViewHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.rv_recyclerView);
            // Uses two columns. Auto-measure lets the inner list take its content height, and
            // nested scrolling is turned off so the outer list does all the scrolling.
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(manager);
            // Adds 10dp of padding on the right side only.
            recyclerView.setPadding(0, 0, DensityUtils.dp2px(10, context), 0);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    private class EmptyViewHolder2 extends RecyclerView.ViewHolder{
        EmptyViewHolder2(View view){
            super(view);
        }
    }

}
