/*
 * Shows a list of recommended products as cards, each with an image, a name, a sale count and a
 * price. The products live in one growable list that callers either replace wholesale or extend at
 * the end, and every change redraws the whole list. Each card sends cart-icon taps to the listener
 * given at construction. A tap elsewhere on the card opens GoodDetailActivity for that product.
 * The image size is worked out once from the screen width in the constructor and applied to every
 * view holder as it is created.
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
import com.jallanex.MengTai.Model.Category.AddGroupLikeProductModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;

public class AddGroupGuessAdapter extends RecyclerView.Adapter{

    /**
     * The same list instance is kept for the adapter's whole life: replaceProducts clears and
     * refills it, and appendProducts adds to it, so the rows always read this one list.
     */
    private ArrayList<AddGroupLikeProductModel> products = new ArrayList<>();

    private Context context;
    private OnProductClickListener listener;
    /**
     * Screen width minus 10dp, in pixels. Each holder makes its image a square of half this value.
     */
    private int itemSize;

    public AddGroupGuessAdapter(Context context,OnProductClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Example: on a 1080px-wide screen at density 3, 10dp is 30px, so itemSize is 1050 and
        // each image is 525px on a side (1050 / 2 with integer division).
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

        // Positions map straight onto list indexes, because this list has no header or footer
        // rows.
        final AddGroupLikeProductModel product = products.get(position);
        // A non-empty key is appended to the file-download base URL. An empty or null key sets the
        // default picture directly, which also clears any image left behind by a recycled holder.
        if (!TextUtils.isEmpty(product.getImageKey())) {
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl+product.getImageKey())
                    .placeholder(R.mipmap.ico_default_pic)
                    .into(h.productImage);
        }else {
            h.productImage.setImageResource(R.mipmap.ico_default_pic);
        }

        h.nameView.setText(product.getProductName());
        // The layout has a rating view, but it is hidden on every bind.
        h.ratingView.setVisibility(View.GONE);
        h.saleView.setText("销量:"+product.getSaleCountNum());
        h.priceView.setText("¥"+product.getSalePrice());
        // Listeners are built again on each bind, so a recycled holder's clicks always refer to
        // the product now bound to it.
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
                intent.putExtra("type",GoodDetailActivity.TYPE_B2C);
                // The detail screen gets this product's SKU number under the "uuid" key.
                intent.putExtra("uuid",product.getSkuNo());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public interface OnProductClickListener {
        void onProductClick(AddGroupLikeProductModel product);
    }

    /**
     * Clears the list, then adds the new array in its order, so the list shows exactly the new
     * products.
     */
    public void replaceProducts(AddGroupLikeProductModel[] newProducts) {
        this.products.clear();
        Collections.addAll(this.products,newProducts);
        notifyDataSetChanged();
    }

    /**
     * Adds the new products after the existing ones. The whole data set is then marked changed, so
     * every visible row binds again.
     */
    public void appendProducts(AddGroupLikeProductModel[] newProducts) {
        Collections.addAll(this.products,newProducts);
        notifyDataSetChanged();
    }

    /**
     * Looks up the card's views once per holder. The image's layout params are cast to
     * RelativeLayout.LayoutParams, so the image must sit directly inside a RelativeLayout in
     * item_add_group_guess.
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
