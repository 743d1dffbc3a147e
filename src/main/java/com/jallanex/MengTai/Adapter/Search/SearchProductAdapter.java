/*
 * Lists product search results as cards. setProducts replaces the adapter's own list and refreshes
 * the view. Each bind loads the picture with rounded corners, fills in price, description and
 * name, and makes the card open the product detail screen.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.ProductsModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.ViewHolder.store.ProductCardViewHolder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SearchProductAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list, filled by setProducts from the caller's list. Later changes to the
     * caller's list show up only after another setProducts call.
     */
    private List<ProductsModel> products = new ArrayList<>();
    private Context context;

    public SearchProductAdapter(Context context) {
        this.context = context;
    }

    public void setProducts(List<ProductsModel> products) {
        this.products.clear();
        // A null argument leaves the list empty, giving zero rows.
        if (products != null) {
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Equals the list size. An empty list gives zero rows, with no placeholder.
        return products.size() > 0 ? products.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductCardViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_product, parent, false), true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductCardViewHolder) {
            ProductCardViewHolder viewHolder = (ProductCardViewHolder) holder;
            final ProductsModel productsModel = products.get(position);
            // Glide loads the picture asynchronously into the card's image view, rounding the
            // corners with radius 15 and no margin.
            com.bumptech.glide.Glide.with(context)
                    .load(productsModel.getPic())
                    .bitmapTransform(new RoundedCornersTransformation(context, 15, 0))
                    .into(viewHolder.getProductImage());
            viewHolder.getProductPrice().setText(productsModel.getPrice());
            viewHolder.getProductDesc().setText(productsModel.getDesc());
            viewHolder.getProductName().setText(productsModel.getName());
            ((ProductCardViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uuid = productsModel.getUuid();
                    Intent intent = new Intent(context, DetailActivity.class);
                    // The detail screen receives the product uuid under the "item_uid" key.
                    intent.putExtra("item_uid", uuid);
                    context.startActivity(intent);
                }
            });
        }
    }
}
