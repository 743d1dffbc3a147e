/*
 * Serializable stock record for one SKU. It keeps locked stock, total stock, price and a note as
 * strings, plus an array of spec entries that describe the combination.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class AttrStockModel implements Serializable {
    //已锁库存
    private String lockStock;
    //价格
    private String  price;
    //特征唯一码
    private String skuNo;
    //规格集合
    private AttrStockChildModel[] specModel;
    //备注
    private String specNote;
    //总库存
    private String stock;

    /**
     * Stock counts and price are raw strings, so callers must parse them before comparing or doing
     * arithmetic; an unset field reads null.
     */
    public String getLockStock() {
        return lockStock;
    }

    public void setLockStock(String lockStock) {
        this.lockStock = lockStock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSpecNote() {
        return specNote;
    }

    public void setSpecNote(String specNote) {
        this.specNote = specNote;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Returns the stored array itself, not a copy, so element changes made by a caller show up in
     * this record.
     */
    public AttrStockChildModel[] getSpecModel() {
        return specModel;
    }

    public void setSpecModel(AttrStockChildModel[] specModel) {
        this.specModel = specModel;
    }
}
