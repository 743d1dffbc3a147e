/*
 * Shows each service product as an image with a one-line text summary. There is one row per
 * element of the array passed to the constructor. That array stays fixed for the adapter's life
 * because there is no setter.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.ServiceGoodProductModel;
import com.jallanex.SDK.Common.ApiConstants;

public class ServiceProductInfoAdapter extends RecyclerView.Adapter {

    private Context context;
    private ServiceGoodProductModel[] products;

    public ServiceProductInfoAdapter(Context context, ServiceGoodProductModel[] products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_product_info, parent, false);
        return new ServiceProductInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceProductInfoViewHolder viewHolder = (ServiceProductInfoViewHolder) holder;
        ServiceGoodProductModel product = products[position];
        // The image URL is the file URL base followed by the product's image key. The default
        // picture shows while Glide loads.
        com.bumptech.glide.Glide.with(context)
                .load(ApiConstants.fileByFileKeyUrl + product.getImageKey())
                .placeholder(R.mipmap.ico_default_pic)
                .into(viewHolder.image);
        // Fields are joined with spaces, except number and unit, which touch. For example, name
        // "Tea", number "2", unit "cups", price "10" and description "hot" give "Tea 2cups ¥10
        // hot".
        String description = product.getProductName() + " " + product.getNumber() + product.getUnit() + " ¥" + product.getSalePrice() + " " + product.getProductDesc();
        viewHolder.description.setText(description);
    }

    @Override
    public int getItemCount() {
        // A null array yields zero rows, so onBindViewHolder never indexes into it.
        return products != null ? products.length : 0;
    }


    private class ServiceProductInfoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final TextView description;

        public ServiceProductInfoViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_service_product);
            description = (TextView) view.findViewById(R.id.tv_service_product);
        }
    }
}
