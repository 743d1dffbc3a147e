/*
 * Holds one group-buy record: creation and edit times, an end time and a current time, main and
 * secondary participants, two int counts, a type, an image key, a promotion id and a phone number.
 * All fields are set and read through plain accessors with no validation. The class implements
 * Serializable so the record can be passed whole.
 */
package com.jallanex.MengTai.Model.SearchPage;

import java.io.Serializable;

public class GroupBuyModel implements Serializable {

    private String createOpeTime; // 创建时间
    private String delFlag; // 删除标识
    /**
     * grouponCount and grouponNumber are ints that default to 0 when unset, and nothing here
     * relates the two. For example, a grouponCount of 5 and a grouponNumber of 3 are both stored
     * exactly as given.
     */
    private int grouponCount; // 拼团次数（人数）
    /**
     * grouponMain and grouponSubsidiary are single Strings; the model does not split them or count
     * entries within them.
     */
    private String grouponMain; // 主要拼团人
    private String uuid;
    private String grouponNO; // 主要拼团人单号
    private int grouponNumber; // 开团单数（n人拼团n人以上开团）
    private String grouponSubsidiary; // 次要拼团人
    private String grouponType; // 拼团类型
    private String imageKey; // 图片key
    private String opeTime; // 修改时间
    private String promotionUuid; // 活动ID
    private String tel; // 收货地址手机号码
    /**
     * endTime and nowTime are both kept as Strings, and the model does no parsing or comparison.
     * Any countdown must parse both values itself and cope with null.
     */
    private String endTime; // 过期时间
    private String nowTime; // 当前时间

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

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

    public String getOpeTime() {
        return opeTime;
    }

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
