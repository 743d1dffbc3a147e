/*
 * Lists searched stores with logo, name and favorite count, and opens the store home screen when a
 * row is tapped. setStores replaces the adapter's own list and refreshes it, and it is the only
 * way the rows change.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.ViewHolder.store.StoreViewHolder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreListAdapter extends RecyclerView.Adapter {

    /**
     * Created once and only ever cleared or refilled, so it is never null. setStores copies the
     * caller's elements into it.
     */
    private List<SearchStoreModel> stores = new ArrayList<>();
    private Context context;

    public StoreListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (stores != null) {
            return stores.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new StoreViewHolder(inflater.inflate(R.layout.item_store_list, parent, false), true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreViewHolder) {
            StoreViewHolder viewHolder = (StoreViewHolder) holder;
            final SearchStoreModel store = stores.get(position);
            // A null logo skips the image load entirely. A non-null logo is loaded with corners
            // rounded by radius 20 and no margin.
            if (store.getStoreLogo() != null) {
                com.bumptech.glide.Glide.with(context).load(store.getStoreLogo())
                        .bitmapTransform(new RoundedCornersTransformation(context, 20, 0))
                        .into(viewHolder.getStoreImage());
            }
            viewHolder.getStoreName().setText(store.getStoreName());
            viewHolder.getAttentionCount().setText(store.getFavoriteCount());
            ((StoreViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uuid = store.getUuid();
                    Intent intent = new Intent(context, StoreHomeActivity.class);
                    // The store home screen receives the uuid under the "store_id" key.
                    intent.putExtra("store_id", uuid);
                    context.startActivity(intent);
                }
            });
        }
    }

    public void setStores(List<SearchStoreModel> stores) {
        this.stores.clear();
        // A null argument leaves the list empty, giving zero rows and no placeholder.
        if (stores != null) {
            this.stores.addAll(stores);
        }
        notifyDataSetChanged();
    }
}
