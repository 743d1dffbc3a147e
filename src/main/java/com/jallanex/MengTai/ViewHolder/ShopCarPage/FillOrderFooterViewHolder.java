/*
 * Holds the views of one footer row of a RecyclerView, found once at construction rather than on
 * every bind. The constructor hands itemView to ButterKnife, which locates
 * FillOrderFooterViewHolder_ViewBinding and fills the six annotated fields. The getters and
 * setters only read or swap those references.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class FillOrderFooterViewHolder extends RecyclerView.ViewHolder{

    /**
     * These fields stay package-private because the binding class in this package assigns them
     * directly; a private field could not be written from there.
     */
    @BindView(R.id.rl_fill_order_agree)
    RelativeLayout rl_fill_order_agree;

    @BindView(R.id.ll_bill_type)
    LinearLayout ll_bill_type;

    @BindView(R.id.tv_bill_type)
    TextView tv_bill_type;

    @BindView(R.id.iv_bill_type_next)
    ImageView iv_bill_type_next;

    @BindView(R.id.cb_fill_order_agree)
    CheckBox cb_fill_order_agree;

    @BindView(R.id.tv_source_name)
    TextView tv_source_name;

    public RelativeLayout getRlFillOrderAgree() {
        return rl_fill_order_agree;
    }

    /**
     * A view passed here is what the matching getter returns afterwards. Replacing the reference
     * does not change the layout on screen, and unbind still nulls this field whatever it holds.
     */
    public void setRlFillOrderAgree(RelativeLayout rl_fill_order_agree) {
        this.rl_fill_order_agree = rl_fill_order_agree;
    }

    public LinearLayout getLlBillType() {
        return ll_bill_type;
    }

    public void setLlBillType(LinearLayout ll_bill_type) {
        this.ll_bill_type = ll_bill_type;
    }

    public TextView getTvBillType() {
        return tv_bill_type;
    }

    public void setTvBillType(TextView tv_bill_type) {
        this.tv_bill_type = tv_bill_type;
    }

    public ImageView getIvBillTypeNext() {
        return iv_bill_type_next;
    }

    public void setIvBillTypeNext(ImageView iv_bill_type_next) {
        this.iv_bill_type_next = iv_bill_type_next;
    }

    public CheckBox getCbFillOrderAgree() {
        return cb_fill_order_agree;
    }

    public void setCbFillOrderAgree(CheckBox cb_fill_order_agree) {
        this.cb_fill_order_agree = cb_fill_order_agree;
    }

    public TextView getTvSourceName() {
        return tv_source_name;
    }

    public void setTvSourceName(TextView tv_source_name) {
        this.tv_source_name = tv_source_name;
    }

    /**
     * Calls super first so itemView is stored, then binds. If any of the six ids is missing from
     * itemView, or has another widget type, the bind throws, so the layout must contain all of
     * them.
     */
    public FillOrderFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
