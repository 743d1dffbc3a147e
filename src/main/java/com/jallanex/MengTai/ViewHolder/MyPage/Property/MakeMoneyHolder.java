/*
 * Holds one RecyclerView row showing two text views and two image views, each found by id when the
 * holder is created. The constructor passes the row to ButterKnife, which fills all four annotated
 * fields before any getter is used. The setters let a caller swap in other views for this holder.
 */
package com.jallanex.MengTai.ViewHolder.MyPage.Property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class MakeMoneyHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_make_money_type)
    TextView tv_make_money_type;
    @BindView(R.id.tv_make_money_time)
    TextView tv_make_money_time;
    @BindView(R.id.iv_make_money_to)
    ImageView iv_make_money_to;
    @BindView(R.id.iv_make_money_red_bag)
    ImageView iv_make_money_red_bag;

    public TextView getTvMakeMoneyType() {
        return tv_make_money_type;
    }

    public void setTvMakeMoneyType(TextView tv_make_money_type) {
        this.tv_make_money_type = tv_make_money_type;
    }

    public TextView getTvMakeMoneyTime() {
        return tv_make_money_time;
    }

    public void setTvMakeMoneyTime(TextView tv_make_money_time) {
        this.tv_make_money_time = tv_make_money_time;
    }

    public ImageView getIvMakeMoneyTo() {
        return iv_make_money_to;
    }

    public void setIvMakeMoneyTo(ImageView iv_make_money_to) {
        this.iv_make_money_to = iv_make_money_to;
    }

    public ImageView getIvMakeMoneyRedBag() {
        return iv_make_money_red_bag;
    }

    public void setIvMakeMoneyRedBag(ImageView iv_make_money_red_bag) {
        this.iv_make_money_red_bag = iv_make_money_red_bag;
    }

    public MakeMoneyHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds the MakeMoneyHolder_ViewBinding class and runs it on itemView, so
        // a row layout lacking any of the four ids fails here with an IllegalStateException. The
        // Unbinder it returns is not kept.
        ButterKnife.bind(this, itemView);
    }
}
