/*
 * Shows a strip of goods cards, each with an image, name, price and sales count, from the array
 * given to setGoods; tapping a card opens GoodDetailActivity with that item's uuid.
 * onCreateViewHolder and onBindViewHolder forward to the public createHotViewHolder and
 * bindHotViewHolder, and the item count follows the array length, so nothing is shown until goods
 * are set.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.GoodsInteractiveModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.SDK.Common.ApiConstants;

public class FeatureHotListAadpter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Null until setGoods is called; getItemCount treats null as zero items.
     */
    private GoodsInteractiveModel[] goods;

    public FeatureHotListAadpter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据
     */
    public void setGoods(GoodsInteractiveModel[] goods) {
        // The array reference is stored as given, and the whole list is then redrawn.
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHotViewHolder(parent,viewType);
    }

    /**
     * viewType is ignored; every row uses the same best-sellers layout.
     */
    public FeatureHotListViewHolder createHotViewHolder(ViewGroup parent, int viewType) {
        return new FeatureHotListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_best_sellers_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHotViewHolder((FeatureHotListViewHolder) holder,position);
    }

    /**
     * position indexes goods directly; the null check matches getItemCount, which reports 0 rows
     * while goods is null.
     */
    public void bindHotViewHolder(FeatureHotListViewHolder holder, int position) {
        if(goods!=null){
            // item is final so that the click listener captures the goods entry bound to this row.
            final GoodsInteractiveModel item = goods[position];
            //获取图片
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl+item.getImageUrl()).into(holder.getIvBestSellersImg());
            //获取标题
            holder.getTvBestSellersTitle().setText(item.getName());
            //获取价格
            holder.getTvBestSellersPrice().setText("¥"+item.getPrice());
            //获取销量
            holder.getTvBestSellersSales().setText("销量"+item.getSaleCount());
            // The whole card is the tap target, and the uuid extra identifies the product for the
            // detail screen.
            holder.getRlBestSellers().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    intent.putExtra("uuid",item.getUuid());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the array length, for example 5 goods give 5 cards, and it is 0 when
        // goods is null.
        return goods!=null?goods.length:0;
    }

    public class FeatureHotListViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-private so that the binding class can assign them by id.
         */
        @BindView(R.id.iv_best_sellers_img)
        ImageView iv_best_sellers_img;
        @BindView(R.id.tv_best_sellers_title)
        TextView tv_best_sellers_title;
        @BindView(R.id.tv_best_sellers_price)
        TextView tv_best_sellers_price;
        @BindView(R.id.tv_best_sellers_sales)
        TextView tv_best_sellers_sales;
        @BindView(R.id.rl_best_sellers)
        RelativeLayout rl_best_sellers;

        public FeatureHotListViewHolder(View itemView) {
            super(itemView);

            // Fills all five fields from itemView; a missing id or a wrong view type throws here
            // at construction.
            ButterKnife.bind(this, itemView);
        }

        public RelativeLayout getRlBestSellers() {
            return rl_best_sellers;
        }

        public ImageView getIvBestSellersImg() {
            return iv_best_sellers_img;
        }

        public TextView getTvBestSellersTitle() {
            return tv_best_sellers_title;
        }

        public TextView getTvBestSellersPrice() {
            return tv_best_sellers_price;
        }

        public TextView getTvBestSellersSales() {
            return tv_best_sellers_sales;
        }
    }
}
