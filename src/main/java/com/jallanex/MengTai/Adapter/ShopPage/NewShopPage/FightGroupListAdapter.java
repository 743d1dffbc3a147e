/*
 * Feeds a RecyclerView that shows group-buy products under a category header. Row 0 is always the
 * header, whose nested four-column grid gets the categories passed to setCategories. Rows 1 onward
 * map to goods entries one place lower and are filled page by page through addGoods. Each product
 * row shows the name and prices from its model, loads its picture with Glide and opens
 * GoodDetailActivity in group-buy mode when tapped. The keyword given at construction decides
 * whether the header receives categories at all.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsCateModel;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsGoodModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.FightGroupProductViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 拼团列表适配器
 */
public class FightGroupListAdapter extends RecyclerView.Adapter{

    /**
     * View type of the header row; getItemViewType gives it only to position 0.
     */
    public static final int VIEW_TYPE_CATEGORY = 0;

    private Context context;
    private String keyword;
    /**
     * Loaded products in display order; list position p shows goods.get(p - 1).
     */
    private List<FightGroupsGoodModel> goods = new ArrayList<>();
    private FightGroupsCateModel[] categories;
    /**
     * Each of these holds the most recently created or bound holder of its kind and is overwritten
     * on every call.
     */
    private FightGroupCategoryViewHolder categoryHolder;
    private FightGroupProductViewHolder productHolder;
    private RecyclerView.ViewHolder viewHolder;

    public FightGroupListAdapter(Context context, String keyword) {
        this.context = context;
        this.keyword = keyword;
    }

    public void setCategories(FightGroupsCateModel[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Page 1 starts a fresh list by clearing the old goods; any other page number appends.
     * Example: page 1 with 10 items then page 2 with 10 gives 20 goods and 21 rows, counting the
     * header.
     */
    public void addGoods(FightGroupsGoodModel[] goods, int page) {
        if(page == 1) {
            this.goods.clear();
            notifyDataSetChanged();
        }
        Collections.addAll(this.goods, goods);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CATEGORY:
                viewHolder = new FightGroupCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fight_group_category, parent, false));
                break;
            default:
                viewHolder = new FightGroupProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fight_group_product, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_CATEGORY:
                categoryHolder = (FightGroupCategoryViewHolder)holder;
                // A new four-column grid and a fresh FightGroupCategoryAdapter are attached on
                // every bind, so the header follows the current categories field.
                categoryHolder.getRcvFightGroupCategory().setLayoutManager(new GridLayoutManager(context, 4));
                FightGroupCategoryAdapter categoryAdapter = new FightGroupCategoryAdapter(context);
                // Nested scrolling is turned off so the inner grid moves with the outer list
                // instead of scrolling on its own.
                categoryHolder.getRcvFightGroupCategory().setNestedScrollingEnabled(false);
                categoryHolder.getRcvFightGroupCategory().setAdapter(categoryAdapter);
                // Categories are handed over only when the keyword is empty and setCategories has
                // been called; otherwise the new inner adapter never receives them.
                if(keyword.length() == 0 && categories != null ) {
                    categoryAdapter.setCategories(categories);
                }
                break;
            default:
                productHolder = (FightGroupProductViewHolder)holder;
                if(goods != null) {
                    final FightGroupsGoodModel good = goods.get(position - 1);
                    // Odd positions get a left margin of 10 dp converted to pixels and even
                    // positions a right margin; the other side keeps whatever the layout params
                    // already held. Example: position 1, showing goods[0], gets the left margin
                    // and position 2, showing goods[1], gets the right one.
                    if(position % 2 == 1) {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) productHolder.getRlFightGroup().getLayoutParams();
                        layoutParams.leftMargin = DensityUtils.dp2px(10, context);
                        productHolder.getRlFightGroup().setLayoutParams(layoutParams);
                    } else {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) productHolder.getRlFightGroup().getLayoutParams();
                        layoutParams.rightMargin = DensityUtils.dp2px(10, context);
                        productHolder.getRlFightGroup().setLayoutParams(layoutParams);
                    }
                    productHolder.getTvFightGroupTitle().setText(good.getProductName());
                    productHolder.getTvFightGroupPrice().setText("2人团¥ " + good.getPromotionPrice());
                    productHolder.getTvFightGroupSales().setText("已售" + good.getSales());
                    productHolder.getTvAlonePrice().setText("单独购买¥ " + good.getPrice());
                    // The picture URL is the file base URL from ApiConstants followed by the
                    // good's pic key.
                    Glide.with(context).load(ApiConstants.fileByFileKeyUrl + good.getPic()).into(productHolder.getIvFightGroupImg());
                    productHolder.getRlFightGroup().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the detail screen through the adapter's context and marks it
                            // with the group-buy type.
                            Intent intent = new Intent(context, GoodDetailActivity.class);
                            // The detail screen receives the product and promotion uuids.
                            intent.putExtra("type", GoodDetailActivity.TYPE_GROUP_BUY);
                            intent.putExtra("uuid", good.getUuid());
                            intent.putExtra("promotionUuid", good.getPromotionUuid());
                            context.startActivity(intent);
                        }
                    });

                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row for the header plus one per loaded good; with no goods only the header is shown.
        return goods != null ?  goods.size() + 1  : 1 ;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the header type and every other position returns itself, so each
        // product row has its own view type; onCreateViewHolder sends any non-zero type to the
        // product layout.
        switch (position) {
            case VIEW_TYPE_CATEGORY:
                return VIEW_TYPE_CATEGORY;
            default:
                return position;
        }
    }

    public class FightGroupCategoryViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.rcv_fight_group_category)
        RecyclerView rcv_fight_group_category;

        public FightGroupCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public RecyclerView getRcvFightGroupCategory() {
            return rcv_fight_group_category;
        }

    }

}
