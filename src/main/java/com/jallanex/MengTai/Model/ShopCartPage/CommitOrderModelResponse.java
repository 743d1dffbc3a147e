/*
 * Carries the checkout response on top of what BaseResponseObject holds: order and product totals,
 * the notice prefix, the offline coupon amount, the chosen address, and one CartManagerModel per
 * entry of cartManagerList. Every method is a plain getter or setter with no derived values.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class CommitOrderModelResponse extends BaseResponseObject {
    /**
     * Not summed from the entries in cartManagerList; it holds only what was set.
     */
    private String orderTotalMoney;
    private String totalAffix;     //全局活动提醒前缀
    /**
     * Held as the strings "0" or "1", so callers must compare text rather than test a boolean, and
     * null matches neither.
     */
    private String showToBlance;   //是否显示用户方结算 0 false ,1 true
    private String productTotalMoney;//商品金额小计
    private String appointCoupAmount;  //线下优惠券金额

    private CartManagerModel[] cartManagerList;

    private ConsigneeModel choosedAddress;//选择的地址

    public ConsigneeModel getChoosedAddress() {
        return choosedAddress;
    }

    public void setChoosedAddress(ConsigneeModel choosedAddress) {
        this.choosedAddress = choosedAddress;
    }

    public String getTotalAffix() {
        return totalAffix;
    }

    public void setTotalAffix(String totalAffix) {
        this.totalAffix = totalAffix;
    }

    public String getShowToBlance() {
        return showToBlance;
    }

    public void setShowToBlance(String showToBlance) {
        this.showToBlance = showToBlance;
    }

    public String getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(String orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public String getProductTotalMoney() {
        return productTotalMoney;
    }

    public void setProductTotalMoney(String productTotalMoney) {
        this.productTotalMoney = productTotalMoney;
    }

    public String getAppointCoupAmount() {
        return appointCoupAmount;
    }

    public void setAppointCoupAmount(String appointCoupAmount) {
        this.appointCoupAmount = appointCoupAmount;
    }

    public CartManagerModel[] getCartManagerList() {
        return cartManagerList;
    }

    public void setCartManagerList(CartManagerModel[] cartManagerList) {
        this.cartManagerList = cartManagerList;
    }
}
