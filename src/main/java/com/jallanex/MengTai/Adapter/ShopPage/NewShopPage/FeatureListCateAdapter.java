/*
 * Shows an array of navigation entries as a list of title-and-icon tiles that dispatch the entry's
 * action when tapped. The caller builds the adapter with a context and tag, then supplies data
 * through setNavItems, which replaces the array and redraws every row. RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder, which hand off to createItemViewHolder and bindItem. A
 * null array shows no rows.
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
import com.jallanex.MengTai.Model.ShopPage.NavigationInteractiveModel;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.SDK.Common.ApiConstants;

public class FeatureListCateAdapter extends RecyclerView.Adapter {

    /**
     * Null until setNavItems is called; the row count follows its length.
     */
    private NavigationInteractiveModel[] navItems;

    private Context context;
    private String categoryTag;

    public FeatureListCateAdapter(Context context, String categoryTag) {
        this.context = context;
        this.categoryTag = categoryTag;
    }

    /**
     * The array reference is stored as given, and notifyDataSetChanged makes RecyclerView rebind
     * every visible row from it.
     */
    public void setNavItems(NavigationInteractiveModel[] navItems) {
        this.navItems = navItems;
        notifyDataSetChanged();
    }

    public FeatureListCateItemViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new FeatureListCateItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_store_page_nav_list, viewGroup, false));
    }

    /**
     * Fills a possibly recycled holder for one row: the title from the nav name, the icon loaded
     * by Glide from the base file URL plus the item's image key, and a click listener on the
     * container. position stays below navItems.length because getItemCount reports that length.
     */
    public void bindItem(FeatureListCateItemViewHolder holder, int position) {
        if (navItems != null) {
            final NavigationInteractiveModel navItem = navItems[position];
            holder.getTitleView().setText(navItem.getNavName());

            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + navItem.getImgUrl())
                    .into(holder.getImageView());

            // Each bind sets a new listener, replacing the one from the holder's previous row, so
            // a recycled tile acts on the entry bound now through the captured final navItem.
            holder.getContainerLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActionClickUtil.dispatchActionJson(context, navItem.getActionType());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Zero rows while no array has been set.
        return navItems != null ? navItems.length : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only one holder type is ever created by onCreateViewHolder, so this cast always holds.
        bindItem((FeatureListCateItemViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    /**
     * Holds the title, icon and container views of one tile; ButterKnife.bind fills the fields in
     * the constructor and the getters hand them to bindItem.
     */
    public class FeatureListCateItemViewHolder extends RecyclerView.ViewHolder {
        //     标题
        @BindView(R.id.tv_nav_list_item)
        TextView tv_nav_list_item;

        //     图标
        @BindView(R.id.iv_nav_list_item)
        ImageView iv_nav_list_item;

        //     容器
        @BindView(R.id.ll_nav_list_item)
        LinearLayout ll_nav_list_item;

        public FeatureListCateItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ImageView getImageView() {
            return iv_nav_list_item;
        }

        public LinearLayout getContainerLayout() {
            return ll_nav_list_item;
        }

        public TextView getTitleView() {
            return tv_nav_list_item;
        }
    }
}
