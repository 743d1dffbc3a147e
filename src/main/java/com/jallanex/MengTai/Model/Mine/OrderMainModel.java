/*
 * Holds one order as a flat, mutable bean. It has scalar fields for identities, states, times,
 * money and people, plus references to nested models for the order source, the detail lines and
 * two button models. Every getter and setter reads or assigns its field directly, with no checks,
 * conversion or copying, so the object returns exactly what was last set, including null, zero and
 * false. Money values come in mixed types (double, int and String), so callers must convert them
 * before doing arithmetic across fields. Implementing Serializable lets a whole order move through
 * Java serialization, which also writes every non-null nested model.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape. Adding,
 * removing or retyping a field changes that value, and bytes written under the earlier shape then
 * fail to deserialize with InvalidClassException.
 */
public class OrderMainModel implements Serializable {
    /**
     * This is a nested model. Under Java serialization it must itself be Serializable when
     * non-null, or writing the order throws NotSerializableException; the same rule applies to
     * detailList, storeButton and ucenterButton.
     */
    private OrderListFromModel orderFrom;
    /**
     * Stored as plain text and returned unchanged, so any date format set here comes back as-is.
     * It is a different field from getOrderTime further down.
     */
    private String orderTime;
    private String affixation;
    /**
     * A String, while payMoney below is a double, so combining the two needs parsing first:
     * Double.parseDouble("5.00") gives 5.0, and a null or non-numeric value throws at that point,
     * not here.
     */
    private String integralReduceMoney;
    /**
     * A primitive double, so it defaults to 0.0 when never set, and an unset value cannot be told
     * apart from a real zero.
     */
    private double payMoney;
    private String presented;
    /**
     * Null until set and possibly empty, so code that iterates over it should check for both.
     */
    private OrderDetailModel[] detailList;
    private String commentState;
    private String payOrderId;
    private String nickName;
    private String image;
    /**
     * The field is literally named getOrderTime, so its accessors are getGetOrderTime and
     * setGetOrderTime. Nothing in this class keeps it in step with orderTime.
     */
    private String getOrderTime;
    private String accountState;
    /**
     * Boolean fields use is-prefixed getters (isAfterSaleButton, isOvertime), so bean tooling sees
     * the property as afterSaleButton, not isAfterSaleButton.
     */
    private boolean afterSaleButton;
    private String appraiseState;
    private String arrivalConformState;
    private int buyNum;
    private String changeState;
    /**
     * commission and secondCommission are ints, so they hold whole values only: a caller that
     * stores (int) 12.9 gets 12, because the cast truncates toward zero.
     */
    private int commission;
    private String commissionerMobile;
    private String commissionerName;
    private String createOpeTime;
    private String createOper;
    private String customerName;
    private String customerUuid;
    /**
     * delFlag and permanentDel are primitive ints that read 0 when never set; this class gives 0
     * no special meaning.
     */
    private int delFlag;
    private int delayDays;
    private String delayReason;
    private int detailRowspan;
    private String distributionMessage;
    private String expectedSendTime;
    /**
     * freight, tempFreight and the double totals inherit binary floating-point rounding: 0.1 + 0.2
     * gives 0.30000000000000004, so round sums of these fields before display or equality checks.
     */
    private double freight;
    private int integral;
    private String mobile;
    private String note;
    private String opeTime;
    private String oper;
    /**
     * An int, unlike the double totalFreePrice, so any fractional part is lost when a caller casts
     * a value down to fit here.
     */
    private int orderFreePrice;
    private String orderGroupUuid;
    private String orderId;
    private String orderState;
    private String orderStatusName;
    private String orderType;
    private String orderTypeName;
    private boolean overtime;
    /**
     * Independent of payMoney; no code here keeps the two equal or derives one from the other.
     */
    private double payPrice;
    private String payState;
    private String payTime;
    private String payType;
    private String payTypeName;
    private int permanentDel;
    /**
     * productMoney and totalMoney are Strings, while totalPrice and totalAmountPrice are doubles,
     * so mixing them requires parsing the text first.
     */
    private String productMoney;
    private String receive;
    private String receiveAddress;
    private String receiveTime;
    private double refundMoney;
    private String refundState;
    private String refundType;
    private String returnState;
    private String salesmanName;
    private String salesmanUuid;
    private int secondCommission;
    private String secondSalesmanName;
    private String secondSalesmanUuid;
    private String sendCouponState;
    private String sendPointsState;
    private String sendTime;
    private String serviceType;
    private String serviceTypeName;
    private String serviceUuid;
    private String shipType;
    private String shipTypeName;
    private String shopState;
    private String sortName;
    private String sortType;
    private String splitState;
    /**
     * Shared by reference, so changes made through the returned object show up in every holder of
     * this order.
     */
    private StoreButtonModel storeButton;
    private String storeMobile;
    private String storeName;
    private String storeShopLogo;
    private String storeShopName;
    private String storeUuid;
    private String sunState;
    private double tailMoney;
    private double tempFreight;
    private double totalAmountPrice;
    private double totalFreePrice;
    /**
     * Nothing in this class links this text to the numeric totalPrice; each keeps whatever was
     * last set.
     */
    private String totalMoney;
    private double totalPrice;
    /**
     * Like storeButton, this is held by reference, and it must be Serializable whenever it is
     * non-null during serialization.
     */
    private OrderAfterUcenterButtonModel ucenterButton;
    /**
     * uuid and orderId are separate fields, and neither is computed from the other.
     */
    private String uuid;
    /**
     * A primitive int that defaults to 0 until set.
     */
    private int version;

    /**
     * Returns the stored reference, not a copy, so edits through it change this order's source
     * model.
     */
    public OrderListFromModel getOrderFrom() {
        return orderFrom;
    }

    /**
     * Keeps the caller's object; a later change the caller makes to it shows through getOrderFrom.
     */
    public void setOrderFrom(OrderListFromModel orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getAffixation() {
        return affixation;
    }

    public void setAffixation(String affixation) {
        this.affixation = affixation;
    }

    public String getIntegralReduceMoney() {
        return integralReduceMoney;
    }

    public void setIntegralReduceMoney(String integralReduceMoney) {
        this.integralReduceMoney = integralReduceMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPresented() {
        return presented;
    }

    public void setPresented(String presented) {
        this.presented = presented;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes the detail lines every
     * holder of this order sees.
     */
    public OrderDetailModel[] getDetailList() {
        return detailList;
    }

    /**
     * Stores the caller's array reference without copying it; passing null clears the list, and
     * getDetailList then returns null.
     */
    public void setDetailList(OrderDetailModel[] detailList) {
        this.detailList = detailList;
    }

    public String getCommentState() {
        return commentState;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Reads the field named getOrderTime, not orderTime; the two can differ.
     */
    public String getGetOrderTime() {
        return getOrderTime;
    }

    public void setGetOrderTime(String getOrderTime) {
        this.getOrderTime = getOrderTime;
    }

    public String getAccountState() {
        return accountState;
    }

    public void setAccountState(String accountState) {
        this.accountState = accountState;
    }

    /**
     * Returns false when the field was never set, because boolean fields default to false.
     */
    public boolean isAfterSaleButton() {
        return afterSaleButton;
    }

    public void setAfterSaleButton(boolean afterSaleButton) {
        this.afterSaleButton = afterSaleButton;
    }

    public String getAppraiseState() {
        return appraiseState;
    }

    public void setAppraiseState(String appraiseState) {
        this.appraiseState = appraiseState;
    }

    public String getArrivalConformState() {
        return arrivalConformState;
    }

    public void setArrivalConformState(String arrivalConformState) {
        this.arrivalConformState = arrivalConformState;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getChangeState() {
        return changeState;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getCommissionerMobile() {
        return commissionerMobile;
    }

    public void setCommissionerMobile(String commissionerMobile) {
        this.commissionerMobile = commissionerMobile;
    }

    public String getCommissionerName() {
        return commissionerName;
    }

    public void setCommissionerName(String commissionerName) {
        this.commissionerName = commissionerName;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(int delayDays) {
        this.delayDays = delayDays;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    public int getDetailRowspan() {
        return detailRowspan;
    }

    public void setDetailRowspan(int detailRowspan) {
        this.detailRowspan = detailRowspan;
    }

    public String getDistributionMessage() {
        return distributionMessage;
    }

    public void setDistributionMessage(String distributionMessage) {
        this.distributionMessage = distributionMessage;
    }

    public String getExpectedSendTime() {
        return expectedSendTime;
    }

    public void setExpectedSendTime(String expectedSendTime) {
        this.expectedSendTime = expectedSendTime;
    }

    /**
     * Returns 0.0 when unset, the same value as a real zero freight.
     */
    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public int getOrderFreePrice() {
        return orderFreePrice;
    }

    public void setOrderFreePrice(int orderFreePrice) {
        this.orderFreePrice = orderFreePrice;
    }

    public String getOrderGroupUuid() {
        return orderGroupUuid;
    }

    public void setOrderGroupUuid(String orderGroupUuid) {
        this.orderGroupUuid = orderGroupUuid;
    }

    /**
     * Returns the text as stored; no trimming or format check takes place.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public boolean isOvertime() {
        return overtime;
    }

    public void setOvertime(boolean overtime) {
        this.overtime = overtime;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getPermanentDel() {
        return permanentDel;
    }

    public void setPermanentDel(int permanentDel) {
        this.permanentDel = permanentDel;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public String getReceive() {
        return receive;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getReturnState() {
        return returnState;
    }

    public void setReturnState(String returnState) {
        this.returnState = returnState;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSalesmanUuid() {
        return salesmanUuid;
    }

    public void setSalesmanUuid(String salesmanUuid) {
        this.salesmanUuid = salesmanUuid;
    }

    public int getSecondCommission() {
        return secondCommission;
    }

    public void setSecondCommission(int secondCommission) {
        this.secondCommission = secondCommission;
    }

    public String getSecondSalesmanName() {
        return secondSalesmanName;
    }

    public void setSecondSalesmanName(String secondSalesmanName) {
        this.secondSalesmanName = secondSalesmanName;
    }

    public String getSecondSalesmanUuid() {
        return secondSalesmanUuid;
    }

    public void setSecondSalesmanUuid(String secondSalesmanUuid) {
        this.secondSalesmanUuid = secondSalesmanUuid;
    }

    public String getSendCouponState() {
        return sendCouponState;
    }

    public void setSendCouponState(String sendCouponState) {
        this.sendCouponState = sendCouponState;
    }

    public String getSendPointsState() {
        return sendPointsState;
    }

    public void setSendPointsState(String sendPointsState) {
        this.sendPointsState = sendPointsState;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getShipType() {
        return shipType;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getShipTypeName() {
        return shipTypeName;
    }

    public void setShipTypeName(String shipTypeName) {
        this.shipTypeName = shipTypeName;
    }

    public String getShopState() {
        return shopState;
    }

    public void setShopState(String shopState) {
        this.shopState = shopState;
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

    public String getSplitState() {
        return splitState;
    }

    public void setSplitState(String splitState) {
        this.splitState = splitState;
    }

    /**
     * Returns the shared StoreButtonModel reference, or null if none was set.
     */
    public StoreButtonModel getStoreButton() {
        return storeButton;
    }

    /**
     * Replaces the reference outright; the previous model is not merged into the new one.
     */
    public void setStoreButton(StoreButtonModel storeButton) {
        this.storeButton = storeButton;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreShopLogo() {
        return storeShopLogo;
    }

    public void setStoreShopLogo(String storeShopLogo) {
        this.storeShopLogo = storeShopLogo;
    }

    public String getStoreShopName() {
        return storeShopName;
    }

    public void setStoreShopName(String storeShopName) {
        this.storeShopName = storeShopName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getSunState() {
        return sunState;
    }

    public void setSunState(String sunState) {
        this.sunState = sunState;
    }

    public double getTailMoney() {
        return tailMoney;
    }

    public void setTailMoney(double tailMoney) {
        this.tailMoney = tailMoney;
    }

    public double getTempFreight() {
        return tempFreight;
    }

    public void setTempFreight(double tempFreight) {
        this.tempFreight = tempFreight;
    }

    public double getTotalAmountPrice() {
        return totalAmountPrice;
    }

    public void setTotalAmountPrice(double totalAmountPrice) {
        this.totalAmountPrice = totalAmountPrice;
    }

    public double getTotalFreePrice() {
        return totalFreePrice;
    }

    public void setTotalFreePrice(double totalFreePrice) {
        this.totalFreePrice = totalFreePrice;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns the shared reference, or null if none was set.
     */
    public OrderAfterUcenterButtonModel getUcenterButton() {
        return ucenterButton;
    }

    public void setUcenterButton(OrderAfterUcenterButtonModel ucenterButton) {
        this.ucenterButton = ucenterButton;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns 0 until setVersion is called.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
