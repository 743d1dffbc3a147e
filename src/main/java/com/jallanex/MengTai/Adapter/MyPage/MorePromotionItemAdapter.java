/*
 * Shows one store promotion as a list with a header row at position 0 and one row per product
 * after it. setPromotion stores the model and the product array, and works out from the
 * promotion's begin time a single state that all rows share. The state is 0 when the start is more
 * than 12 whole hours away, 1 when it is closer, and 2 once it has begun. onBindViewHolder reads
 * that state to choose the header's time text and each product button's text, countdown or click
 * action. setPromotion must therefore run before the list binds its rows.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.jallanex.MengTai.Model.ShopPage.StorePromotionModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.Utils.CountDownButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MorePromotionItemAdapter  extends RecyclerView.Adapter {

    private Context context;
    /**
     * Read by the header row; it stays null until setPromotion, and binding position 0 before then
     * dereferences it.
     */
    private StorePromotionModel promotionModel;
    /**
     * Product at adapter position p is productList[p - 1], because position 0 is taken by the
     * header.
     */
    private StorePromotionModel.StorePromotionProductModel [] productList;
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    /**
     * 0 means starting later, 1 means starting within 12 hours, and 2 means started. If the begin
     * time fails to parse, the previous value is kept, which is 0 at first.
     */
    private int promotionState = 0;

    public MorePromotionItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM gets the header layout. getItemViewType only returns
        // TYPE_ITEM for positions after 0.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_home_promotion_item, parent, false);
            return new MorePromotionItemAdapter.StoreHomePromotionViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_promotion_titler, parent, false);
            return new MorePromotionItemAdapter.StorePromotionHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            MorePromotionItemAdapter.StorePromotionHeaderViewHolder viewHolder = (MorePromotionItemAdapter.StorePromotionHeaderViewHolder) holder;
            viewHolder.tv_more_promotion_title.setText(promotionModel.getPromotionName());
            // States 0 and 1 show the begin time and state 2 shows the end time, so one TextView
            // serves both cases.
            if (promotionState != 2) {
                viewHolder.tv_more_promotion_time.setText(promotionModel.getBeginTime());
            } else {
                viewHolder.tv_more_promotion_time.setText(promotionModel.getEndTime());
            }
        } else {
            MorePromotionItemAdapter.StoreHomePromotionViewHolder viewHolder = (MorePromotionItemAdapter.StoreHomePromotionViewHolder) holder;
            // Shift by one to skip the header. For example, position 3 shows productList[2].
            final StorePromotionModel.StorePromotionProductModel product = productList[position - 1];
            // 商品头像
            Glide
                    .with(context)
                    .load(product.getProductImage())
                    .into(viewHolder.iv_store_home_promotion);
            viewHolder.tv_store_home_promotion_name.setText(product.getProductName());
            // The price is appended as returned with a "¥" prefix and no number formatting.
            viewHolder.tv_store_home_promotion_price.setText("¥" + product.getProductPrice());
            // State is shared by all rows, so every product row in one promotion takes the same
            // branch.
            if (promotionState == 0) { // 即将开始
                viewHolder.btn_store_home_promotion.setText("即将开始");
                Drawable drawable= context.getResources().getDrawable(R.mipmap.ico_shop_cart);
                viewHolder.btn_store_home_promotion.setCompoundDrawables(drawable, null, null,null);
                viewHolder.btn_store_home_promotion.setCompoundDrawablePadding(12);
                viewHolder.btn_store_home_promotion.setClickable(false);
            } else if (promotionState == 1) { // 12小时内开始，倒计时
                // Each product has its own begin time, parsed in the same "yyyy-MM-dd HH:mm:ss"
                // pattern as the promotion's. The countdown length is that time minus now in
                // milliseconds. For example, a start 90 seconds away passes 90000.
                String productTime = product.getPromotionBeginTime();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                try {
                    long now = formatter.parse(productTime).getTime();
                    long time = System.currentTimeMillis();
                    // When the product's start has already passed, no countdown is set, and the
                    // button keeps whatever text the recycled view last held.
                    if (time < now) {
                        viewHolder.btn_store_home_promotion.setCountDown(true, now - time, "立即购买");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Runs even when parsing fails, so in state 1 the button never takes taps from
                // this adapter.
                viewHolder.btn_store_home_promotion.setClickable(false);
            } else { // 已开始
                viewHolder.btn_store_home_promotion.setText("立即购买");
                // setOnClickListener also makes the view clickable again, which undoes the
                // setClickable(false) that a recycled row may carry from states 0 or 1.
                viewHolder.btn_store_home_promotion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 进入到详情界面
                        Intent intent = new Intent(context, DetailActivity.class);
                        // DetailActivity receives the product's uuid under the key "item_uid".
                        intent.putExtra("item_uid", product.getProductUuid());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no product array, only the header row is counted. For example, 4 products give 5
        // rows.
        if (null != productList) {
            return productList.length + 1;
        } else {
            return 1;
        }
    }

    /**
     * Stores the model and derives promotionState. It does not call any notify method, so the
     * caller must refresh the list afterwards.
     */
    public void setPromotion(StorePromotionModel promotion) {
        this.promotionModel = promotion;
        this.productList = promotion.getList();
        String productTime = promotion.getBeginTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            long startTime = formatter.parse(productTime).getTime();
            long now = System.currentTimeMillis();
            if (now < startTime) {
                // Whole hours until the start, rounded down by integer division. For example, 12 h
                // 59 min gives t = 12, which is state 1, while 13 h 0 min gives t = 13, which is
                // state 0.
                long t = (startTime - now) / (1000 * 60 * 60);
                if (t > 12) {
                    promotionState = 0;
                } else {
                    promotionState = 1;
                }
            } else {
                // A start time equal to or earlier than now counts as started.
                promotionState = 2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on position, and this matches the position test in
        // onBindViewHolder.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    class StorePromotionHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_more_promotion_title)
        TextView tv_more_promotion_title;
        @BindView(R.id.tv_more_promotion_time)
        TextView tv_more_promotion_time;

        public StorePromotionHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class StoreHomePromotionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_store_home_promotion)
        ImageView iv_store_home_promotion;
        @BindView(R.id.tv_store_home_promotion_brand)
        TextView tv_store_home_promotion_brand;
        @BindView(R.id.tv_store_home_promotion_name)
        TextView tv_store_home_promotion_name;
        @BindView(R.id.btn_store_home_promotion)
        CountDownButton btn_store_home_promotion;
        @BindView(R.id.tv_store_home_promotion_price)
        TextView tv_store_home_promotion_price;

        public StoreHomePromotionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
