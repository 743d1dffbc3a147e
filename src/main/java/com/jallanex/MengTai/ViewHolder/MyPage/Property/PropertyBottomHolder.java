/*
 * Holds one RecyclerView row with a single text view, found by id through ButterKnife when the
 * holder is constructed and exposed through a getter and a setter.
 */
package com.jallanex.MengTai.ViewHolder.MyPage.Property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class PropertyBottomHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_propety_bottom)
    TextView tv_propety_bottom;

    public TextView getTvPropetyBottom() {
        return tv_propety_bottom;
    }

    /**
     * A view set here is nulled by a later unbind, just like the bound one.
     */
    public void setTvPropetyBottom(TextView tv_propety_bottom) {
        this.tv_propety_bottom = tv_propety_bottom;
    }

    public PropertyBottomHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
