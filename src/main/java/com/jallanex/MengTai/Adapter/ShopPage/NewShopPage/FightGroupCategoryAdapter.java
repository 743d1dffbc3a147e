/*
 * Shows up to eight category tiles, each with a name and an icon, and opens FightSearchActivity
 * with the tapped category's uuid. setCategories stores the array and redraws the list;
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createCategoryViewHolder and bindCategory. It inflates the same item_store_page_nav_list layout
 * as FeatureListCateAdapter, so both holders bind the same view ids.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsCateModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.FightSearchActivity;
import com.jallanex.SDK.Common.ApiConstants;

public class FightGroupCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Null until setCategories; only the first eight elements are ever shown.
     */
    private FightGroupsCateModel[] categories;

    private Context context;

    public FightGroupCategoryAdapter(Context context) {
        this.context = context;
    }

    public void setCategories(FightGroupsCateModel[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public FightGroupCategoryListViewHolder createCategoryViewHolder(ViewGroup viewGroup, int i) {
        return new FightGroupCategoryListViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_store_page_nav_list, viewGroup, false));
    }

    /**
     * position is final so the click listener can capture it; the listener reads
     * categories[position] when tapped, so it uses whatever array is set at that moment.
     */
    public void bindCategory(FightGroupCategoryListViewHolder holder, final int position) {
        if (categories != null) {
            // Title and icon are set only when an array exists; the icon URL is the base file URL
            // followed by the category's icon key.
            holder.getTitleView().setText(categories[position].getCategoryName());

            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + categories[position].getIcon())
                    .into(holder.getImageView());
        }

        // The listener is set on every bind, replacing the previous one on a recycled holder.
        holder.getLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FightSearchActivity.start(context, categories[position].getCategoryUuid());
            }
        });
    }


    @Override
    public int getItemCount() {
        // Caps the list at eight tiles: 5 categories give 5 rows, and 12 give 8 rows with the last
        // 4 not shown.
        if (categories != null) {
            if (categories.length < 8) {
                return categories.length;
            }

            return 8;
        }
        // No rows until setCategories supplies a non-null array.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast always holds because onCreateViewHolder only creates
        // FightGroupCategoryListViewHolder.
        bindCategory((FightGroupCategoryListViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCategoryViewHolder(viewGroup, i);
    }


    /**
     * Holds the title, icon and container views of one tile; ButterKnife.bind fills them in the
     * constructor and the getters hand them to bindCategory.
     */
    public class FightGroupCategoryListViewHolder extends RecyclerView.ViewHolder {

        //     标题
        @BindView(R.id.tv_nav_list_item)
        TextView tv_nav_list_item;

        //     图标
        @BindView(R.id.iv_nav_list_item)
        ImageView iv_nav_list_item;

        //     容器
        @BindView(R.id.ll_nav_list_item)
        LinearLayout ll_nav_list_item;

        public FightGroupCategoryListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public LinearLayout getLayout() {
            return ll_nav_list_item;
        }

        public ImageView getImageView() {
            return iv_nav_list_item;
        }

        public TextView getTitleView() {
            return tv_nav_list_item;
        }
    }
}
