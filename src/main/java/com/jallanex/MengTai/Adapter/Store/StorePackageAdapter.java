/*
 * Shows a store's package groups as cards with name, a min-max price label, an optional image and
 * a sales count. Tapping a card opens GoodDetailActivity in O2O mode for that package's uuid. Data
 * comes from the response passed to the constructor or to setResponse, and getItemCount limits how
 * many cards appear through maxVisibleCount.
 */
package com.jallanex.MengTai.Adapter.Store;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPackageModel;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPackageResponse;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.DoorStore.StorePackageDetailViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

public class StorePackageAdapter extends RecyclerView.Adapter<StorePackageDetailViewHolder> {
    private Context context;
    /**
     * Row cap that getItemCount applies once there are more than 2 results. The default is 2.
     */
    private int maxVisibleCount = 2;

    private StorePageDetailPackageResponse response;

    public StorePackageAdapter(Context context, StorePageDetailPackageResponse response) {
        this.context = context;
        this.response = response;
    }

    public void setResponse(StorePageDetailPackageResponse response) {
        this.response = response;
        notifyDataSetChanged();
    }

    /**
     * This does not notify the list, so the new limit takes effect on the next refresh, such as a
     * setResponse call.
     */
    public void setMaxVisibleCount(int maxVisibleCount) {
        this.maxVisibleCount = maxVisibleCount;
    }

    @Override
    public StorePackageDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePackageDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_package, parent, false));
    }

    @Override
    public void onBindViewHolder(StorePackageDetailViewHolder holder, int position) {
        if (response != null) {
            // The index goes straight into getResults(), and getItemCount keeps position within
            // that array's length.
            final StorePageDetailPackageModel model = response.getResults()[position];
            holder.getTvStorePackageTitle().setText(model.getGroupName());
            // The price is shown as a range: a min of 10 and a group price of 30 give "¥ 10-30".
            holder.getTvStorePackagePrice().setText("¥ " + model.getGroupMinPrice() + "-" + model.getGroupPrice());
            // The image is loaded only when a key is present, and the key is appended to the file
            // URL base.
            if(model.getImageKey() != null && model.getImageKey().length() > 0){
                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + model.getImageKey())
                        .into(holder.getIvStorePackageImg());
            }
            holder.getTvStorePackageVolume().setText("已售" + model.getSaleNum());
            holder.getRlStorePackage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives type TYPE_O2O and the package uuid as extras.
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    intent.putExtra("type", GoodDetailActivity.TYPE_O2O);
                    intent.putExtra("uuid", model.getUuid());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is capped only once there are more than 2 results. For example, 5 results with
        // the default limit give 2 rows, and 1 result gives 1 row. A limit above the result count
        // shows every result.
        if (response != null && response.getResults() != null && response.getResults().length > 0) {
            if (response.getResults().length > 2) return Math.min(maxVisibleCount, response.getResults().length);
            else return response.getResults().length;
        }
        return 0;
    }

}
