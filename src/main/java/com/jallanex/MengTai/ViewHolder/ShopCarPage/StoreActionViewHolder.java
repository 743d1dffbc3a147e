/*
 * Keeps the three text views of one row, under the name, message and time ids, for an adapter to
 * fill. ButterKnife.bind in the constructor assigns them through
 * StoreActionViewHolder_ViewBinding, which needs the fields to be non-private and in the same
 * package.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class StoreActionViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_store_action_name_item)
    TextView tv_store_action_name_item;

    @BindView(R.id.tv_store_action_msg_item)
    TextView tv_store_action_msg_item;

    @BindView(R.id.tv_store_action_time_item)
    TextView tv_store_action_time_item;

    /**
     * The fields are null until bind returns and null again after the binding's unbind, so the
     * getters are only useful in between.
     */
    public StoreActionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public TextView getTvStoreActionNameItem() {
        return tv_store_action_name_item;
    }

    /**
     * Setters replace only the held reference; the view shown in itemView is unchanged.
     */
    public void setTvStoreActionNameItem(TextView tv_store_action_name_item) {
        this.tv_store_action_name_item = tv_store_action_name_item;
    }

    public TextView getTvStoreActionMsgItem() {
        return tv_store_action_msg_item;
    }

    public void setTvStoreActionMsgItem(TextView tv_store_action_msg_item) {
        this.tv_store_action_msg_item = tv_store_action_msg_item;
    }

    public TextView getTvStoreActionTimeItem() {
        return tv_store_action_time_item;
    }

    public void setTvStoreActionTimeItem(TextView tv_store_action_time_item) {
        this.tv_store_action_time_item = tv_store_action_time_item;
    }
}
