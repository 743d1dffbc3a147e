/*
 * Shows the products of a service as rows of name, quantity with unit, and price. One extra row
 * follows them and opens ServiceProductInfoActivity with the whole product array. setProducts only
 * stores the array, so the caller must refresh the list afterwards. getItemCount adds the extra
 * row only when there is at least one product.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.ServiceGoodProductModel;
import com.jallanex.MengTai.UI.SearchPage.Activity.ServiceProductInfoActivity;

public class ServiceDetailAdapter extends RecyclerView.Adapter {


    private Context context;
    private ServiceGoodProductModel[] products;

    public ServiceDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_detail_content, parent, false);
        return new ServiceDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceDetailViewHolder viewHolder = (ServiceDetailViewHolder) holder;
        // Positions 0 to length-1 are products and position length is the extra row; for example,
        // 3 products give rows 0 to 2 plus row 3.
        if (products.length > position) {
            ServiceGoodProductModel product = products[position];
            viewHolder.titleView.setText(product.getProductName());
            // Gravity and visibility are set on each bind because a holder can be reused between
            // product rows and the extra row.
            viewHolder.titleView.setGravity(Gravity.LEFT);
            viewHolder.numView.setVisibility(View.VISIBLE);
            // Number and unit are joined with no space, so "2" and "kg" give "2kg"; the price gets
            // a "¥" prefix.
            viewHolder.numView.setText(product.getNumber() + product.getUnit());
            viewHolder.priceView.setVisibility(View.VISIBLE);
            viewHolder.priceView.setText("¥" + product.getSalePrice());
        } else {
            // Last row opens the image-and-text details
            viewHolder.numView.setVisibility(View.GONE);
            viewHolder.priceView.setVisibility(View.GONE);
            viewHolder.titleView.setGravity(Gravity.CENTER);
            viewHolder.titleView.setText("图文详情");
            viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ServiceProductInfoActivity.class);
                    // The whole array goes to the next screen under the "models" key.
                    intent.putExtra("models", products);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty array yields zero rows, so the extra row never appears alone.
        if (products != null && products.length > 0) {
            return products.length + 1;
        }
        return 0;
    }


    /**
     * Does not refresh; the caller must notify the adapter after setting new products.
     */
    public void setProducts(ServiceGoodProductModel[] products) {
        this.products = products;
    }

    private class ServiceDetailViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView numView;
        private final TextView priceView;

        public ServiceDetailViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_service_detail_content_title);
            numView = (TextView) view.findViewById(R.id.tv_service_detail_content_num);
            priceView = (TextView) view.findViewById(R.id.tv_service_detail_content_price);
        }
    }

}
