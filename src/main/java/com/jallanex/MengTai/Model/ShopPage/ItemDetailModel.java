/*
 * Describes one product detail: names, images, description, price, stock, store and SKU number as
 * strings, plus the attribute groups to choose from and the spec list held in the nested
 * AttrStock. Only skuNo has a setter, so a chosen SKU can be recorded on the model while every
 * other field stays as received.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.MengTai.Model.ShopCartPage.SpecJsonModel;

import java.io.Serializable;

public class ItemDetailModel implements Serializable {

    private String adviceNote;
    private AttrStock attrStock;
    private String bigImageUrl;
    private String desc;
    private String productName;
    private String productUuid;
    /**
     * Each entry is one attribute name with its values; the array is returned as stored, not
     * copied.
     */
    private ChoosedAttributeInValueJson[] selectAttrValues;
    private String shopPrice;
    private String skuNo;
    private String smallImageUrl;
    private String stock;
    private String storeName;
    private String storeUuid;

    public String getAdviceNote() {
        return adviceNote;
    }

    public AttrStock getAttrStock() {
        return attrStock;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public ChoosedAttributeInValueJson[] getSelectAttrValues() {
        return selectAttrValues;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public String getStock() {
        return stock;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    /**
     * Wraps an array of SpecJsonModel value/valueUuid pairs; with no setter, it is filled only
     * through deserialization or reflection.
     */
    public static class AttrStock implements Serializable {

        private SpecJsonModel[] specModel;

        public SpecJsonModel[] getSpecModel() {
            return specModel;
        }
    }
}
