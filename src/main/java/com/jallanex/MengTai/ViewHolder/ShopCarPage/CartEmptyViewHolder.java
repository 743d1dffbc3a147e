/*
 * Holds one RecyclerView row with a single text view, bound by id through ButterKnife in the
 * constructor and readable through a getter; there is no setter.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class CartEmptyViewHolder extends RecyclerView.ViewHolder {

    public TextView getTvGoToPay() {
        return tv_go_to_pay;
    }

    @BindView(R.id.tv_go_to_pay)
    TextView tv_go_to_pay;

    public CartEmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
