/*
 * Lists CategoryListModel products as RecyclerView rows, each showing a rounded picture loaded
 * with Glide, the name, the description and the price, and opening DetailActivity for that product
 * on tap. setProducts copies the given elements into the adapter's own list and redraws, so later
 * changes to the caller's list do not reach the adapter until setProducts is called again.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.CategoryListModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.ViewHolder.product.ProductViewHolder;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProductAdapter extends RecyclerView.Adapter {

    /**
     * Created empty and never reassigned, so it is never null; setProducts only clears and refills
     * it.
     */
    private ArrayList<CategoryListModel> products = new ArrayList<>();

    private Context context;

    public ProductAdapter(Context context) {
        this.context = context;
    }


    public void setProducts(ArrayList<CategoryListModel> list) {
        this.products.clear();
        this.products.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a ProductViewHolder, so this check always passes.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            // The picture gets corners of radius 8 and margin 0 from RoundedCornersTransformation;
            // the price goes through String.valueOf, so it appears as the raw number with no
            // currency sign or formatting.
            final CategoryListModel product = products.get(position);
            // 设置图片
            com.bumptech.glide.Glide.with(context).load(product.getPic())
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(context, 8, 0)}).into(productViewHolder.getProductImage());
            // 设置标题
            productViewHolder.getProductName().setText(product.getName());
            // 设置副标题
            productViewHolder.getProductDesc().setText(product.getDesc());
            // 设置价格
            productViewHolder.getProductPrice().setText(String.valueOf(product.getPrice()));

            // Reset on every bind so a recycled row opens the product it now shows, passing that
            // product's uuid under item_uid.
            productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    intent.putExtra("item_uid", product.getUuid());
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (products == null || products.size() == 0) {
            return 0;
        }
        return products.size();
    }
}
