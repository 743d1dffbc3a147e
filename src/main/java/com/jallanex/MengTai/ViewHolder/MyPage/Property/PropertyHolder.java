/*
 * Holds one RecyclerView row made of three text views, bound by id through ButterKnife in the
 * constructor. Callers read each view through its getter to fill in row data, and the setters
 * replace a held reference without changing the layout.
 */
package com.jallanex.MengTai.ViewHolder.MyPage.Property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class PropertyHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_propety_type)
    TextView tv_propety_type;
    @BindView(R.id.tv_propety_time)
    TextView tv_propety_time;
    @BindView(R.id.tv_propety_price)
    TextView tv_propety_price;

    public TextView getTvPropetyType() {
        return tv_propety_type;
    }

    public void setTvPropetyType(TextView tv_propety_type) {
        this.tv_propety_type = tv_propety_type;
    }

    public TextView getTvPropetyTime() {
        return tv_propety_time;
    }

    public void setTvPropetyTime(TextView tv_propety_time) {
        this.tv_propety_time = tv_propety_time;
    }

    public TextView getTvPropetyPrice() {
        return tv_propety_price;
    }

    public void setTvPropetyPrice(TextView tv_propety_price) {
        this.tv_propety_price = tv_propety_price;
    }

    public PropertyHolder(View itemView) {
        super(itemView);
        // A row layout that lacks any of the three ids, or holds one of the wrong type, makes this
        // call throw IllegalStateException.
        ButterKnife.bind(this, itemView);
    }
}
