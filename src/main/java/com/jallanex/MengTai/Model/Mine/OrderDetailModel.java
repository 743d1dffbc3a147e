/*
 * Serializable holder for one order line as it appears in an order's details: product and SKU,
 * after-service center, prices, quantity, state codes, spec list and audit fields. Amounts are
 * double primitives, so an absent amount reads as 0.0 rather than null. IDs, times and state codes
 * stay strings, and mapCondition carries extra state in a nested object. Each getter and setter
 * touches only its own field; nothing is computed, validated or cross-checked, and no call order
 * matters. OrderDetailResponse holds an array of these.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.ShopCartPage.MapCondition;

import java.io.Serializable;

public class OrderDetailModel implements Serializable {
    /**
     * afterServiceName : 售后中心名称
     * afterServiceUuid : 14866470620106496001
     * productMainImageUrl : h78c
     * productNo : 1041036
     * skuNo : 1050002
     * productMainImageKey : 0131/1422/goodspic_pcbig.png
     * productName : 钢丝帘线
     * basePrice : 0.02
     * saleMinPrice : 0.01
     * totalPrice : 0.02
     * discountPrice : 0
     * freeMoney : 0
     * returnNum : 0
     * mapCondition : {"appraiseState":64,"detailState":4}
     * state : 100
     * sortType : 100
     * specValue : 类型:205;
     * spec : 类型:205;
     * sortName : 铁丝/绳/线类
     * specList : [{"optionName":{"optionName":""},"specAttrName":"类型","spacAttrDetail":"钢丝帘线","uuid":"14094409540764672001","productUuid":"14110230884119552008","sortCakey":"1042434001","createOpeTime":"2017-09-06 20:12:23","createOper":"14085638030047232001","opeTime":"2017-09-06 20:12:23","oper":"14085638030047232001","delFlag":0,"version":0,"state":20}]
     * sunState : VENDER_SUB
     * appraiseState : 64
     * orderMainUuid : 14890185509868544002
     * tempPrice : 0
     * integral : 2
     * uuid : 14892473692573696001
     * totalFreePrice : 0
     * promotionPrice : 0
     * productUuid : 14110230884119552008
     * marketPrice : 100
     * payPrice : 1
     * note : {"introduction":""}
     * buyNum : 1
     * skuPayPrice : 1
     * detailState : 4
     * version : 0
     * delFlag : 0
     * createOpeTime : 2017-12-12 16:58:12
     * createOper : 14103191174619136044
     * opeTime : 2017-12-21 14:37:50
     * oper : 14097295584680448134
     */

    private String afterServiceName;
    /**
     * Like every ID here, a 20-digit number such as 14866470620106496001 is above the long
     * maximum, so it is held as a string.
     */
    private String afterServiceUuid;
    /**
     * Independent of productMainImageKey; neither is derived from the other here.
     */
    private String productMainImageUrl;
    private String productNo;
    private String skuNo;
    private String productMainImageKey;
    private String productName;
    /**
     * As a double, an amount missing from the data reads as 0.0, and sums show binary rounding:
     * 0.01 + 0.02 gives 0.030000000000000002.
     */
    private double basePrice;
    private double saleMinPrice;
    /**
     * Stored as given, not computed; in the sample basePrice 0.02 times buyNum 1 matches it, but
     * no code here checks that.
     */
    private double totalPrice;
    private double freeMoney;
    private int returnNum;
    /**
     * Not in the sample above, so it keeps its default 0.0 unless set.
     */
    private double refundMoney;
    /**
     * In the sample it repeats appraiseState 64 and detailState 4, but the nested copy and the
     * top-level fields are separate, and setting one leaves the other unchanged.
     */
    private MapCondition mapCondition;
    /**
     * Held as a string although the sample shows 100, so comparing it to a number needs parsing
     * first.
     */
    private String state;
    private String sortType;
    private String specValue;
    private String spec;
    private String sortName;
    /**
     * Held by reference: the getter returns this array and the setter stores the caller's, with no
     * copy either way.
     */
    private SpecListModel[] specList;
    private String specStr;
    private String sunState;
    private String appraiseState;
    private String orderMainUuid;
    private double tempPrice;
    /**
     * An int, so the sample's 2 fits and an absent value reads as 0.
     */
    private int integral;
    /**
     * PayMoney has a double setter, like the other amount setters.
     */
    private double payMoney;
    private String uuid;
    private double totalFreePrice;
    private double promotionPrice;
    private String productUuid;
    private double marketPrice;
    private double payPrice;
    private String note;
    /**
     * Declared double while setBuyNum takes int, so any count set through the setter is whole; for
     * example, 1 is stored as 1.0.
     */
    private double buyNum;
    private double skuPayPrice;
    private String detailState;
    private int delFlag;
    private String createOpeTime;
    private String createOper;
    private String opeTime;
    private String oper;
    /**
     * Held as a string, unlike the double amounts above, so no numeric default applies and it is
     * null when unset.
     */
    private String finalPrice;
    private String productType;// 产品类型
    /**
     * Also a string amount; nothing here relates it to totalPrice.
     */
    private String detailTotalPrice;

    public String getAfterServiceName() {
        return afterServiceName;
    }

    public void setAfterServiceName(String afterServiceName) {
        this.afterServiceName = afterServiceName;
    }

    public String getAfterServiceUuid() {
        return afterServiceUuid;
    }

    public void setAfterServiceUuid(String afterServiceUuid) {
        this.afterServiceUuid = afterServiceUuid;
    }

    public String getAppraiseState() {
        return appraiseState;
    }

    public void setAppraiseState(String appraiseState) {
        this.appraiseState = appraiseState;
    }

    public double getBasePrice() {
        return basePrice;
    }

    /**
     * Amount setters take double like their fields, so fractional amounts such as 0.01 can be
     * set.
     */
    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Returns the double, so a count of 1 concatenated into text shows as "1.0"; cast to int for a
     * whole count.
     */
    public double getBuyNum() {
        return buyNum;
    }

    /**
     * The int argument widens to double with no loss for any int value.
     */
    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public void setCreateOper(String createOper) {
        this.createOper = createOper;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Returns detailState as stored, independent of the copy inside mapCondition.
     */
    public String getDetailState() {
        return detailState;
    }

    public void setDetailState(String detailState) {
        this.detailState = detailState;
    }

    public double getFreeMoney() {
        return freeMoney;
    }

    /**
     * Takes double, like setBasePrice.
     */
    public void setFreeMoney(double freeMoney) {
        this.freeMoney = freeMoney;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public MapCondition getMapCondition() {
        return mapCondition;
    }

    /**
     * Keeps the given object by reference, so later changes to it show through getMapCondition.
     */
    public void setMapCondition(MapCondition mapCondition) {
        this.mapCondition = mapCondition;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    public void setOrderMainUuid(String orderMainUuid) {
        this.orderMainUuid = orderMainUuid;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getProductMainImageKey() {
        return productMainImageKey;
    }

    public void setProductMainImageKey(String productMainImageKey) {
        this.productMainImageKey = productMainImageKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    /**
     * Returns 0.0 when the field was never set, which cannot be told apart from a real zero
     * refund.
     */
    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public double getSaleMinPrice() {
        return saleMinPrice;
    }

    public void setSaleMinPrice(double saleMinPrice) {
        this.saleMinPrice = saleMinPrice;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public double getSkuPayPrice() {
        return skuPayPrice;
    }

    public void setSkuPayPrice(double skuPayPrice) {
        this.skuPayPrice = skuPayPrice;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public SpecListModel[] getSpecList() {
        return specList;
    }

    public void setSpecList(SpecListModel[] specList) {
        this.specList = specList;
    }

    public String getSpecStr() {
        return specStr;
    }

    public void setSpecStr(String specStr) {
        this.specStr = specStr;
    }

    public String getSunState() {
        return sunState;
    }

    public void setSunState(String sunState) {
        this.sunState = sunState;
    }

    public double getTempPrice() {
        return tempPrice;
    }

    public void setTempPrice(double tempPrice) {
        this.tempPrice = tempPrice;
    }

    public double getTotalFreePrice() {
        return totalFreePrice;
    }

    public void setTotalFreePrice(double totalFreePrice) {
        this.totalFreePrice = totalFreePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductMainImageUrl() {
        return productMainImageUrl;
    }

    public void setProductMainImageUrl(String productMainImageUrl) {
        this.productMainImageUrl = productMainImageUrl;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    /**
     * Returns the state string unchanged; nothing here maps it to a name or checks it against
     * detailState.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the text as stored, with no parsing or formatting.
     */
    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * Like the other double amounts, this is 0.0 when never set, and it is not derived from
     * payPrice or buyNum.
     */
    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }


    public String getDetailTotalPrice() {
        return detailTotalPrice;
    }

    public void setDetailTotalPrice(String detailTotalPrice) {
        this.detailTotalPrice = detailTotalPrice;
    }
}
