/*
 * Serializable model of one cart group, tied to a store and a customer. It holds the group's line
 * items as CartManagerProductModel entries, together with the group's money figures and its
 * shipping and promotion settings. Money values are doubles that default to 0.0, while flags such
 * as checked, isOrderFreeFreight and suppotCod are strings compared as text. The detail array is
 * stored and returned by reference, so every holder sees and changes the same array.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class CartManagerListModel implements Serializable{
    private double  affix;
    
    private String  checked;//勾选
    
    private String  customerUuid;//客户id
    
    private CartManagerProductModel[] cartManagerDetailList;  //购物车详细信息
    
    private String  isOrderFreeFreight; //是否包邮
    
    private String  nowPromotionUuid; //当前促销id
    
    /**
     * payMoney, promotionOfferMoney and totalMoney are set independently and this class derives
     * none from the others, so any relation between them is up to whoever fills them.
     */
    private double  payMoney;
    
    private double  promotionOfferMoney;
    
    private String  shipType; //配送
    
    /**
     * Kept as a string next to nowPromotionUuid; the two are set separately.
     */
    private String  showPromotion;
    
    private String  storeName;//店铺名称
    
    private String  storeUuid; //店铺id
    
    private String  suppotCod;
    
    private double  totalMoney;  //总价格
    
    private String  uuid;  //购物车id

    public String getNowPromotionUuid() {
        return nowPromotionUuid;
    }

    public void setNowPromotionUuid(String nowPromotionUuid) {
        this.nowPromotionUuid = nowPromotionUuid;
    }

    /**
     * affix is a double like the money fields and reads 0.0 if never set, which cannot be told
     * apart from a real zero.
     */
    public double getAffix() {
        return affix;
    }

    public void setAffix(double affix) {
        this.affix = affix;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getIsOrderFreeFreight() {
        return isOrderFreeFreight;
    }

    public void setIsOrderFreeFreight(String isOrderFreeFreight) {
        this.isOrderFreeFreight = isOrderFreeFreight;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getPromotionOfferMoney() {
        return promotionOfferMoney;
    }

    public void setPromotionOfferMoney(double promotionOfferMoney) {
        this.promotionOfferMoney = promotionOfferMoney;
    }

    public String getShipType() {
        return shipType;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getShowPromotion() {
        return showPromotion;
    }

    public void setShowPromotion(String showPromotion) {
        this.showPromotion = showPromotion;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getSuppotCod() {
        return suppotCod;
    }

    public void setSuppotCod(String suppotCod) {
        this.suppotCod = suppotCod;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the stored array, not a copy; it is null until set, so iterate only after a null
     * check.
     */
    public CartManagerProductModel[] getCartManagerDetailList() {
        return cartManagerDetailList;
    }

    public void setCartManagerDetailList(CartManagerProductModel[] cartManagerDetailList) {
        this.cartManagerDetailList = cartManagerDetailList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
