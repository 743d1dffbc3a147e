/*
 * Fills the daily-pick category grid: each cell shows an entry's icon and name. A tap dispatches
 * the entry's action through ActionClickUtil with no login check. The array comes from
 * setNavModels, and the grid has no cells until that call; TodayPickAdapter creates a new instance
 * on each bind of its category row.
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

/**
 * @Function: 今日特卖分类adapter
 */

public class TodayPickCategoryAdapter extends RecyclerView.Adapter<TodayPickCategoryAdapter.TodayPickNavViewHolder> {

    private Context context;
    /**
     * Null until setNavModels runs; getItemCount and onBindViewHolder both treat null as no cells.
     */
    private NavigationInteractiveModel [] navModels;

    public TodayPickCategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given array reference and redraws every cell via notifyDataSetChanged.
     */
    public void setNavModels(NavigationInteractiveModel [] navModels) {
        this.navModels = navModels;
        notifyDataSetChanged();
    }

    @Override
    public TodayPickNavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same cell layout as ShopPageCategoryAdapter, so the ids looked up by the
        // binding class must exist there.
        return new TodayPickNavViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_nav_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TodayPickNavViewHolder holder, int position) {
        if (navModels != null) {
            NavigationInteractiveModel nav = navModels[position];
            // The icon URL joins the file-key base URL from ApiConstants with the entry's image
            // key.
            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + nav.getImgUrl())
                    .into(holder.getImageView());
            holder.getTextView().setText(nav.getNavName());
            // Each bind replaces the listener, so a recycled cell acts on the entry now at its
            // position.
            holder.getLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionClickUtil.dispatchActionJson(context, nav.getActionType());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return navModels != null ? navModels.length : 0;
    }

    public class TodayPickNavViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_nav_list_item)
        TextView tv_nav_list_item;

        @BindView(R.id.iv_nav_list_item)
        ImageView iv_nav_list_item;

        @BindView(R.id.ll_nav_list_item)
        LinearLayout ll_nav_list_item;

        public TodayPickNavViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public LinearLayout getLayout() { return ll_nav_list_item; }
        public ImageView getImageView() { return iv_nav_list_item; }
        public TextView getTextView() { return tv_nav_list_item; }
    }
}
