/*
 * Shows a best-sellers list from an array of products set in one go. setProducts replaces the
 * array and refreshes, and every row uses the same holder type. Binding fills the image, name,
 * price and sales, shows the "no" view only on the first row, and makes a tap open the product's
 * detail screen.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.ShopPageBestSellersListViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

/**
 * @desc 店铺首页
 */

public class ShopPageBestSellersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setProducts is called, which makes the count 0.
     */
    private ProductAppInteractiveModel[] products;

    public ShopPageBestSellersAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the array reference as given; a null argument empties the list.
     */
    public void setProducts(ProductAppInteractiveModel[] products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBestSellersViewHolder(parent , viewType);
    }
    /**
     * Ignores viewType; every row is a ShopPageBestSellersListViewHolder.
     */
    public ShopPageBestSellersListViewHolder createBestSellersViewHolder(ViewGroup parent, int viewType) {
        return new ShopPageBestSellersListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_best_sellers_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        bindBestSellersViewHolder((ShopPageBestSellersListViewHolder) holder, position);
    }

    public void bindBestSellersViewHolder(ShopPageBestSellersListViewHolder holder, int position) {
        if (products != null) {
            // Only the first row shows its "no" view; other rows hide it.
            if (position == 0) {
                holder.getNoView().setVisibility(View.VISIBLE);
            } else {
                holder.getNoView().setVisibility(View.GONE);
            }
            final ProductAppInteractiveModel product = products[position];
            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + product.getImageUrl())
                    .into(holder.getBestSellersImg());
            holder.getBestSellersTitle().setText(product.getName());
            // The price is printed with String.valueOf, so it has no fixed decimal places, after
            // "¥ " with a space.
            holder.getBestSellersPrice().setText("¥ " + String.valueOf(product.getPrice()));
            holder.getBestSellersSales().setText("销量" + product.getSaleCount());
            // Re-set on each bind so the listener captures this row's product.
            holder.getBestSellers().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    // The detail screen gets the product "uuid".
                    intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid",product.getUuid());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null array counts as no rows.
        return products != null ? products.length : 0;
    }

}
