/*
 * Shows group-buy products from an array in a RecyclerView, one card per element, and opens the
 * product detail screen when a card is tapped. setGoods replaces the array and refreshes the list,
 * and getItemCount reports zero until it is given a non-null array. onBindViewHolder sets a side
 * margin that alternates by position, fills in the title, group price, single price, sales count
 * and image, and wires the card click to an Intent carrying the group-buy type and two uuids.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsGoodModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.FightGroupProductViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

/**
 * 拼团团购商品的适配器
 */
public class FightGroupsAdapter extends RecyclerView.Adapter {

    /**
     * Null until setGoods is called; a null or empty array yields no rows.
     */
    private FightGroupsGoodModel[] goods;
    private Context context;

    public FightGroupsAdapter(Context context){
        this.context=context;
    }

    /**
     * Replaces the whole array and calls notifyDataSetChanged, so every visible row binds again
     * from the new data.
     */
    public void setGoods(FightGroupsGoodModel[] goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FightGroupProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fight_group_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever creates
        // FightGroupProductViewHolder.
        FightGroupProductViewHolder holder = (FightGroupProductViewHolder)viewHolder;
        if(goods!=null&&goods.length>0){
            // Declared final so the click listener below captures the item bound at this position.
            final FightGroupsGoodModel good = goods[position];
            //奇数位置加左边距，偶数位置加右边距
            if(position%2==1){
                // Position 3 gets a 10dp left margin, and position 0 gets a 10dp right margin;
                // dp2px turns 10dp into pixels for this context's screen density.
                RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) holder.getRlFightGroup().getLayoutParams();
                linearParams.leftMargin = DensityUtils.dp2px(10,context);
                holder.getRlFightGroup().setLayoutParams(linearParams);
            }else{
                RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) holder.getRlFightGroup().getLayoutParams();
                linearParams.rightMargin = DensityUtils.dp2px(10,context);
                holder.getRlFightGroup().setLayoutParams(linearParams);
            }
            holder.getTvFightGroupTitle().setText(good.getProductName());
            // The group price uses the promotion price, and the single-purchase line below uses
            // the regular price.
            holder.getTvFightGroupPrice().setText("2人团¥ "+good.getPromotionPrice());
            holder.getTvFightGroupSales().setText("已售"+good.getSales());
            holder.getTvAlonePrice().setText("单独购买¥ "+good.getPrice());
            // The image URL is the file-by-key base URL with the product's pic key appended.
            com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl+good.getPic()).into(holder.getIvFightGroupImg());
            holder.getRlFightGroup().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the product and promotion uuids.
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    // The detail screen reads the keys "type", "uuid" and "promotionUuid", so
                    // these strings must match the keys it uses.
                    intent.putExtra("type",GoodDetailActivity.TYPE_GROUP_BUY);
                    intent.putExtra("uuid",good.getUuid());
                    intent.putExtra("promotionUuid",good.getPromotionUuid());
                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return goods!=null ? goods.length : 0;
    }

}
