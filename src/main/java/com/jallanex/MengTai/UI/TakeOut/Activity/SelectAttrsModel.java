/*
 * Serializable holder for one selected goods option: the chosen attribute name, the quantity and
 * the attribute uuids string.
 */
package com.jallanex.MengTai.UI.TakeOut.Activity;

import java.io.Serializable;

public class SelectAttrsModel implements Serializable {

    /**
     * 商品选中属性名称
     */
    private String attrName;

    /**
     * 商品数量
     */
    private int goodsNum;

    /**
     * 商品属性的uuid
     */
    private String attrUuids;

    public SelectAttrsModel() {

    }

    /**
     * Arguments come in the order count, name, uuids, which differs from the order the fields are
     * declared in.
     */
    public SelectAttrsModel(int goodsNum, String attrName, String attrUuids) {
        this.goodsNum = goodsNum;
        this.attrName = attrName;
        this.attrUuids = attrUuids;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getAttrUuids() {
        return attrUuids;
    }

    public void setAttrUuids(String attrUuids) {
        this.attrUuids = attrUuids;
    }
}
