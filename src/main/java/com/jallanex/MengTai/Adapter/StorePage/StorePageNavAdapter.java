/*
 * Lists category navigation entries, each with a name, an icon and a click that opens
 * StorePageCategoryActivity for that category. The array and a display mode are fixed at
 * construction, and getItemCount derives the row count from both. onBindViewHolder reads navItems
 * by position. It loads a remote icon with Glide when the entry has an image key and uses a
 * bundled fallback icon otherwise.
 */
package com.jallanex.MengTai.Adapter.StorePage;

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
import com.jallanex.MengTai.Model.StorePage.StorePageHomeCateModel;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageCategoryActivity;
import com.jallanex.SDK.Common.ApiConstants;

public class StorePageNavAdapter extends RecyclerView.Adapter<StorePageNavAdapter.StorePageNavViewHolder> {

    private Context context;
    /**
     * Selects the count rule in getItemCount: 0 shows every item, 1 shows all but eight, and any
     * other value shows none.
     */
    private int displayMode;
    private StorePageHomeCateModel[] navItems;

    public StorePageNavAdapter(Context context, int displayMode, StorePageHomeCateModel[] navItems) {
        this.context = context;
        this.displayMode = displayMode;
        this.navItems = navItems;
    }

    @Override
    public StorePageNavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageNavViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_nav_list,
                parent, false));
    }

    @Override
    public void onBindViewHolder(final StorePageNavViewHolder holder, int position) {
        // No null check is needed here, because binding only happens below getItemCount, which is
        // 0 for a null or empty array.
        final StorePageHomeCateModel navItem = navItems[position];
        holder.getTv_nav_list_item().setText(navItem.getNavName());

        // A null or empty image key falls back to the local ico_delicious icon rather than
        // building a URL from it.
        if(navItem.getNavImage() != null && navItem.getNavImage().length() > 0){
            Glide.with(this.context).load(ApiConstants.fileByFileKeyUrl + navItem.getNavImage()).into(holder
                    .getIv_nav_list_item());
        }
        else {
            holder.getIv_nav_list_item().setImageResource(R.mipmap.ico_delicious);
        }

        // A click anywhere in the row layout, not only on the icon, opens the category screen with
        // this entry's name and category uuid.
        holder.getLl_nav_list_item().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StorePageCategoryActivity.start(context, navItem.getNavName(), navItem.getCategoryUuid());
            }
        });
    }

    @Override
    public int getItemCount() {
        if(navItems != null && navItems.length > 0){
            if(displayMode == 0){
                return navItems.length;
            }
            else if(displayMode == 1){
                // Example: with 10 items, mode 1 gives 2 rows at positions 0 and 1, so only the
                // first two entries are shown.
                return navItems.length - 8;
            }else{
                return 0;
            }
        }
        else{
            return 0;
        }
    }

    public class StorePageNavViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nav_list_item)
        TextView tv_nav_list_item;
        @BindView(R.id.iv_nav_list_item)
        ImageView iv_nav_list_item;
        @BindView(R.id.ll_nav_list_item)
        LinearLayout ll_nav_list_item;

        public StorePageNavViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public ImageView getIv_nav_list_item() {
            return iv_nav_list_item;
        }

        public LinearLayout getLl_nav_list_item() {
            return ll_nav_list_item;
        }

        public TextView getTv_nav_list_item() {
            return tv_nav_list_item;
        }
    }

}
