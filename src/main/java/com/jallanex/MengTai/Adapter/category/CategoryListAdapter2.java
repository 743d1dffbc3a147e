/*
 * Builds a category page: an optional banner row at the top, then one row per category. Each
 * category row holds a bold title and a three-column grid of its subcategories, drawn by its own
 * CategoryThirdAdapter. Whether the banner exists depends only on bannerUrl being non-empty. That
 * one test decides the row count, the view type at position 0 and the index shift when reading
 * categories, so all three stay in step. setBanner only stores values and does not notify, so a
 * banner set before setCategories appears when that call refreshes the list. Tapping the banner
 * opens GoodListActivity for the category uuid given with the banner.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.CategoryModel;
import com.jallanex.MengTai.UI.CategoryPage.Activity.GoodListActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

public class CategoryListAdapter2 extends RecyclerView.Adapter {

    private CategoryModel[] categories;
    private String bannerUrl;
    private String categoryUuid;

    /**
     * 10dp in pixels, used as the nested grid's margin on all four sides and as its top and right
     * padding.
     */
    private int padding;

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int TYPE_BANNER = 0;
    private final int TYPE_TITLE = 1;

    private Context context;

    public CategoryListAdapter2(Context context) {
        this.context = context;
        padding = DensityUtils.dp2px(10,context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks the layout by view type: the banner layout or the titled-grid layout.
        if (viewType == TYPE_BANNER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner,parent,false);
            return new BannerViewHolder(view);
        } else if(viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_title,parent,false);
            return new SubCategoryViewHolder(view);
        }

        // getItemViewType only ever returns the two types above, so this line is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which follows the view type chosen for the position.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;

            // With no banner URL, the banner holder is hidden and shrunk to zero size instead of
            // being bound.
            if (TextUtils.isEmpty(bannerUrl)) {
                bannerHolder.setBannerVisible(false);
            } else {
                bannerHolder.setBannerVisible(true);

                Glide.with(context).load(ApiConstants.fileByFileKeyUrl+bannerUrl)
                        .into(bannerHolder.bannerView);

                bannerHolder.bannerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodListActivity.class);
                        intent.putExtra("categoryUuid", categoryUuid);
                        context.startActivity(intent);
                    }
                });
            }
        } else if(holder instanceof SubCategoryViewHolder) {
            SubCategoryViewHolder h = (SubCategoryViewHolder) holder;

            final CategoryModel category;
            // Without a banner, position n is categories[n]. With a banner, row 0 is the banner,
            // so position n is categories[n - 1]. Example: with 4 categories, position 4 is
            // categories[3].
            if (TextUtils.isEmpty(bannerUrl)) {
                category = categories[position];
            } else {
                category = categories[position - 1];
            }

            h.titleView.setText(category.getCategoryName());
            // Makes the title bold by drawing a bold stroke in the paint, without changing the
            // typeface.
            h.titleView.getPaint().setFakeBoldText(true);
            h.titleView.setTextColor(0xFF333333);
            // Each bind creates a new grid layout manager and a new nested adapter, so a recycled
            // row never shows the grid of the category it held before.
            h.subCategoryList.setLayoutManager(new GridLayoutManager(context, 3));
            CategoryThirdAdapter adapter = new CategoryThirdAdapter(context);

            CategoryModel[] subCategories = category.getSubCategoryList();

            // A null subcategory array hides the grid. An empty array still shows the grid, with
            // zero cells.
            if (subCategories != null) {
                adapter.setCategories(subCategories);

                h.subCategoryList.setAdapter(adapter);
                h.subCategoryList.setVisibility(View.VISIBLE);
            } else {
                h.subCategoryList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Banner row (if any) plus one row per category. Example: a banner and 4 categories give 5
        // rows; no banner and a null array give 0.
        int count = 0;
        if (!TextUtils.isEmpty(bannerUrl)) {
            count ++;
        }
        if (categories != null && categories.length>0) {
            count += categories.length;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only while a banner URL is set, is the banner; every other position
        // is a category row.
        if (position == 0 && !TextUtils.isEmpty(bannerUrl)) {
            return TYPE_BANNER;
        }else {
            return TYPE_TITLE;
        }
    }

    public void setCategories(CategoryModel[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Stores the image file key and the category uuid used by the banner's click. Nothing is
     * redrawn until a later notify, such as the one in setCategories.
     */
    public void setBanner(String url,String categoryUuid) {
        this.bannerUrl = url;
        this.categoryUuid = categoryUuid;
    }


    /**
     * Holds a category's title and its nested grid. The grid's layout params are cast to
     * LinearLayout.LayoutParams, so the grid must sit directly inside a LinearLayout in
     * item_recycler_title.
     */
    private class SubCategoryViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private RecyclerView subCategoryList;

        SubCategoryViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_take_out_home_condition_title);
            subCategoryList = (RecyclerView) itemView.findViewById(R.id.rv_take_out_home_condition);

            LinearLayout.LayoutParams paramsSubCategoryList = (LinearLayout.LayoutParams) subCategoryList.getLayoutParams();
            paramsSubCategoryList.setMargins(padding,padding,padding,padding);
            subCategoryList.setLayoutParams(paramsSubCategoryList);

            subCategoryList.setPadding(0,padding,padding,0);
            // Turns off the inner grid's nested scrolling, so it does not scroll on its own inside
            // the outer list.
            subCategoryList.setNestedScrollingEnabled(false);
        }
    }

    private class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView bannerView;

        BannerViewHolder(View itemView) {
            super(itemView);
            bannerView = (ImageView) itemView.findViewById(R.id.banner_category);
        }

        /**
         * Showing the banner restores wrap-content height and full width. Hiding it sets GONE and
         * also sets width and height to zero, so the row takes no space in the list.
         */
        public void setBannerVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;

                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);

                layoutParams.height = 0;
                layoutParams.width = 0;
            }

            itemView.setLayoutParams(layoutParams);
        }
    }
}
