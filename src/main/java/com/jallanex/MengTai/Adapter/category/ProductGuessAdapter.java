/*
 * Shows recommended products as cards, using the same item layout and image sizing as
 * AddGroupGuessAdapter. The data here is a fixed array of ProductAppInteractiveModel, replaced as
 * a whole through setProducts; there is no append. Each card shows the image, name, sale count and
 * price, and hides the rating. A cart-icon tap goes to the listener given at construction. A tap
 * elsewhere opens GoodDetailActivity for the product's uuid.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

public class ProductGuessAdapter extends RecyclerView.Adapter{

    private Context context;
    private OnProductClickListener listener;
    private int itemSize;

    /**
     * Null until setProducts is called; getItemCount treats null as an empty list.
     */
    private ProductAppInteractiveModel[] products;

    public ProductGuessAdapter(Context context,OnProductClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Screen width minus 10dp in pixels, computed once. Each image becomes a square of half
        // this value, e.g. (1080 - 30) / 2 = 525px on a 1080px screen at density 3.
        itemSize = DensityUtils.getScreenWidth(context)- DensityUtils.dp2px(10,context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_group_guess,parent,false);
        return new GuessViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuessViewHolder h = (GuessViewHolder) holder;

        // Positions index the array directly; there are no extra header rows.
        final ProductAppInteractiveModel product = products[position];
        // getImageUrl is used as a file key and appended to the file-download base URL. An empty
        // value shows the default picture and clears any image a recycled holder still had.
        if (!TextUtils.isEmpty(product.getImageUrl())) {
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl+product.getImageUrl())
                    .placeholder(R.mipmap.ico_default_pic)
                    .into(h.productImage);
        }else {
            h.productImage.setImageResource(R.mipmap.ico_default_pic);
        }

        h.nameView.setText(product.getName());
        h.ratingView.setVisibility(View.GONE);
        // Both values are put after fixed text labels exactly as the model returns them, with no
        // number formatting here.
        h.saleView.setText("销量:"+product.getSaleCount());
        h.priceView.setText("¥"+product.getPrice());
        // The cart listener is rebuilt on each bind, so it always passes the product now bound to
        // the recycled holder.
        h.cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProductClick(product);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailActivity.class);
                // GoodDetailActivity opens this product by its uuid.
                intent.putExtra("type",GoodDetailActivity.TYPE_B2C);
                intent.putExtra("uuid",product.getUuid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products != null ? products.length : 0;
    }

    public interface OnProductClickListener{
        void onProductClick(ProductAppInteractiveModel product);
    }

    /**
     * Keeps the caller's array itself. Later changes to that array show up only in rows bound
     * after the change.
     */
    public void setProducts(ProductAppInteractiveModel[] products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Finds the card's views once per holder and resizes the image to a square of itemSize / 2.
     * The image's parent in item_add_group_guess must be a RelativeLayout, because its params are
     * cast to that type.
     */
    private class GuessViewHolder extends RecyclerView.ViewHolder{

        private final ImageView productImage;
        private final ImageView cartButton;
        private final TextView nameView;
        private final TextView ratingView;
        private final TextView saleView;
        private final TextView priceView;

        GuessViewHolder(View itemView) {
            super(itemView);
            productImage = (ImageView) itemView.findViewById(R.id.iv_add_group_guess);
            cartButton = (ImageView) itemView.findViewById(R.id.iv_add_group_guess_cart);
            nameView = (TextView) itemView.findViewById(R.id.tv_add_group_guess_name);
            ratingView = (TextView) itemView.findViewById(R.id.tv_add_group_guess_rating);
            saleView = (TextView) itemView.findViewById(R.id.tv_add_group_guess_sale);
            priceView = (TextView) itemView.findViewById(R.id.tv_add_group_guess_price);

            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) productImage.getLayoutParams();
            imageLayoutParams.height = itemSize/2;
            imageLayoutParams.width = itemSize/2;
            productImage.setLayoutParams(imageLayoutParams);
        }
    }

}
