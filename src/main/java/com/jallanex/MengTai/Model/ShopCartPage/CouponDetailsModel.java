/*
 * Describes one coupon for display and selection: its type codes, amount, spending threshold,
 * validity window, owner and use state. All values are Strings with a getter and setter each and
 * no checks, so parsing, date comparison and eligibility tests are done by callers.
 * CartManagerModel lists these in its couponList.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

/**
 * Serialization reaches the mapCondition field, so MapCondition must also be Serializable for an
 * instance with that field set to be written.
 */
public class CouponDetailsModel implements Serializable {

    /**
     * couponDetailNo and uuid are separate fields, and which one identifies the coupon in a
     * request is up to callers.
     */
    private String couponDetailNo;
    private String benefactor;//发放人
    private String createTime;//创建时间
    private String useRange;//使用范围
    private String scope;//适用范围
    private String couponTypeUuid;//优惠券类型ID(US-COUPON-TYPE)
    private String sortName;
    private String sortType;
    private String opeTime;
    private String oper;
    private String useOrderMainUuid;// 使用于哪个订单（orderMain 编号）
    /**
     * Compared as text; nothing here restricts it to the four codes listed.
     */
    private String couponTypeType;//优惠券类型 1:全场通用 2:部分商品通用 3:部分分类通用 4:运费券
    /**
     * Stored as text, so comparing it to an order total as strings gives wrong results: "99.5"
     * sorts after "100" because '9' follows '1'. Callers must parse both before checking the
     * threshold.
     */
    private String minConsumeMoney;//最低消费金额
    private String storeUuid;
    /**
     * No check ties this amount to minConsumeMoney or requires it to be positive, so any value is
     * stored as given.
     */
    private String money;//优惠金额
    /**
     * Distinct from couponTypeType and couponTypeUuid; the three are set independently and nothing
     * here keeps them consistent.
     */
    private String couponType; //（优惠券种类 0 线上优惠券 ，1 优惠券 ）
    /**
     * Not updated from endTime, so a coupon past its end time keeps whatever state was last set.
     */
    private String state;//0未用 1已用 2 已过期
    private String couponTypeName;

    private String customerName;// 优惠券所属用户名称
    private String customerUuid;//优惠券所属用户
    private String uuid;
    /**
     * This class does not compare it with beginTime or endTime.
     */
    private String useTime;  //可使用（用券传参）
    /**
     * Both times stay unparsed text, so a validity check must parse them in the format they
     * arrived in.
     */
    private String beginTime;//优惠券使用开始时间
    private String endTime;//优惠券使用结束时间
    private MapCondition mapCondition;
    /**
     * A text flag whose values are not defined in this class.
     */
    private String cansend;
    private String delFlag;

    public String getCouponTypeType() {
        return couponTypeType;
    }

    public void setCouponTypeType(String couponTypeType) {
        this.couponTypeType = couponTypeType;
    }

    public String getBenefactor() {
        return benefactor;
    }

    public void setBenefactor(String benefactor) {
        this.benefactor = benefactor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUseRange() {
        return useRange;
    }

    public void setUseRange(String useRange) {
        this.useRange = useRange;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getCouponTypeUuid() {
        return couponTypeUuid;
    }

    public void setCouponTypeUuid(String couponTypeUuid) {
        this.couponTypeUuid = couponTypeUuid;
    }

    public String getState() {
        return state;
    }

    /**
     * Accepts any text, including codes outside the three listed on the field.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getUseOrderMainUuid() {
        return useOrderMainUuid;
    }

    public void setUseOrderMainUuid(String useOrderMainUuid) {
        this.useOrderMainUuid = useOrderMainUuid;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public MapCondition getMapCondition() {
        return mapCondition;
    }

    public void setMapCondition(MapCondition mapCondition) {
        this.mapCondition = mapCondition;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getMinConsumeMoney() {
        return minConsumeMoney;
    }

    public void setMinConsumeMoney(String minConsumeMoney) {
        this.minConsumeMoney = minConsumeMoney;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getCansend() {
        return cansend;
    }

    public void setCansend(String cansend) {
        this.cansend = cansend;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getCouponDetailNo() {
        return couponDetailNo;
    }

    /**
     * Stores the number without checking it against nowAppointCouponNo or offlineCouponNo in
     * CartManagerModel.
     */
    public void setCouponDetailNo(String couponDetailNo) {
        this.couponDetailNo = couponDetailNo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

}
