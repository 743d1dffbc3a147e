/*
 * Shows a list of products that holds one of two kinds, store recommendations or attribute-priced
 * products, kept in separate lists and chosen by viewMode. Mode 0 draws recommendList and mode 1
 * draws productList. The set methods replace a list and redraw everything, while the append
 * methods add to the end and report only the new range. Tapping a row opens DetailActivity with
 * the item's uuid under "item_uid".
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
import com.jallanex.MengTai.Model.ShopPage.ProductAttrPriceModel;
import com.jallanex.MengTai.Model.ShopPage.StoreRecommendProductModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;

import java.util.ArrayList;
import java.util.Collections;

public class CategoryListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * 0 selects the recommendation list and 1 the product list. Both lists keep their contents
     * when the mode changes.
     */
    private int viewMode = 0;

    private ArrayList<StoreRecommendProductModel> recommendList = new ArrayList<>();
    private ArrayList<ProductAttrPriceModel> productList = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CategoryListViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    class CategoryListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_category) ImageView iv_item_category;
        @BindView(R.id.tv_item_category_title) TextView tv_item_category_title;
        @BindView(R.id.tv_item_category_desc) TextView tv_item_category_desc;
        @BindView(R.id.tv_item_category_price) TextView tv_item_category_price;

        public CategoryListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public CategoryListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clearing first makes the new array replace the old contents, and the full refresh covers any
     * change in size.
     */
    public void setProductAttrPrices(ProductAttrPriceModel[] products){
        this.productList.clear();
        Collections.addAll(this.productList, products);
        notifyDataSetChanged();
    }

    public void appendProductAttrPrices(ProductAttrPriceModel[] products){
        // Remembering the old size lets only the new rows be reported, e.g. 10 existing rows plus
        // 5 appended gives an insert of 5 starting at 10.
        int start = this.productList.size();
        Collections.addAll(this.productList, products);
        notifyItemRangeInserted(start, this.productList.size() - start);
    }

    public void setRecommendProducts(StoreRecommendProductModel[] products){
        this.recommendList.clear();
        Collections.addAll(this.recommendList, products);
        notifyDataSetChanged();
    }

    public void appendRecommendProducts(StoreRecommendProductModel[] products){
        int start = this.recommendList.size();
        Collections.addAll(this.recommendList, products);
        notifyItemRangeInserted(start, this.recommendList.size() - start);
    }

    /**
     * Sets only the field and sends no change notice, so the rows switch lists on the next
     * refresh.
     */
    public void setViewMode(int viewMode){
        this.viewMode = viewMode;
    }

    public CategoryListViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_list, parent, false);
        return new CategoryListViewHolder(view);
    }

    public void bindViewHolder(CategoryListViewHolder holder, int position) {
        if (viewMode == 1) {
            final ProductAttrPriceModel item = productList.get(position);
            holder.tv_item_category_title.setText(item.getName());
            // In product mode the description line repeats the name. Recommendation mode shows the
            // sale count there instead.
            holder.tv_item_category_desc.setText(item.getName());
            holder.tv_item_category_price.setText("¥" + item.getPrice());
            Glide.with(this.context).load(item.getPic()).into(holder.iv_item_category);
            // The listener is set again on every bind so that a recycled row opens the item it now
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    Intent detailIntent = new Intent(context,DetailActivity.class);
                    detailIntent.putExtra("item_uid",item.getUuid());
                    context.startActivity(detailIntent);
                }
            });
        }else {
            final StoreRecommendProductModel item = recommendList.get(position);
            holder.tv_item_category_title.setText(item.getName());
            holder.tv_item_category_desc.setText("销量:  " + item.getSaleCount());
            holder.tv_item_category_price.setText("¥" + item.getPrice());
            Glide.with(this.context).load(item.getImageUrl()).into(holder.iv_item_category);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    Intent detailIntent = new Intent(context,DetailActivity.class);
                    detailIntent.putExtra("item_uid",item.getUuid());
                    context.startActivity(detailIntent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Mode 0 counts recommendations and mode 1 counts products, matching the list
        // bindViewHolder reads in those modes.
        if (viewMode == 0){
            return recommendList.size();
        }else{
            return productList.size();
        }
    }
}
