/*
 * Lists products as cards showing image, name, price and sale count. A tap opens the detail
 * screen, passing the product's uuid under the "item_uid" extra. Products are held as an array set
 * through setProducts, and a null array gives no rows.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.ViewHolder.ShopPage.ShopProductViewHolder;

public class ProductAppAdapter extends RecyclerView.Adapter<ShopProductViewHolder> {


    private Context context;
    // 接口数据商品
    private ProductAppInteractiveModel[] products;

    public ProductAppAdapter(Context context) {
        this.context = context;
    }

    // 设置商品
    public void setProducts(ProductAppInteractiveModel[] products) {
        // Only stores the reference; this method sends no change notification itself.
        this.products = products;
    }

    // 创建页面
    @Override
    public ShopProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ShopProductViewHolder(view);
    }

    // 绑定页面
    @Override
    public void onBindViewHolder(ShopProductViewHolder holder, int position) {
        final ProductAppInteractiveModel model = products[position];
        // 商品图片
        com.bumptech.glide.Glide.with(this.context).load(model.getImageUrl()).into(holder.getIvProductImage());
        // 商品标题
        holder.getTvProductName().setText(model.getName());
        // 金额
        double price = model.getPrice();
        // Splits the price into its whole and fractional parts. 12.0 gives a fraction of 0.0, so
        // "¥12" is shown; 12.5 gives 0.5, so "¥12.5" is shown. A fraction under 0.01, such as in
        // 12.004, is also shown as "¥12".
        int priceInt = (int) price;
        double floatPrice = price - priceInt;
        if (floatPrice < 0.01) {    // 整数则不显示价格后的".xx"
            holder.getTvProductPrice().setText("¥" + priceInt);
        } else {
            holder.getTvProductPrice().setText("¥" + price); // 有小数的显示价格后的".xx"
        }

        // 销量
        holder.getTvProductDesc().setText("销量：" + model.getSaleCount());
        // 点击项目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is captured from this bind, so a recycled row opens the product it
                // currently shows.
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("item_uid", model.getUuid());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return products != null ? products.length : 0;
    }
}
