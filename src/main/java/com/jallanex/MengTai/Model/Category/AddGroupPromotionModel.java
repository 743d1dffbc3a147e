/*
 * Serializable bean for one group-buy promotion. It holds the promotion's number and uuids, group
 * size and count, price, linked stock, type, image key, leader and subsidiary contact fields, and
 * time stamps. Counts and stock are ints, the group price is a double, and everything else is a
 * String. Accessors store and return values unchanged, so unset ints read 0, the double 0.0 and
 * strings null.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class AddGroupPromotionModel implements Serializable {

    private String grouponSubImageKey;//团购团二维码图片
    private String grouponSubTel;//团购团电话号码
    private String grouponSubsidiary;//团购团地址
    private String createOpeTime;//团购创建时间
    /**
     * End time and server time (nowTime) are both text in whatever format they were set; working
     * out the time left needs the caller to parse both.
     */
    private String endTime;//团购结束时间
    /**
     * grouponCount and grouponNumber are separate ints; the class never compares them or checks
     * either against grouponSaleStock.
     */
    private int grouponCount;
    private String grouponMain;
    private String grouponNO;//团购编号
    private int grouponNumber;//团购人数
    /**
     * Group price as a double; reads 0.0 when never set.
     */
    private double grouponPrice;//团购价
    private int grouponSaleStock;//关联参团规格的库存
    /**
     * The type is free text; nothing here limits it to the two kinds named in its comment.
     */
    private String grouponType;//团购类型（拼团还是秒杀）
    private String imageKey;//商品图片
    private String nowTime;//当前服务器时间
    private String opeTime;//当前操作时间
    /**
     * promotionUuid names the promotion, while uuid at the end holds the product's; the two are
     * kept apart.
     */
    private String promotionUuid;//当前团购UUID
    private String tel;//团长电话
    private String uuid;//商品uuid

    public String getGrouponSubImageKey() {
        return grouponSubImageKey;
    }

    public void setGrouponSubImageKey(String grouponSubImageKey) {
        this.grouponSubImageKey = grouponSubImageKey;
    }

    public String getGrouponSubTel() {
        return grouponSubTel;
    }

    public void setGrouponSubTel(String grouponSubTel) {
        this.grouponSubTel = grouponSubTel;
    }

    public String getGrouponSubsidiary() {
        return grouponSubsidiary;
    }

    public void setGrouponSubsidiary(String grouponSubsidiary) {
        this.grouponSubsidiary = grouponSubsidiary;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The accessors below copy nothing and derive nothing from other fields.
     */
    public int getGrouponCount() {
        return grouponCount;
    }

    public void setGrouponCount(int grouponCount) {
        this.grouponCount = grouponCount;
    }

    public String getGrouponMain() {
        return grouponMain;
    }

    public void setGrouponMain(String grouponMain) {
        this.grouponMain = grouponMain;
    }

    public String getGrouponNO() {
        return grouponNO;
    }

    public void setGrouponNO(String grouponNO) {
        this.grouponNO = grouponNO;
    }

    public int getGrouponNumber() {
        return grouponNumber;
    }

    public void setGrouponNumber(int grouponNumber) {
        this.grouponNumber = grouponNumber;
    }

    public double getGrouponPrice() {
        return grouponPrice;
    }

    public void setGrouponPrice(double grouponPrice) {
        this.grouponPrice = grouponPrice;
    }

    public int getGrouponSaleStock() {
        return grouponSaleStock;
    }

    /**
     * Accepts any int, zero or negative included.
     */
    public void setGrouponSaleStock(int grouponSaleStock) {
        this.grouponSaleStock = grouponSaleStock;
    }

    public String getGrouponType() {
        return grouponType;
    }

    public void setGrouponType(String grouponType) {
        this.grouponType = grouponType;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getOpeTime() {
        return opeTime;
    }

    /**
     * opeTime is stored separately from createOpeTime; setting one does not touch the other.
     */
    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getPromotionUuid() {
        return promotionUuid;
    }

    public void setPromotionUuid(String promotionUuid) {
        this.promotionUuid = promotionUuid;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
