/*
 * Lists seckill products for one promotion. Every row is drawn in the single state fixed by the
 * status string given at construction: "1" is ongoing, "0" is ended and anything else is upcoming.
 * addGoods appends pages to a shared list and stores the promotion uuid that row clicks pass on.
 * Each bind sets the action button from the state and the sales proportion, fills the texts and
 * image, and sizes the progress fill as a fraction of its track's width.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.SeckillGoodModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.SeckillListViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class SeckillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SeckillGoodModel> goods = new ArrayList<>();
    /**
     * Replaced on every addGoods call, so all rows pass the most recently supplied uuid.
     */
    private String promotionUuid;
    /**
     * Shared by all rows and never changed after construction.
     */
    private String status;


    public SeckillListAdapter(Context context, String status) {
        this.context = context;
        this.status = status;
    }

    /**
     * Page 1 clears the list first; later pages append to it.
     */
    public void addGoods(List<SeckillGoodModel> lisGoods, String promotionUuid, int page) {
        if (page == 1) {
            goods.clear();
            notifyDataSetChanged();
        }
        goods.addAll(lisGoods);
        this.promotionUuid = promotionUuid;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSeckillViewHolder(parent, viewType);
    }

    /**
     * Ignores viewType; every row uses the same layout.
     */
    public SeckillListViewHolder createSeckillViewHolder(ViewGroup parent, int viewType) {
        return new SeckillListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_seckill_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SeckillListViewHolder) {
            SeckillListViewHolder seckillListViewHolder = (SeckillListViewHolder) holder;
            if (goods != null) {
                final SeckillGoodModel good = goods.get(position);
                if ("1".equals(status)) {
                    // 进行中（秒杀）
                    seckillListViewHolder.getSeckillProductBtn().setText("立即秒杀");
                    // Parses the proportion string as a percentage. Below 100 the button stays
                    // active, so "99.5" stays red while "100" shows sold out. A null or
                    // non-numeric string throws here.
                    if (Double.parseDouble(good.getSecKillSalesProportionStr()) < 100) {
                        seckillListViewHolder.getSeckillProductBtn().setBackgroundResource(R.drawable.bg_btn_light_red);
                    } else {
                        seckillListViewHolder.getSeckillProductBtn().setText("  已抢完  ");
                        seckillListViewHolder.getSeckillProductBtn().setBackgroundResource(R.drawable.bg_btn_light_gray);
                    }
                } else if ("0".equals(status)) {
                    // 已过期（秒杀）
                    seckillListViewHolder.getSeckillProductBtn().setText("活动结束");
                    seckillListViewHolder.getSeckillProductBtn().setBackgroundResource(R.drawable.bg_btn_light_gray);
                } else {
                    // 即将开始
                    seckillListViewHolder.getSeckillProductSale().setVisibility(View.INVISIBLE);
                    seckillListViewHolder.getSeckillProductBtn().setText("敬请期待");
                }

                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + good.getImgKey())
                        .into(seckillListViewHolder.getSeckillProductImg());

                seckillListViewHolder.getSeckillProductName().setText(good.getProductName());
                // Sold and stock values are shown as the model gives them, without formatting.
                seckillListViewHolder.getSeckillProductSale().setText("已售" + good.getSecKillSalesStr() + "; 剩余:" + good.getStock());
                seckillListViewHolder.getSeckillProductPrice().setText("¥" + good.getSecKillPriceStr());
                seckillListViewHolder.getProgressPercentage().setText(good.getSecKillSalesProportionStr() + "%");
                seckillListViewHolder.getSeckillOldPrice().setText("¥" + good.getPrice());
                seckillListViewHolder.getSeckillOldPrice().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // The progress fill width is the track width × proportion / 100, computed through
                // NumberUtils; a 200 px track at "35" gives a 70 px fill. The track's layout
                // params must hold a fixed pixel width, since MATCH_PARENT and WRAP_CONTENT are
                // negative constants.
                ViewGroup.LayoutParams layoutParams = seckillListViewHolder.getSeckillList().getLayoutParams();
                ViewGroup.LayoutParams layoutParams_select = seckillListViewHolder.getProgressSelect().getLayoutParams();

                int width_progress = layoutParams.width;
                int height_progress = layoutParams.height;

                layoutParams_select.width = (int) (NumberUtils.multiply(width_progress, NumberUtils.divide(Double.parseDouble(good.getSecKillSalesProportionStr()), 100.0)));
                layoutParams_select.height = height_progress;

                seckillListViewHolder.getProgressSelect().setLayoutParams(layoutParams_select);

                // Without a non-empty promotion uuid, no click listener is attached here.
                if (promotionUuid != null && promotionUuid.length() > 0) {
                    seckillListViewHolder.getSeckillProduct().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 秒杀商品详情页
                            Intent intent = new Intent(context, GoodDetailActivity.class);
                            intent.putExtra("type", GoodDetailActivity.TYPE_SEC_KILL);
                            // The detail screen gets the SKU number as "uuid".
                            intent.putExtra("uuid", good.getSkuNo());
                            intent.putExtra("promotionUuid", promotionUuid);
                            context.startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row: an empty list shows nothing.
        return goods.size();
    }
}
