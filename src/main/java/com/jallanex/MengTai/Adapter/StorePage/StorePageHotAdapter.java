/*
 * Renders the ad list of a StorePageHomeADResponse as clickable images. setHomeAd stores the
 * response and refreshes the list, and getItemCount uses the length of getAdList. onBindViewHolder
 * loads each banner's image, with its URL built from ApiConstants.fileByFileKeyUrl plus
 * getImageUrl, through Glide. It also wires a click that passes the banner's action type to
 * ActionClickUtil.dispatchActionJson. A null response or a null ad list gives an empty list.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeADResponse;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.SDK.Common.ApiConstants;

public class StorePageHotAdapter extends RecyclerView.Adapter<StorePageHotAdapter.StorePageHotViewHolder> {
    private Context context;
    /**
     * Null until setHomeAd is called. Every count and bind reads it, so replace it only through
     * setHomeAd, which keeps the rows and the data in step.
     */
    private StorePageHomeADResponse homeAd;

    public StorePageHotAdapter(Context context) {
        this.context = context;
    }

    public void setHomeAd(StorePageHomeADResponse homeAd) {
        this.homeAd = homeAd;
        notifyDataSetChanged();
    }

    @Override
    public StorePageHotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageHotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_hot_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final StorePageHotViewHolder holder, final int position) {
        // Same null checks as getItemCount, so a bind with no data leaves the row untouched.
        if(this.homeAd != null && this.homeAd.getAdList() != null){
            final BannerInteractiveModel banner = this.homeAd.getAdList()[position];
            Glide.with(this.context).load(ApiConstants.fileByFileKeyUrl + banner.getImageUrl()).into(holder.getIv_hot_list_item());
            // Each bind of a recycled row replaces the old listener, so a click always acts on the
            // banner the row is showing now.
            holder.getIv_hot_list_item().setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    ActionClickUtil.dispatchActionJson(StorePageHotAdapter.this.context, banner.getActionType());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.homeAd != null && this.homeAd.getAdList() != null ? this.homeAd.getAdList().length : 0;
    }

    public class StorePageHotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hot_list_item)
        ImageView iv_hot_list_item;

        public StorePageHotViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public ImageView getIv_hot_list_item() {
            return iv_hot_list_item;
        }

        public void setIv_hot_list_item(ImageView iv_hot_list_item) {
            this.iv_hot_list_item = iv_hot_list_item;
        }
    }
}
