/*
 * Lists store products from an array, each row with a thumbnail, name, enlarged price and sales
 * count. setProducts replaces the array and refreshes. A tap on the row opens the product detail
 * screen, while a tap on the cart icon is handed to the optional ItemClickListener with the row's
 * position and product.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.MoreProductModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.SDK.Common.ApiConstants;

public class StoreAllProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setProducts is called; getItemCount then reports 0, so no bind reads it.
     */
    private MoreProductModel[] products;

    /**
     * Optional; while it is unset, cart taps do nothing.
     */
    private ItemClickListener listener;

    // 价格文字大小
    private RelativeSizeSpan priceSizeSpan = new RelativeSizeSpan(1.2f);

    public StoreAllProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the array as given; null empties the list.
     */
    public void setProducts(MoreProductModel[] products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_store_home_all_linear, parent, false);
        return new StoreAllViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates StoreAllViewHolder.
        StoreAllViewHolder storeAllViewHolder = (StoreAllViewHolder) holder;

        final MoreProductModel product = products[position];
        // An empty or null image key shows the bundled default image instead of requesting the
        // file.
        if (TextUtils.isEmpty(product.getImageUrl())) {
            storeAllViewHolder.thumbImage.setImageResource(R.mipmap.bg_default_good);
        } else {
            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + product.getImageUrl())
                    .into(storeAllViewHolder.thumbImage);
        }
        storeAllViewHolder.titleText.setText(product.getName());
        SpannableString string = new SpannableString("¥" + product.getPrice());
        // The span starts at index 1 so the "¥" keeps its size; for "¥19.9", "19.9" is drawn 1.2
        // times larger.
        string.setSpan(priceSizeSpan, 1, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        storeAllViewHolder.priceText.setText(string);
        storeAllViewHolder.saleText.setText("已售 " + product.getSaleCount());
        storeAllViewHolder.cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the position captured when this row was bound.
                    listener.onItemClick(view, position, product);
                }
            }
        });
        // Row taps go to the detail screen whether or not a listener is set.
        storeAllViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailActivity.class);
                // The detail screen gets the product "uuid".
                intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                intent.putExtra("uuid", product.getUuid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products != null ? products.length : 0;
    }

    /**
     * Looks up each child view once, when the holder is created, so binds only set values.
     */
    private class StoreAllViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbImage;
        private ImageView cartButton;
        private TextView titleText;
        private TextView saleText;
        private TextView rateText;
        private TextView priceText;

        StoreAllViewHolder(View itemView) {
            super(itemView);
            thumbImage = (ImageView) itemView.findViewById(R.id.iv_store_all_linear);
            cartButton = (ImageView) itemView.findViewById(R.id.iv_store_all_linear_cart);
            titleText = (TextView) itemView.findViewById(R.id.tv_store_all_linear_title);
            saleText = (TextView) itemView.findViewById(R.id.tv_store_all_linear_sale);
            rateText = (TextView) itemView.findViewById(R.id.tv_store_all_linear_rate);
            priceText = (TextView) itemView.findViewById(R.id.tv_store_all_linear_price);
        }
    }

    /**
     * Callback for cart icon taps; it receives the tapped view, the bound position and the
     * product.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, MoreProductModel product);
    }

}
