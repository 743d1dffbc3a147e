/*
 * Holds one RecyclerView row containing a check box, a linear layout and four text views, each
 * found by id when the holder is built. The constructor runs ButterKnife over the row, which fills
 * all six annotated fields through CartGroupViewHolder_ViewBinding; after that every getter
 * returns a view from this row. The setters replace only the holder's reference, not the view in
 * the layout.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class CartGroupViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.determine_chekbox)
    CheckBox determine_chekbox;
    @BindView(R.id.tv_source_name)
    TextView tv_source_name;
    @BindView(R.id.tv_store_get_coupon)
    TextView tv_store_get_coupon;
    @BindView(R.id.tv_store_prom1_item)
    TextView tv_store_prom1_item;
    @BindView(R.id.tv_store_prom1_more)
    TextView tv_store_prom1_more;
    @BindView(R.id.ll_store_prom1_item)
    LinearLayout ll_store_prom1_item;


    public LinearLayout getLlStoreProm1Item() {
        return ll_store_prom1_item;
    }

    public void setLlStoreProm1Item(LinearLayout ll_store_prom1_item) {
        this.ll_store_prom1_item = ll_store_prom1_item;
    }

    public TextView getTvStoreProm1More() {
        return tv_store_prom1_more;
    }

    public void setTvStoreProm1More(TextView tv_store_prom1_more) {
        this.tv_store_prom1_more = tv_store_prom1_more;
    }

    public TextView getTvStoreProm1Item() {
        return tv_store_prom1_item;
    }

    public void setTvStoreProm1Item(TextView tv_store_prom1_item) {
        this.tv_store_prom1_item = tv_store_prom1_item;
    }

    public TextView getTvStoreGetCoupon() {
        return tv_store_get_coupon;
    }

    public void setTvStoreGetCoupon(TextView tv_store_get_coupon) {
        this.tv_store_get_coupon = tv_store_get_coupon;
    }

    public CartGroupViewHolder(View itemView) {
        super(itemView);
        // Throws IllegalStateException if the row lacks any of the six ids or one of them has a
        // different view class, so the layout and these fields must stay in step.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The getters and setters are not in field order; binding goes by id, not by position.
     */
    public CheckBox getDetermineChekbox() {
        return determine_chekbox;
    }

    public void setDetermineChekbox(CheckBox determine_chekbox) {
        this.determine_chekbox = determine_chekbox;
    }

    public TextView getTvSourceName() {
        return tv_source_name;
    }

    public void setTvSourceName(TextView tv_source_name) {
        this.tv_source_name = tv_source_name;
    }
}
