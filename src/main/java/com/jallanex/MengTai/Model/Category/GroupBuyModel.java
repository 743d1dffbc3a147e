/*
 * Describes one store's experience package. It holds the name, id, price and image, the category
 * and chosen spec, and the sales and collection counts. It also holds the usage state and time,
 * the unavailable periods, a start and end date, notices and the products included. Serializable,
 * so a whole package travels between components as one object. Every member is a bare field with a
 * getter and setter, with no checks or derived values. Prices are mixed: groupPrice and minPrice
 * are double, while redPrice and redMoney are String, so comparing them needs a conversion on one
 * side.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class GroupBuyModel implements Serializable{

    private String categoryUuid;//商品种类编号
    private String choosedAttr;//商品规格
    private String groupName;//体验名称
    /**
     * A primitive double, so an unset price reads 0.0 and looks the same as a real zero price.
     */
    private double groupPrice;//体验套餐价格
    private String groupUuid;//体验套餐编号
    private String imageKey;//商品图片地址
    /**
     * Also a double defaulting to 0.0 and open to binary rounding; 0.1 + 0.2 yields
     * 0.30000000000000004, so format the value before display.
     */
    private double minPrice;//商品最低价格
    /**
     * Stored beside noUseTimeList, but nothing here ties the two together; keeping them consistent
     * falls to whoever sets them.
     */
    private String noUseDateState;
    /**
     * Null, not empty, until set, so iterating it needs a null check.
     */
    private ServiceUseTimeModel[] noUseTimeList;
    private String redPrice;//套餐商品价格
    private String saleNum;//商品总销量
    private String storeUuid;//门店编号
    private String useState;
    private String useTime;
    private String collectNum;
    private String redMoney;
    /**
     * Both dates are plain strings with no parsing or ordering check, so an end date earlier than
     * the start is stored as given.
     */
    private String startDate;
    private String endDate;
    /**
     * getNoticeList hands out this same array, so edits by one caller are seen by every holder of
     * the model.
     */
    private String[] noticeList;


    /**
     * Array of the products in the package, returned and replaced by reference like noticeList.
     */
    private ServiceGoodProductModel[] productMainList;


    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public String[] getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(String[] noticeList) {
        this.noticeList = noticeList;
    }

    public ServiceGoodProductModel[] getProductMainList() {
        return productMainList;
    }

    public void setProductMainList(ServiceGoodProductModel[] productMainList) {
        this.productMainList = productMainList;
    }
    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public String getChoosedAttr() {
        return choosedAttr;
    }

    public void setChoosedAttr(String choosedAttr) {
        this.choosedAttr = choosedAttr;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getNoUseDateState() {
        return noUseDateState;
    }

    public void setNoUseDateState(String noUseDateState) {
        this.noUseDateState = noUseDateState;
    }

    public String getRedPrice() {
        return redPrice;
    }

    public void setRedPrice(String redPrice) {
        this.redPrice = redPrice;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getUseState() {
        return useState;
    }

    public void setUseState(String useState) {
        this.useState = useState;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
    public ServiceUseTimeModel[] getNoUseTimeList() {
        return noUseTimeList;
    }

    public void setNoUseTimeList(ServiceUseTimeModel[] noUseTimeList) {
        this.noUseTimeList = noUseTimeList;
    }

}
