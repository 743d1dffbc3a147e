/*
 * Shows flash-sale products that all share one sale state, worked out in setProducts from the
 * first product's begin time. Each row binds the product's image, name and price, and sets its
 * CountDownButton either to count down toward that begin time or to show a fixed label. Only when
 * the sale has begun does tapping the button open DetailActivity for the product. setProducts must
 * be called before the list is drawn, since getItemCount reads the array directly.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.FlashSaleProductModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.Utils.CountDownButton;
import com.jallanex.SDK.Utils.DensityUtils;

public class FlashSaleAdapter extends RecyclerView.Adapter {
    private Context context;
    private int saleState = 0; // 0:即将开始 1:12小时内开始(倒计时) 2:已开始
    private long countDownMillis;
    /**
     * The first product's begin time in epoch milliseconds, used at each bind to work out the time
     * left.
     */
    private long beginMillis;
    private FlashSaleProductModel[] products;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((FlashSaleViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    class FlashSaleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_store_home_promotion) ImageView iv_store_home_promotion;
        @BindView(R.id.tv_store_home_promotion_brand) TextView tv_store_home_promotion_brand;
        @BindView(R.id.tv_store_home_promotion_name) TextView tv_store_home_promotion_name;
        @BindView(R.id.btn_store_home_promotion) CountDownButton btn_store_home_promotion;
        @BindView(R.id.tv_store_home_promotion_price) TextView tv_store_home_promotion_price;

        public FlashSaleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public FlashSaleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Expects a non-empty array, since the state comes from products[0] alone. It sends no change
     * notice itself.
     */
    public void setProducts(FlashSaleProductModel[] products){
        this.products = products;
        long currentTime = System.currentTimeMillis();
        long beginTime = DensityUtils.parseDateMillis(products[0].getPromotionBeginTime());
        this.beginMillis = beginTime;
        if (currentTime < beginTime){
            this.countDownMillis = beginTime - currentTime;
            // Integer division counts whole hours left: 11 h 59 min gives 11 and countdown state
            // 1, while exactly 12 h gives 12 and state 0.
            if ((this.countDownMillis)/(1000*60*60) < 12){
                this.saleState = 1;
            }else{
                this.saleState = 0;
            }
        }else{
            // A begin time at or before the current time means the sale is running.
            this.saleState = 2;
        }
    }

    public FlashSaleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_home_promotion_item, parent, false);
        return new FlashSaleViewHolder(view);
    }

    public void bindViewHolder(FlashSaleViewHolder holder, int position) {
        final FlashSaleProductModel product = products[position];
        Glide.with(this.context).load(product.getProductImage()).into(holder.iv_store_home_promotion);
        // The remaining time is recomputed at each bind from beginMillis and floored at zero, so a
        // row bound late never gets a negative countdown. State 0 shows "即将开始" and the other
        // states show "立即购买".
        holder.btn_store_home_promotion.setCountDown(saleState == 1,Math.max(0, beginMillis - System.currentTimeMillis()),saleState == 0 ? "即将开始":"立即购买");
        holder.tv_store_home_promotion_brand.setText(product.getProductName());
        holder.tv_store_home_promotion_name.setVisibility(View.GONE);
        holder.tv_store_home_promotion_price.setText("¥"+ product.getProductPrice());

        // Only a running sale makes the button open the product's detail page, passing its uuid
        // under "item_uid".
        if (this.saleState == 2){
            holder.btn_store_home_promotion.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    Intent detailIntent = new Intent(context,DetailActivity.class);
                    detailIntent.putExtra("item_uid",product.getProductUuid());
                    context.startActivity(detailIntent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return products.length;
    }
}
