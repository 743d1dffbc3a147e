/*
 * Shows a paged list of pre-sale promotions, or a single placeholder row when the list is empty.
 * addPromotions appends each page to one shared list and refreshes. getItemCount and
 * getItemViewType both read that list's size, so an empty list yields one EmptyViewHolder row and
 * a non-empty one yields one item row per promotion. Binding picks one of three states from the
 * promotion's begin, end and now times, and that state sets the price icon, the price colour and
 * whether the date range shows. Tapping a row opens either a web page or the native detail screen.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.TranslatePromptionModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.PreSaleListViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc 预售活动
 */
public class PreSaleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Set here and afterwards only cleared or appended to, so it is never null; row positions
     * index it directly.
     */
    private List<TranslatePromptionModel> promotions = new ArrayList<>();
    /**
     * The price text's original colours. They are restored on every bind, so a recycled row that
     * showed the ended colour gets the layout's colour back.
     */
    private ColorStateList defaultPriceColors;

    /**
     * View types returned by getItemViewType; the empty type inflates the shared placeholder
     * layout.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public PreSaleListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Page 1 clears the list before appending, and any other page appends. For example, page 1
     * with 10 promotions then page 2 with 10 leaves 20 rows, while asking for page 1 again drops
     * back to the new 10.
     */
    public void addPromotions(TranslatePromptionModel[] arryPromotion, int page){
        if (page == 1) {
            promotions.clear();
            notifyDataSetChanged();
        }
        promotions.addAll(Arrays.asList(arryPromotion));
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false));
        }
        PreSaleListViewHolder itemHolder = new PreSaleListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pre_sale_list, parent, false));
        // Captured once, from the first item holder, before any bind has changed its colour, so it
        // holds the layout's colours.
        if (defaultPriceColors == null) {
            defaultPriceColors = itemHolder.getTvPreSalePrice().getTextColors();
        }
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PreSaleListViewHolder) {
            PreSaleListViewHolder preSaleListViewHolder = (PreSaleListViewHolder) holder;

            if (promotions != null) {
                final TranslatePromptionModel promotion = promotions.get(position);
                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + promotion.getPromotionImage())
                        .into(preSaleListViewHolder.getIvPreSaleItem());
                preSaleListViewHolder.getTvPreSaleName().setText(promotion.getPromotionName());

                // Shows the price of the first attending-store entry with two decimals, so 12.5
                // becomes ¥12.50; that array must have at least one entry.
                DecimalFormat df = new DecimalFormat("0.00");
                preSaleListViewHolder.getTvPreSalePrice().setText("¥" + df.format(promotion.getPromotionStoreAttendDetailList()[0].getPrice()));
                preSaleListViewHolder.getTvPreSalePrice().setTextColor(defaultPriceColors);
                // The first branch runs when DateUtils.isAfter(begin, now) holds. The second runs
                // when it does not but isAfter(end, now) does. Every other case falls to the last
                // branch.
                if (DateUtils.isAfter(promotion.getBeginTime(), promotion.getNowTime())) {
                    // Keeps the part before the first space and joins its first three
                    // hyphen-separated fields with dots, so yyyy-MM-dd HH:mm:ss becomes
                    // yyyy.MM.dd. A date part with fewer than two hyphens throws
                    // ArrayIndexOutOfBoundsException.
                    String strBeginTime = promotion.getBeginTime().split(" ")[0].split("-")[0] + "."
                            + promotion.getBeginTime().split(" ")[0].split("-")[1] + "."
                            + promotion.getBeginTime().split(" ")[0].split("-")[2];
                    String strEndTime = promotion.getEndTime().split(" ")[0].split("-")[0] + "."
                            + promotion.getEndTime().split(" ")[0].split("-")[1] + "."
                            + promotion.getEndTime().split(" ")[0].split("-")[2];

                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_pre_sale_open);
                    // setCompoundDrawables draws a drawable only within its bounds, so the bounds
                    // are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    preSaleListViewHolder.getTvPreSalePrice().setCompoundDrawables(drawable, null, null, null);

                    // Made visible again because the ended branch hides it and this holder may be
                    // reused for another promotion.
                    preSaleListViewHolder.getTvPreSaleTime().setVisibility(View.VISIBLE);
                    preSaleListViewHolder.getTvPreSaleTime().setText("活动时间:" + strBeginTime + "-" + strEndTime);
                } else if (DateUtils.isAfter(promotion.getEndTime(), promotion.getNowTime())) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_pre_sale_hot);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    preSaleListViewHolder.getTvPreSalePrice().setCompoundDrawables(drawable, null, null, null);
                    String strBeginTime = promotion.getBeginTime().split(" ")[0].split("-")[0] + "."
                            + promotion.getBeginTime().split(" ")[0].split("-")[1] + "."
                            + promotion.getBeginTime().split(" ")[0].split("-")[2];
                    String strEndTime = promotion.getEndTime().split(" ")[0].split("-")[0] + "."
                            + promotion.getEndTime().split(" ")[0].split("-")[1] + "."
                            + promotion.getEndTime().split(" ")[0].split("-")[2];
                    preSaleListViewHolder.getTvPreSaleTime().setVisibility(View.VISIBLE);
                    preSaleListViewHolder.getTvPreSaleTime().setText("活动时间:" + strBeginTime + "-" + strEndTime);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_pre_sale_end);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    preSaleListViewHolder.getTvPreSalePrice().setCompoundDrawables(drawable, null, null, null);
                    // Only the ended state changes the price colour; the other states keep the
                    // layout's colour.
                    preSaleListViewHolder.getTvPreSalePrice().setTextColor(context.getResources().getColor(R.color.background_text_tint));
                    preSaleListViewHolder.getTvPreSaleTime().setVisibility(View.GONE);
                }
                // Set on every bind so the listener captures this row's promotion rather than one
                // a recycled holder was bound to earlier.
                preSaleListViewHolder.getLlPreSale().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 预售url
                        if (promotion.getPromotionDetail() != null && promotion.getPromotionDetail().length() > 0) {
                            // A non-empty detail URL opens the web page; otherwise the native
                            // pre-sale detail screen opens. Both use the first attending
                            // product's uuid.
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("loadType",WebViewActivity.LOAD_TYPE_DATA);//webview加载类型
                            intent.putExtra("webActionUrl",promotion.getPromotionDetail());
                            intent.putExtra("uuid",promotion.getPromotionStoreAttendDetailList()[0].getProductUuid());
                            intent.putExtra("promotionUuid",promotion.getUuid());
                            intent.putExtra("webTitle","预售详情");
                            context.startActivity(intent);
                        } else {
                            // 预售商品详情页
                            Intent intent = new Intent(context, GoodDetailActivity.class);
                            intent.putExtra("type", GoodDetailActivity.TYPE_PRE_SALE);
                            intent.putExtra("uuid", promotion.getPromotionStoreAttendDetailList()[0].getProductUuid());
                            intent.putExtra("promotionUuid", promotion.getUuid());
                            context.startActivity(intent);
                        }
                    }
                });

            }
        } else if (holder instanceof EmptyViewHolder) {

            final EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;

            // The placeholder row only needs its icon and message set.
            emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
            emptyViewHolder.getTvEmpty().setText("暂无预售活动");
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still counts one row so the placeholder can be shown.
        return promotions != null ? (promotions.size() != 0 ? promotions.size() : 1) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Decided by list size rather than by position: whenever there are promotions, every row
        // is an item row.
        return promotions.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }
}
