/*
 * Caches the image and label of one category item, both bound through ButterKnife when the holder
 * is built, for an adapter to fill through the getters.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class StoreCategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_item_store_category)
    ImageView iv_item_store_category;
    @BindView(R.id.tv_item_store_category)
    TextView tv_item_store_category;
    public StoreCategoryViewHolder(View v){
        super(v);
        // Throws if either id is missing from v or is the wrong widget type, because both bindings
        // are required.
        ButterKnife.bind(this,v);
    }

    public ImageView getIvItemStoreCategory() {
        return iv_item_store_category;
    }

    public TextView getTvItemStoreCategory() {
        return tv_item_store_category;
    }
}
