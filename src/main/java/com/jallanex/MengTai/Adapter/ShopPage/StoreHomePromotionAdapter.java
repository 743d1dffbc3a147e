/*
 * Shows a store promotion as a header row with a time, followed by one row per product, and runs a
 * once-per-second countdown when the promotion starts within about 12 hours. setProducts must run
 * before the list is shown. It stores the products, cancels any countdown already running, parses
 * the first product's begin time, and sets promotionStatus; in the countdown case it also starts a
 * Handler loop that updates countdownText and refreshes the list. onBindViewHolder reads
 * promotionStatus and countdownText to pick each product button's label and click behaviour. All
 * rows use the first product's timing.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.StorePromotionModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StoreHomePromotionAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Position 0 is always the header, and every other position is a product row.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM   = 1;

    public StoreHomePromotionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_store_home_promotion_item, parent, false);
            return new StoreHomePromotionViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_promotion_header, parent, false);
            return new StorePromotionHeaderViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header reads products[0], so the product array must be non-empty.
        if (position == 0) {

            StorePromotionHeaderViewHolder holder = (StorePromotionHeaderViewHolder) viewHolder;
            // Statuses 0 and 1 (not yet started) show the begin time, and status 2 shows the end
            // time.
            if (promotionStatus!=2){
                holder.tv_store_home_promotion_time.setText(products[0].getPromotionBeginTime());
            }else{
                holder.tv_store_home_promotion_time.setText(products[0].getPromotionEndTime());
            }


        } else {    //绑定促销商品

            final StoreHomePromotionViewHolder holder = (StoreHomePromotionViewHolder) viewHolder;
            // Offset by one because the header takes position 0, so position 1 maps to
            // products[0].
            final StorePromotionModel.StorePromotionProductModel product = products[position - 1];
            com.bumptech.glide.Glide.with(context).load(product.getProductImage()).into(holder.iv_store_home_promotion);
            holder.tv_store_home_promotion_name.setText(product.getProductName());
            // "12.0" is shown as "¥12", while "12.50" stays "¥12.50".
            String price = product.getProductPrice();
            //截去末尾的".0"
            if (price.endsWith(".0") && price.endsWith("0")) {
                price = price.substring(0, price.indexOf(".0"));
                holder.tv_store_home_promotion_price.setText("¥" + price);
            }
            holder.tv_store_home_promotion_price.setText("¥" + price);
            //尚未开始
            if (promotionStatus == 0) {
                holder.btn_store_home_promotion.setText("即将开始");

                // The shopping-cart icon goes to the left of the "即将开始" label.
                Drawable shopCartDrawable = context.getResources().getDrawable(R.mipmap.ico_shop_cart);

                holder.btn_store_home_promotion.setCompoundDrawables(shopCartDrawable, null, null, null);
                // setCompoundDrawablePadding takes pixels, so this gap is 12 pixels.
                holder.btn_store_home_promotion.setCompoundDrawablePadding(12);
                holder.btn_store_home_promotion.setClickable(false);
                //进入促销倒计时状态
            } else if (promotionStatus == 1) {
                // countdownText is written by the Handler loop started in setProducts. Until the
                // first tick runs it is null, and the button shows empty text.
                holder.btn_store_home_promotion.setText(countdownText);
                holder.btn_store_home_promotion.setClickable(false);
                //已经开始促销
            } else {
                holder.btn_store_home_promotion.setText("立即购买");
                // Only status 2 attaches a click listener here, which opens DetailActivity with
                // the product's uuid under the key "item_uid".
                holder.btn_store_home_promotion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailActivity.class);
                        intent.putExtra("item_uid",product.getProductUuid());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if (products != null) {
            // Adds one row for the header, so 4 products give 5 rows.
            return products.length + 1;
        } else {
            return 0;
        }
    }

    private StorePromotionModel.StorePromotionProductModel[] products;

    public void setProducts(StorePromotionModel.StorePromotionProductModel[] products) {
        // products must be non-null and non-empty, since products[0] is read below.
        this.products = products;
        // Removes the previous tick, so only one countdown loop runs at a time.
        countdownHandler.removeCallbacksAndMessages(null);
        String beginTimeStr = products[0].getPromotionBeginTime();

        // If parsing fails, the stack trace is printed and promotionStatus keeps its previous
        // value.
        SimpleDateFormat fromat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            long beginTime = fromat.parse(beginTimeStr).getTime();
            long now = System.currentTimeMillis();
            if (now < beginTime) {
                remainingMillis = beginTime - now;
                // Integer division truncates: a begin time 13h away gives 13 and status 0, while
                // 12h59m away gives 12 and status 1.
                long diffHour = remainingMillis / (60 * 60 * 1000);
                if (diffHour > 12) {
                    promotionStatus = 0;
                } else {
                    promotionStatus = 1;
                    countdownHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // With remainingMillis at 3,723,000 this gives hour 1, minute 2 and
                            // second 3, formatted without zero padding as "1:2:3".
                            long hour = remainingMillis / (60 * 60 * 1000);
                            long minute = (remainingMillis % (60 * 60 * 1000)) / (60 * 1000);
                            long second = (remainingMillis % (60 * 1000)) / 1000;
                            countdownText = String.format("%d:%d:%d", hour, minute, second);
                            // Each tick subtracts one second and refreshes every row. The loop
                            // reposts itself with no stop condition; only
                            // removeCallbacksAndMessages in a later setProducts call ends it.
                            remainingMillis-=1000;
                            notifyDataSetChanged();
                            com.orhanobut.logger.Logger.d(remainingMillis);
                            countdownHandler.postDelayed(this, 1000);

                        }
                    });

                }
            } else {
                // Begin time reached or passed: the promotion counts as started.
                promotionStatus = 2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Milliseconds left until the begin time; the countdown loop reads and decrements it.
     */
    private long remainingMillis;
    /**
     * Created with the no-argument constructor, so it is tied to the Looper of the thread that
     * constructs the adapter, and the countdown runs on that thread.
     */
    private Handler countdownHandler = new Handler();
    private String countdownText;
    private int promotionStatus = 0;  //促销状态 0,尚未开始 1,进入促销倒计时 2,已经开始促销

    class StoreHomePromotionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_store_home_promotion)
        ImageView iv_store_home_promotion;
        @BindView(R.id.tv_store_home_promotion_brand)
        TextView tv_store_home_promotion_brand;
        @BindView(R.id.tv_store_home_promotion_name)
        TextView tv_store_home_promotion_name;
        @BindView(R.id.btn_store_home_promotion)
        Button btn_store_home_promotion;
        @BindView(R.id.tv_store_home_promotion_price)
        TextView tv_store_home_promotion_price;

        public StoreHomePromotionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds only the header time text, which onBindViewHolder fills at position 0.
     */
    class StorePromotionHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_home_promotion_time)
        TextView tv_store_home_promotion_time;

        public StorePromotionHeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
