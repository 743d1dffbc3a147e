/*
 * Holds one RecyclerView row built from a relative layout, a frame layout and six text views, all
 * found by id when the holder is created. The constructor hands the row to ButterKnife, which
 * fills every annotated field in one pass, so the getters return live views from then on. The
 * setters only swap this holder's reference; they neither add a view to the row nor remove one,
 * and a later unbind would null whatever was set.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class AddressManageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_address_manage_address)
    RelativeLayout rl_address_manage_address;
    @BindView(R.id.tv_address_manage_consignee_name)
    TextView tv_address_manage_consignee_name;
    @BindView(R.id.tv_address_manage_phone)
    TextView tv_address_manage_phone;
    @BindView(R.id.tv_address_manage_address)
    TextView tv_address_manage_address;
    @BindView(R.id.tv_default_address)
    TextView tv_default_address;
    @BindView(R.id.tv_address_manage_edit)
    TextView tv_address_manage_edit;
    @BindView(R.id.tv_address_manage_del)
    TextView tv_address_manage_del;
    @BindView(R.id.fl_address_manage)
    FrameLayout fl_address_manage;

    /**
     * Returns null once the binding has been unbound.
     */
    public FrameLayout getFlAddressManage() {
        return fl_address_manage;
    }

    public void setFlAddressManage(FrameLayout fl_address_manage) {
        this.fl_address_manage = fl_address_manage;
    }

    public RelativeLayout getRlAddressManageAddress() {
        return rl_address_manage_address;
    }

    public void setRlAddressManageAddress(RelativeLayout rl_address_manage_address) {
        this.rl_address_manage_address = rl_address_manage_address;
    }

    public TextView getTvAddressManageConsigneeName() {
        return tv_address_manage_consignee_name;
    }

    public void setTvAddressManageConsigneeName(TextView tv_address_manage_consignee_name) {
        this.tv_address_manage_consignee_name = tv_address_manage_consignee_name;
    }

    public TextView getTvAddressManagePhone() {
        return tv_address_manage_phone;
    }

    public void setTvAddressManagePhone(TextView tv_address_manage_phone) {
        this.tv_address_manage_phone = tv_address_manage_phone;
    }

    public TextView getTvAddressManageAddress() {
        return tv_address_manage_address;
    }

    public void setTvAddressManageAddress(TextView tv_address_manage_address) {
        this.tv_address_manage_address = tv_address_manage_address;
    }

    public TextView getTvDefaultAddress() {
        return tv_default_address;
    }

    public void setTvDefaultAddress(TextView tv_default_address) {
        this.tv_default_address = tv_default_address;
    }

    public TextView getTvAddressManageEdit() {
        return tv_address_manage_edit;
    }

    public void setTvAddressManageEdit(TextView tv_address_manage_edit) {
        this.tv_address_manage_edit = tv_address_manage_edit;
    }

    public TextView getTvAddressManageDel() {
        return tv_address_manage_del;
    }

    public void setTvAddressManageDel(TextView tv_address_manage_del) {
        this.tv_address_manage_del = tv_address_manage_del;
    }

    /**
     * bind looks up AddressManageViewHolder_ViewBinding and runs its constructor with this holder
     * and itemView. That constructor throws IllegalStateException if any of the eight ids is
     * missing or holds a view of another class. The Unbinder that bind returns is not kept.
     */
    public AddressManageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
