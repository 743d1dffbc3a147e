/*
 * Fills a list of store cards, each with the store logo, up to three product images, the store
 * name and a sales line, and opens StoreHomeActivity with the store's uuid when a card is tapped.
 * setStores replaces the array and redraws the list; RecyclerView then calls onCreateViewHolder
 * and onBindViewHolder, which pass through to createStoreViewHolder and bindStore. All cards share
 * one layout and holder type, and a null array yields an empty list.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.OnlnlineStoreInteractiveModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.SDK.Common.ApiConstants;

public class FeatureStoreAdapter extends RecyclerView.Adapter {


    /**
     * Null until setStores; each element yields one card in array order.
     */
    private OnlnlineStoreInteractiveModel[] stores;

    private Context context;

    public FeatureStoreAdapter(Context context) {
        this.context = context;
    }

    public void setStores(OnlnlineStoreInteractiveModel[] stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    public FeatureStoreListViewHolder createStoreViewHolder(ViewGroup viewGroup, int i) {
        return new FeatureStoreListViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_feature_store_list, viewGroup, false));
    }

    /**
     * Binds stores[position] into a possibly recycled holder; position comes from RecyclerView and
     * stays below stores.length through getItemCount. Nothing is changed when stores is null.
     */
    public void bindStore(FeatureStoreListViewHolder holder, int position) {
        if (stores != null) {
            final OnlnlineStoreInteractiveModel store = stores[position];

//            设置店铺头像图片
            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + store.getLogoPath())
                    .into(holder.getHeadImage());

            // The first three products load images. Image slots with no product are cleared
            // so a recycled holder does not show a previous store's images.
            for (ImageView slot : new ImageView[]{holder.getMainImage(), holder.getSmallImage1(), holder.getSmallImage2()}) {
                // Starting a new Glide load into a view cancels that view's earlier request, and a
                // null model leaves the slot empty, so images from an older bind cannot arrive
                // later.
                Glide.with(context).load((String) null).into(slot);
            }
            // A store without a product list keeps all three product slots cleared.
            if (store.getProductList() != null) {
                // Caps the count at three so extra products are ignored: 5 products choose case 3
                // and fill all slots, 2 products fill the main and first small image, and an empty
                // list matches no case and leaves every slot empty.
                switch (Math.min(store.getProductList().length, 3)) {
                    // One product: only the main image is loaded and both small slots stay
                    // cleared.
                    case 1:
                        Glide.with(context)
                                .load(ApiConstants.fileByFileKeyUrl + store.getProductList()[0].getImageUrl())
                                .into(holder.getMainImage());
                        break;
                    // Two products: the third slot stays cleared.
                    case 2:
                        Glide.with(context)
                                .load(ApiConstants.fileByFileKeyUrl + store.getProductList()[0].getImageUrl())
                                .into(holder.getMainImage());
                        Glide.with(context)
                                .load(ApiConstants.fileByFileKeyUrl + store.getProductList()[1].getImageUrl())
                                .into(holder.getSmallImage1());
                        break;
                    case 3:
                        Glide.with(context)
                                .load(ApiConstants.fileByFileKeyUrl + store.getProductList()[0].getImageUrl())
                                .into(holder.getMainImage());
                        Glide.with(context)
                                .load(ApiConstants.fileByFileKeyUrl + store.getProductList()[1].getImageUrl())
                                .into(holder.getSmallImage1());
                        Glide.with(context)
                                .load(ApiConstants.fileByFileKeyUrl + store.getProductList()[2].getImageUrl())
                                .into(holder.getSmallImage2());
                        break;
                }
            }

//            设置名称
            holder.getNameView().setText(store.getStoreName());
//            设置销量
            holder.getSalesView().setText("销量" + store.getSaleCount());

            // Each bind sets a new listener, replacing the one a recycled holder carried, and it
            // captures the store bound now.
            holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, StoreHomeActivity.class);
                    // StoreHomeActivity receives the store uuid under the store_id extra key.
                    intent.putExtra("store_id", store.getStoreUuid());
                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Zero rows until setStores supplies a non-null array.
        return stores != null ? stores.length : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast always holds because onCreateViewHolder only creates
        // FeatureStoreListViewHolder.
        bindStore((FeatureStoreListViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createStoreViewHolder(viewGroup, i);
    }

    /**
     * Holds the card's views, filled by ButterKnife.bind in the constructor; the getters hand them
     * to bindStore.
     */
    public class FeatureStoreListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_feature_store)
        RelativeLayout rl_feature_store;
        @BindView(R.id.tv_feature_store_title)
        TextView tv_feature_store_title;


        //     图标
        @BindView(R.id.iv_feature_store_main)
        ImageView iv_feature_store_main;     //第一张商品图片
        @BindView(R.id.iv_feature_store_small_1)
        ImageView iv_feature_store_small_1;       //第二张商品图片
        @BindView(R.id.iv_feature_store_small_2)
        ImageView iv_feature_store_small_2;    //第三张图片

        @BindView(R.id.iv_feature_store_head)
        ImageView iv_feature_store_head;      //店铺头像
        @BindView(R.id.tv_feature_store_name)
        TextView tv_feature_store_name;    //店铺名称
        @BindView(R.id.tv_feature_store_sales)
        TextView tv_feature_store_sales;    //销量


        public FeatureStoreListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public RelativeLayout getRootLayout() {
            return rl_feature_store;
        }

        public TextView getTitleView() {
            return tv_feature_store_title;
        }

        public ImageView getMainImage() {
            return iv_feature_store_main;
        }

        public ImageView getSmallImage1() {
            return iv_feature_store_small_1;
        }

        public ImageView getSmallImage2() {
            return iv_feature_store_small_2;
        }

        public ImageView getHeadImage() {
            return iv_feature_store_head;
        }

        public TextView getNameView() {
            return tv_feature_store_name;
        }

        public TextView getSalesView() {
            return tv_feature_store_sales;
        }
    }
}
