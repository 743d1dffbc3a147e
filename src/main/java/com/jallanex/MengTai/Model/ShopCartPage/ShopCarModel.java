/*
 * Holds one shopping-cart line: product identity and image, chosen attributes, prices, quantity,
 * stock and skuState as strings, plus the promotions in sutibleList and some local flags. Most
 * fields are read-only. buyNum, totalPrice and the check-box, edit-mode and position fields have
 * setters, so the cart can change them in place. Getters return stored references directly, so the
 * arrays and lists they hand out are the model's own.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;
import java.util.List;

public class ShopCarModel implements Serializable {

    private String attrIds;
    private AttValues[] attrValues;
    private String basePrice;
    private String buyNum;
    private String productId;
    private String productImgUrl;
    private String productName;
    private String reduceMoney;
    private String skuState;
    private String stock;
    /**
     * storeUuid is public, so it can be written directly as well as read through getStoreUuid.
     */
    public String storeUuid;
    private List<PromotionInteactiveModel> sutibleList;
    private String totalPrice;
    /**
     * checked, isItemCheckBox, isItemEditMode and position default to false, false, false and 0
     * until set; checked has no setter here.
     */
    private boolean checked;
    private boolean isItemCheckBox;
    private boolean isItemEditMode;
    private int position;

    public String getAttrIds() {
        return attrIds;
    }

    public AttValues[] getAttrValues() {
        return attrValues;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getBuyNum() {
        return buyNum;
    }

    /**
     * setBuyNum does not touch totalPrice; a caller that changes the quantity must also call
     * setTotalPrice if the total should follow.
     */
    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public String getSkuState() {
        return skuState;
    }

    public String getStock() {
        return stock;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public List<PromotionInteactiveModel> getSutibleList() {
        return sutibleList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isItemCheckBox() {
        return isItemCheckBox;
    }

    public void setIsItemCheckBox(boolean isItemCheckBox) {
        this.isItemCheckBox = isItemCheckBox;
    }

    public boolean isItemEditMode() {
        return isItemEditMode;
    }

    public void setIsItemEditMode(boolean isItemEditMode) {
        this.isItemEditMode = isItemEditMode;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
