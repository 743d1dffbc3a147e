/*
 * Caches the one TextView of a row, found by id in the constructor, so an adapter can set its text
 * without searching again. If the layout lacks the id, the getter returns null.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class ShopStationViewHolder extends RecyclerView.ViewHolder {

    private TextView stationText;

    public ShopStationViewHolder(View itemView) {
        super(itemView);
        stationText = (TextView) itemView.findViewById(R.id.tv_shop_station);
    }

    public TextView getStationText() {
        return stationText;
    }
}
