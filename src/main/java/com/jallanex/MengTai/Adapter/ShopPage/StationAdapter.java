/*
 * Shows each station's name as a text row; tapping the text gives the listener that station's name
 * and uuid rather than a position.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.StationModel;
import com.jallanex.MengTai.ViewHolder.ShopPage.ShopStationViewHolder;

public class StationAdapter extends RecyclerView.Adapter {
    private Context context;
    private StationModel[] stations;
    private OnStationClickListener clickListener;

    /**
     * stations may be null, which gives an empty list; any non-null array is read by position in
     * both bind and click.
     */
    public StationAdapter(Context context, StationModel[] stations) {
        this.context = context;
        this.stations = stations;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopStationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_station, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ShopStationViewHolder viewHolder = (ShopStationViewHolder) holder;
        viewHolder.getStationText().setText(stations[position].getStationName());
        // Only the text view is clickable, not the whole row. The station is looked up when the
        // click happens, using the position captured at bind time, so replacing entries in the
        // array changes what is reported.
        viewHolder.getStationText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onStationClick(stations[position].getStationName(),stations[position].getUuid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations != null ? stations.length : 0;
    }

    /**
     * Gets the station's name and uuid, both read from the array entry for the tapped row.
     */
    public interface OnStationClickListener {
        void onStationClick(String name,String uuid);

    }

    public void setClickListener(OnStationClickListener clickListener){
        this.clickListener = clickListener;
    }
}
