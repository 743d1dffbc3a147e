/*
 * Shows a growing list of products with image, name and deal count, and reports the tapped
 * product's uuid through an optional listener. Products are only ever appended, with a
 * range-insertion notice so existing rows are not rebound. Nothing here removes or replaces
 * products.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.ProductAttrPriceModel;
import com.jallanex.MengTai.ViewHolder.ShopPage.ShopProductViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private ArrayList<ProductAttrPriceModel> products = new ArrayList<>();

    private OnProductClickListener listener;

    public ProductListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout, so viewType is ignored.
        return new ShopProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The product is fetched before the holder type check, so the position must be inside the
        // list whatever the holder is.
        final ProductAttrPriceModel product = products.get(position);

        if (holder instanceof ShopProductViewHolder) {
            ShopProductViewHolder h = (ShopProductViewHolder) holder;
            // thumbnail(0.1f) first shows a version at a tenth of the size while the full image
            // loads. DiskCacheStrategy.ALL keeps both the source and the transformed image on
            // disk.
            com.bumptech.glide.Glide
                    .with(this.context)
                    .load(product.getPic())
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(h.getIvProductImage());
            h.getTvProductName().setText(product.getName());
            // The description line repeats the name, and the price line is used to show the deal
            // count.
            h.getTvProductDesc().setText(product.getName());
            h.getTvProductPrice().setText("成交数量: " + product.getSaleCount());
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is optional, so taps are ignored before
                    // setOnProductClickListener is called or after it is given null.
                    if (listener != null) {
                        listener.onProductClick(product.getUuid());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * 设置商品点击接口
     */
    public void setOnProductClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * 添加商品
     */
    public void appendProducts(ProductAttrPriceModel[] products) {
        // Recorded before adding, so the new range starts at the old size. For example, 10
        // existing products plus 5 new ones give start 10 and a count of 5.
        int start = this.products.size();
        Collections.addAll(this.products, products);
        // Only the new positions are created and bound; rows already on screen keep their binding.
        notifyItemRangeInserted(start, products.length);
    }

    /**
     * 商品点击接口
     */
    public interface OnProductClickListener {
        void onProductClick(String productId);
    }
}
