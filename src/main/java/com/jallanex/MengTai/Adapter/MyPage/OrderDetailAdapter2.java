/*
 * Lists the products of one order and opens the product detail screen when a row is tapped. Each
 * row shows an image, a title, the spec pairs, a two-decimal price and the bought quantity. Rows
 * appear only after setData, which stores the array and the display mode together and refreshes
 * the list. The mode decides at each bind whether the title gets a tag icon.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.OrderDetailModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.Utils.ProductTagUtils;
import com.jallanex.SDK.Common.ApiConstants;

public class OrderDetailAdapter2 extends RecyclerView.Adapter {

    private OrderDetailModel[] products;

    private Context context;
    private String displayMode;

    public OrderDetailAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_detail_product, parent,
                false);
        return new OrderDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailViewHolder orderViewHolder = (OrderDetailViewHolder) holder;
        final OrderDetailModel model = products[position];
        // Without an image key a local default image is shown. Otherwise Glide loads the file URL
        // base plus the key, and falls back to a default category icon if loading fails.
        if (TextUtils.isEmpty(model.getProductMainImageKey()))
            orderViewHolder.productImage.setImageResource(R.mipmap.default_img_big);
        else
            com.bumptech.glide.Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + model.getProductMainImageKey())
                    .error(R.mipmap.ico_default_category)
                    .into(orderViewHolder.productImage);

        // Any mode other than "1", including null, first lets ProductTagUtils set up the title
        // view for that mode and then appends the name to the view's current text. Mode "1" sets
        // the name as the whole title.
        if(!"1".equals(displayMode)) {
            ProductTagUtils.setTagIcon(context, displayMode, orderViewHolder.titleView);
            if (!TextUtils.isEmpty(model.getProductName()))
                orderViewHolder.titleView.append(model.getProductName());
        } else {
            if (!TextUtils.isEmpty(model.getProductName()))
                orderViewHolder.titleView.setText(model.getProductName());
        }
        // The spec view is cleared first, so a recycled row never keeps the specs of a product
        // that has none.
        orderViewHolder.specView.setText("");
        if(model.getSpecList()!=null){
            // Each pair becomes "name : value" followed by three spaces, so Color/Red and Size/L
            // give "Color : Red   Size : L   ".
            String text="";
            for (int i=0;i< model.getSpecList().length;i++) {
                text+=new StringBuffer()
                        .append(model.getSpecList()[i].getName() + " : " + model.getSpecList()[i].getValue() + "   ")
                        .toString();
            }
            orderViewHolder.specView.setText(text);
        }
        // A promotion price of 12.5 shows as "¥12.50".
        orderViewHolder.priceView.setText("¥" + String.format("%.2f", model.getPromotionPrice()));
        // The cast drops any fraction, so 3.0 shows as "x3".
        orderViewHolder.quantityView.setText("x" + String.valueOf((int)model.getBuyNum()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodDetailActivity.class);
                // The detail screen receives type "1" and the SKU number as its uuid extra.
                intent.putExtra("type", "1");
                intent.putExtra("uuid", model.getSkuNo());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData is called, or when the array is null, the list is empty.
        return products != null ? products.length : 0;
    }


    private class OrderDetailViewHolder extends RecyclerView.ViewHolder {
        private final ImageView productImage;
        private final TextView titleView;
        private final TextView specView;
        private final TextView priceView;
        private final TextView quantityView;

        public OrderDetailViewHolder(View itemView) {
            super(itemView);
            productImage = (ImageView) itemView.findViewById(R.id.iv_order_detail_child);
            titleView = (TextView) itemView.findViewById(R.id.tv_order_detail_child_title);
            specView = (TextView) itemView.findViewById(R.id.tv_order_detail_child_spec);
            priceView = (TextView) itemView.findViewById(R.id.tv_order_detail_child_price);
            quantityView = (TextView) itemView.findViewById(R.id.tv_order_detail_child_number);
        }
    }

    public void setData(OrderDetailModel[] products, String displayMode) {
        this.products = products;
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }
}
