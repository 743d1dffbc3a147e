/*
 * Holds sixteen child views of one list row so an adapter can reach them through getters instead
 * of repeated lookups. The constructor hands itemView to ButterKnife, which finds
 * ShopCarListViewHolder_ViewBinding in this package; that class writes these fields directly, so
 * they must stay non-private and the two classes must share a package. tv_cart_none, mask and
 * tv_price_shop have getters only, while the other views also have setters that swap the held
 * reference.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class ShopCarListViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_cart_none)
    TextView tv_cart_none;

    /**
     * Bound with an untyped lookup, so it is declared as plain View and any view class under
     * mask_shop_cart is accepted; the id name differs from the field name.
     */
    @BindView(R.id.mask_shop_cart)
    View mask;

    public TextView getTvCartNone() {
        return tv_cart_none;
    }

    public View getMask() {
        return mask;
    }

    /**
     * Like getTvCartNone and getMask, this has no setter, and all three return null once the
     * binding's unbind has run.
     */
    public TextView getTvPriceShop() {

        return tv_price_shop;

    }

    @BindView(R.id.tv_price_shop)
    TextView tv_price_shop;

    public TextView getTvProductProm1Item() {
        return tv_product_prom1_item;
    }

    /**
     * Only the reference held here changes; the new view is not added to itemView, and the old one
     * stays in the layout.
     */
    public void setTvProductProm1Item(TextView tv_product_prom1_item) {
        this.tv_product_prom1_item = tv_product_prom1_item;
    }

    @BindView(R.id.tv_product_prom1_item)
    TextView tv_product_prom1_item;

    public ImageView getIvSkuMinus() {
        return iv_sku_minus;
    }

    public void setIvSkuMinus(ImageView iv_sku_minus) {
        this.iv_sku_minus = iv_sku_minus;
    }

    public ImageView getIvSkuPlus() {
        return iv_sku_plus;
    }

    public void setIvSkuPlus(ImageView iv_sku_plus) {
        this.iv_sku_plus = iv_sku_plus;
    }



    public EditText getEtSkuNumber() {
        return et_sku_number;
    }

    public void setEtSkuNumber(EditText et_sku_number) {
        this.et_sku_number = et_sku_number;
    }

    /**
     * The minus image, plus image and number field are three separate views, and nothing in this
     * holder links them, so any quantity change has to be wired by the code that reads these
     * getters.
     */
    @BindView(R.id.iv_sku_minus)
    ImageView iv_sku_minus;

    @BindView(R.id.iv_sku_plus)
    ImageView iv_sku_plus;

    @BindView(R.id.et_sku_number)
    EditText et_sku_number;

    public LinearLayout getLlMinusOrAdd() {
        return ll_minus_or_add;
    }

    public void setLlMinusOrAdd(LinearLayout ll_minus_or_add) {
        this.ll_minus_or_add = ll_minus_or_add;
    }

    @BindView(R.id.ll_minus_or_add)
    LinearLayout ll_minus_or_add;

    public ImageView getIvGoodsDelete() {
        return iv_goods_delete;
    }

    public void setIvGoodsDelete(ImageView iv_goods_delete) {
        this.iv_goods_delete = iv_goods_delete;
    }

    @BindView(R.id.iv_goods_delete)
    ImageView iv_goods_delete;

    public RelativeLayout getRlPrice() {
        return rl_price;
    }

    public void setRlPrice(RelativeLayout rl_price) {
        this.rl_price = rl_price;
    }

    @BindView(R.id.rl_price)
    RelativeLayout rl_price;

    public ShopCarListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }


    public CheckBox getCheckBox() {
        return check_box;
    }

    public void setCheckBox(CheckBox check_box) {
        this.check_box = check_box;
    }

    @BindView(R.id.check_box)
     CheckBox check_box;


    public ImageView getIvAdapterListPic() {
        return iv_adapter_list_pic;
    }

    public void setIvAdapterListPic(ImageView iv_adapter_list_pic) {
        this.iv_adapter_list_pic = iv_adapter_list_pic;
    }

    @BindView(R.id.iv_adapter_list_pic)
    ImageView iv_adapter_list_pic;

    public TextView getTvIntro() {
        return tv_intro;
    }

    public void setTvIntro(TextView tv_intro) {
        this.tv_intro = tv_intro;
    }

    @BindView(R.id.tv_intro)
    TextView tv_intro;

    public TextView getTvSkuNameValue() {
        return tv_sku_name_value;
    }

    public void setTvSkuNameValue(TextView tv_sku_name_value) {
        this.tv_sku_name_value = tv_sku_name_value;
    }

    @BindView(R.id.tv_sku_name_value)
    TextView tv_sku_name_value;

    public TextView getTvPrice() {
        return tv_price;
    }

    public void setTvPrice(TextView tv_price) {
        this.tv_price = tv_price;
    }

    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * tv_buy_num and et_sku_number are separate views; setting the text of one does not update the
     * other.
     */
    public TextView getTvBuyNum() {
        return tv_buy_num;
    }

    public void setTvBuyNum(TextView tv_buy_num) {
        this.tv_buy_num = tv_buy_num;
    }

    @BindView(R.id.tv_buy_num)
    TextView tv_buy_num;
}
