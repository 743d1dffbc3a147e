/*
 * Holds the views of one store package row: the row container, picture, title, price and sales.
 * They are looked up once when the holder is created, so rebinding a recycled row reuses the same
 * references through the getters. Filling them with data and handling clicks are left to the
 * adapter.
 */
package com.jallanex.MengTai.ViewHolder.DoorStore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

/**
 * One group-buy package of a local store: picture, title, price range and sales.
 */
public class StorePackageDetailViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout rlStorePackage;
    private ImageView ivStorePackageImg;
    private TextView tvStorePackageTitle;
    private TextView tvStorePackagePrice;
    private TextView tvStorePackageVolume;

    /**
     * Each cast assumes the view type of the layout; a different type throws ClassCastException
     * here, and an id that is missing leaves its field null.
     */
    public StorePackageDetailViewHolder(View itemView) {
        super(itemView);
        rlStorePackage = (RelativeLayout) itemView.findViewById(R.id.rl_store_package);
        ivStorePackageImg = (ImageView) itemView.findViewById(R.id.iv_store_package_img);
        tvStorePackageTitle = (TextView) itemView.findViewById(R.id.tv_store_package_title);
        tvStorePackagePrice = (TextView) itemView.findViewById(R.id.tv_store_package_price);
        tvStorePackageVolume = (TextView) itemView.findViewById(R.id.tv_store_package_volume);
    }

    /**
     * The container is exposed so the adapter can attach a click handler to the whole row.
     */
    public RelativeLayout getRlStorePackage() {
        return rlStorePackage;
    }

    public ImageView getIvStorePackageImg() {
        return ivStorePackageImg;
    }

    public TextView getTvStorePackageTitle() {
        return tvStorePackageTitle;
    }

    public TextView getTvStorePackagePrice() {
        return tvStorePackagePrice;
    }

    public TextView getTvStorePackageVolume() {
        return tvStorePackageVolume;
    }
}
