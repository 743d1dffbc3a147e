/*
 * Holds the views of one header row of a RecyclerView list. Its twenty annotated fields, grouped
 * by name prefix into receive, address, coupon, total, carriage and store parts, are looked up
 * once when the holder is built. The constructor binds them all through ButterKnife, which finds
 * FillOrderHeaderViewHolder_ViewBinding and assigns each field. The accessors below only read or
 * replace those references and perform no lookups of their own.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class FillOrderHeaderViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.ll_fill_receive)
    LinearLayout ll_fill_receive;

    @BindView(R.id.tv_product_cate)
    TextView tv_product_cate;

    @BindView(R.id.iv_fill_receive_next)
    ImageView iv_fill_receive_next;


    /**
     * The address views are a container, name, phone, address text and two images. All are
     * required, so a layout lacking any of these ids fails when the holder is built.
     */
    @BindView(R.id.ll_fill_address)
    LinearLayout ll_fill_address;

    @BindView(R.id.tv_address_name)
    TextView tv_address_name;

    @BindView(R.id.tv_address_phone)
    TextView tv_address_phone;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_address_next)
    ImageView iv_address_next;

    @BindView(R.id.iv_address_stripe)
    ImageView iv_address_stripe;


    /**
     * The coupon row container, its text and its image are bound like the rest. Swapping one with
     * a setter changes only which view the adapter reaches, not what is shown.
     */
    @BindView(R.id.ll_select_coupon)
    LinearLayout ll_select_coupon;

    @BindView(R.id.tv_select_coupon)
    TextView tv_select_coupon;

    @BindView(R.id.iv_select_coupon_next)
    ImageView iv_select_coupon_next;


    /**
     * The product total and carriage views are plain references. This class never writes text into
     * them, so whoever binds row data must fill their content.
     */
    @BindView(R.id.ll_product_total)
    LinearLayout ll_product_total;

    @BindView(R.id.tv_product_total)
    TextView tv_product_total;

    @BindView(R.id.ll_carriage)
    LinearLayout ll_carriage;

    @BindView(R.id.tv_carriage)
    TextView tv_carriage;

    @BindView(R.id.tv_carriage_price)
    TextView tv_carriage_price;

    /**
     * The store row container is a RelativeLayout while the other containers are LinearLayouts. A
     * change to that element's type in the layout must be matched here and in the binding class.
     */
    @BindView(R.id.rl_header_cart_order_store)
    RelativeLayout rl_header_cart_order_store;

    @BindView(R.id.iv_group_image)
    ImageView iv_group_image;

    @BindView(R.id.tv_group_name)
    TextView tv_group_name;


    /**
     * The accessors follow a different order than the fields but map one to one onto them by name.
     * Each getter returns whatever its field holds, which is null once the binding's unbind has
     * run.
     */
    public TextView getTvCarriagePrice() {
        return tv_carriage_price;
    }

    public void setTvCarriagePrice(TextView tv_carriage_price) {
        this.tv_carriage_price = tv_carriage_price;
    }

    public RelativeLayout getRlHeaderCartOrderStore() {
        return rl_header_cart_order_store;
    }

    public void setRlHeaderCartOrderStore(RelativeLayout rl_header_cart_order_store) {
        this.rl_header_cart_order_store = rl_header_cart_order_store;
    }

    public ImageView getIvGroupImage() {
        return iv_group_image;
    }

    public void setIvGroupImage(ImageView iv_group_image) {
        this.iv_group_image = iv_group_image;
    }

    public TextView getTvGroupName() {
        return tv_group_name;
    }

    public void setTvGroupName(TextView tv_group_name) {
        this.tv_group_name = tv_group_name;
    }

    public LinearLayout getLlFillReceive() {
        return ll_fill_receive;
    }

    public void setLlFillReceive(LinearLayout ll_fill_receive) {
        this.ll_fill_receive = ll_fill_receive;
    }

    public TextView getTvProductCate() {
        return tv_product_cate;
    }

    public void setTvProductCate(TextView tv_product_cate) {
        this.tv_product_cate = tv_product_cate;
    }

    public ImageView getIvFillReceiveNext() {
        return iv_fill_receive_next;
    }

    public void setIvFillReceiveNext(ImageView iv_fill_receive_next) {
        this.iv_fill_receive_next = iv_fill_receive_next;
    }

    public LinearLayout getLlFillAddress() {
        return ll_fill_address;
    }

    public void setLlFillAddress(LinearLayout ll_fill_address) {
        this.ll_fill_address = ll_fill_address;
    }

    public TextView getTvAddressName() {
        return tv_address_name;
    }

    public void setTvAddressName(TextView tv_address_name) {
        this.tv_address_name = tv_address_name;
    }

    public TextView getTvAddressPhone() {
        return tv_address_phone;
    }

    public void setTvAddressPhone(TextView tv_address_phone) {
        this.tv_address_phone = tv_address_phone;
    }

    public TextView getTvAddress() {
        return tv_address;
    }

    public void setTvAddress(TextView tv_address) {
        this.tv_address = tv_address;
    }

    public ImageView getIvAddressNext() {
        return iv_address_next;
    }

    public void setIvAddressNext(ImageView iv_address_next) {
        this.iv_address_next = iv_address_next;
    }

    public ImageView getIvAddressStripe() {
        return iv_address_stripe;
    }

    public void setIvAddressStripe(ImageView iv_address_stripe) {
        this.iv_address_stripe = iv_address_stripe;
    }

    public LinearLayout getLlSelectCoupon() {
        return ll_select_coupon;
    }

    public void setLlSelectCoupon(LinearLayout ll_select_coupon) {
        this.ll_select_coupon = ll_select_coupon;
    }

    public TextView getTvSelectCoupon() {
        return tv_select_coupon;
    }

    public void setTvSelectCoupon(TextView tv_select_coupon) {
        this.tv_select_coupon = tv_select_coupon;
    }

    public ImageView getIvSelectCouponNext() {
        return iv_select_coupon_next;
    }

    public void setIvSelectCouponNext(ImageView iv_select_coupon_next) {
        this.iv_select_coupon_next = iv_select_coupon_next;
    }

    public LinearLayout getLlProductTotal() {
        return ll_product_total;
    }

    public void setLlProductTotal(LinearLayout ll_product_total) {
        this.ll_product_total = ll_product_total;
    }

    public TextView getTvProductTotal() {
        return tv_product_total;
    }

    public void setTvProductTotal(TextView tv_product_total) {
        this.tv_product_total = tv_product_total;
    }

    public LinearLayout getLlCarriage() {
        return ll_carriage;
    }

    public void setLlCarriage(LinearLayout ll_carriage) {
        this.ll_carriage = ll_carriage;
    }

    public TextView getTvCarriage() {
        return tv_carriage;
    }

    public void setTvCarriage(TextView tv_carriage) {
        this.tv_carriage = tv_carriage;
    }

    /**
     * Calls super before binding so itemView is set. Binding then needs all twenty ids present
     * with matching widget types, or it throws and the holder is never created.
     */
    public FillOrderHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


}
