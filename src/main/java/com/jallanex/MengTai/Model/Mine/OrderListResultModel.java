/*
 * Holds one order as returned in an order list: money totals, state strings, customer, salesman
 * and store data, times, a nested array of line items, an origin object and a holder of button
 * flags. Each field is private and exposed only through a plain getter and setter with no checks,
 * so values stay exactly as set. Unset primitives read 0 or false and unset references read null.
 * Money comes in three types: double for most amounts, int for the two commissions, and String for
 * productMoney and totalMoney.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

/**
 * Implements Serializable, and since no field is transient, default serialization also walks the
 * nested detail array, origin object and button object; a non-null one whose class is not
 * serializable makes writing fail with NotSerializableException, while the detail line and button
 * models do implement Serializable. With no serialVersionUID declared, changing fields alters the
 * computed one and breaks reading of earlier serialized copies.
 */
public class OrderListResultModel implements Serializable {

    //应返利
    private double orderFreePrice;
    //支付价格
    private double payPrice;
    //总金额
    private double totalAmountPrice;
    //应返金额
    private double totalFreePrice;
    //支付金额
    private double totalPrice;
    //账户状态
    private String accountState;
    //售后按钮
    private boolean afterSaleButton;
    //评价状态
    private String appraiseState;
    //送达状态
    private String arrivalConformState;
    //购买数量
    private int buyNum;
    //产品变更
    private String changeState;
    //佣金
    private int commission;
    //创建操作时间
    private String createOpeTime;
    //创建操作人
    private String createOper;
    //客户名称
    private String customerName;
    //客户
    private String customerUuid;
    //是否删除
    private int delFlag;
    //延误天数
    private int delayDays;
    //延迟原因
    private String delayReason;
    //明细行间
    private int detailRowspan;
    //期望发送时间
    private String expectedSendTime;
    //货运费用
    private double freight;
    //积分
    private int integral;
    //备注
    private String note;
    //操作时间
    private String opeTime;
    //操作人
    private String oper;
    //订单明细列表
    private OrderListDetailListModel[] orderDetailList;
    //来源
    private OrderListFromModel orderFrom;
    //订单组
    private String orderGroupUuid;
    //订单ID
    private String orderId;
    //订单状态
    private String orderState;
    //订单状态名称
    private String orderStatusName;
    //订单类型
    private String orderType;
    //订单类型名称
    private String orderTypeName;
    //是否超时
    private boolean overtime;
    //支付状态
    private String payState;
    //支付类型
    private String payType;
    //是否永久删除
    private int permanentDel;
    //产品金额
    private String productMoney;
    //接收时间
    private String receiveTime;
    //退款金额
    private double refundMoney;
    //退款状态
    private String refundState;
    //退款类型
    private String refundType;
    //退货状态
    private String returnState;
    //业务员名称
    private String salesmanName;
    //业务员
    private String salesmanUuid;
    //次级佣金
    private int secondCommission;
    //第二个业务员名称
    private String secondSalesmanName;
    //第二个业务员
    private String secondSalesmanUuid;
    //发送优惠券状态
    private String sendCouponState;
    //发送积分状态
    private String sendPointsState;
    //发送时间
    private String sendTime;
    //服务类型
    private String serviceType;
    //服务类型名称
    private String serviceTypeName;
    //运输类型
    private String shipType;
    //运输类型名称
    private String shipTypeName;
    //店铺状态
    private String shopState;
    //排序名称
    private String sortName;
    //排序方向
    private String sortType;
    //拆分状态
    private String splitState;
    //门店名称
    private String storeName;
    //商店名字
    private String storeShopName;
    //门店
    private String storeUuid;
    private String sunState;
    //尾款
    private double tailMoney;
    //临时运费
    private double tempFreight;
    //总金额
    private String totalMoney;
    //用户中心按钮
    private OrderListUcenterButtonModel ucenterButton;
    //主键
    private String uuid;
    //版本
    private int version;

    /**
     * This class derives no amount from another: orderFreePrice, payPrice, totalAmountPrice,
     * totalFreePrice, totalPrice, freight and tailMoney are each set on their own, so a changed
     * line item updates none of these totals.
     */
    public double getOrderFreePrice() {
        return orderFreePrice;
    }

    public void setOrderFreePrice(double orderFreePrice) {
        this.orderFreePrice = orderFreePrice;
    }

    /**
     * Like the other double amounts, pay price is binary floating point: adding 0.1 and 0.2 yields
     * 0.30000000000000004, so an equality test between a computed sum and this value can fail by a
     * tiny margin.
     */
    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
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

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAccountState() {
        return accountState;
    }

    public void setAccountState(String accountState) {
        this.accountState = accountState;
    }

    /**
     * Boolean read with the is prefix, so by bean naming its property is afterSaleButton; it
     * defaults to false, so an order whose value was never set cannot be told apart from one set
     * to false.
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

    /**
     * Order-level buy count, kept apart from each line item's buyNum; nothing here sums the detail
     * lines into it, so the two can differ.
     */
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

    /**
     * Commission is an int, as is secondCommission, so both hold whole numbers only, unlike the
     * double money fields; storing 12.75 would need a cast that keeps 12.
     */
    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    /**
     * Times such as createOpeTime, opeTime, expectedSendTime, receiveTime and sendTime are plain
     * Strings; no format is checked or parsed here, so callers that compare or order them have to
     * parse them first.
     */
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

    /**
     * Delete flag is an int kept separate from permanentDel; neither is checked against the other,
     * and both read 0 when unset.
     */
    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Delay days reads 0 both when set to 0 and when never set, so 0 alone does not show whether a
     * delay was recorded.
     */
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

    public String getExpectedSendTime() {
        return expectedSendTime;
    }

    public void setExpectedSendTime(String expectedSendTime) {
        this.expectedSendTime = expectedSendTime;
    }

    /**
     * Freight and tempFreight are separate doubles; neither is copied into the other, so updating
     * one leaves the other as it was.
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

    /**
     * Returns the origin object, or null when none was set, so callers must check for null before
     * reading its members.
     */
    public OrderListFromModel getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(OrderListFromModel orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderGroupUuid() {
        return orderGroupUuid;
    }

    public void setOrderGroupUuid(String orderGroupUuid) {
        this.orderGroupUuid = orderGroupUuid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Order state and orderStatusName are stored independently, as are orderType and
     * orderTypeName, serviceType and serviceTypeName, and shipType and shipTypeName; no lookup
     * ties a code to its name here, so setting one of a pair leaves the other unchanged.
     */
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

    /**
     * Overtime is a primitive boolean, bean property overtime, and reads false when never set.
     */
    public boolean isOvertime() {
        return overtime;
    }

    public void setOvertime(boolean overtime) {
        this.overtime = overtime;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getPermanentDel() {
        return permanentDel;
    }

    public void setPermanentDel(int permanentDel) {
        this.permanentDel = permanentDel;
    }

    /**
     * Product money is a String, not a number, so arithmetic needs parsing first:
     * Double.parseDouble("12.50") gives 12.5, while a null value throws NullPointerException and
     * text such as "abc" throws NumberFormatException.
     */
    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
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

    /**
     * Salesman name and salesmanUuid, like the matching second salesman pair, are set separately;
     * nothing checks that a name belongs to the id beside it.
     */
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

    /**
     * Sort name and sortType are carried on each order as plain strings, the same pair the line
     * item model holds; this class does not sort by them.
     */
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    /**
     * Total money is a String stored apart from the double totalAmountPrice and totalPrice; the
     * parsing rules given for productMoney apply before any arithmetic on it.
     */
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Returns the button flags object, or null if unset; a caller must check for null before
     * reading its flags, which themselves default to false.
     */
    public OrderListUcenterButtonModel getUcenterButton() {
        return ucenterButton;
    }

    public void setUcenterButton(OrderListUcenterButtonModel ucenterButton) {
        this.ucenterButton = ucenterButton;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Version is an int that reads 0 when unset; nothing here increments it.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the stored line item array itself, not a copy, so changing an element changes this
     * order too; it is null when never set and may be empty, so check both before indexing element
     * 0.
     */
    public OrderListDetailListModel[] getOrderDetailList() {
        return orderDetailList;
    }

    /**
     * Stores the caller's array reference directly, so later edits to that array show through this
     * order.
     */
    public void setOrderDetailList(OrderListDetailListModel[] orderDetailList) {
        this.orderDetailList = orderDetailList;
    }
}
