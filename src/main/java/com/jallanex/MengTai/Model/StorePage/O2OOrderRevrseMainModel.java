/*
 * Mutable holder for one after-service record: customer and store details, state and type codes
 * with paired name fields, evidence slots, refund details, two detail lists and a nested set of
 * boolean button flags. Each field has a plain getter and setter with no checks, so nothing keeps
 * a code and its name field in step, and callers must set both. Because it is Serializable, it
 * serializes only if the nested flag model and the list contents are serializable too.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;
import java.util.List;

public class O2OOrderRevrseMainModel implements Serializable {

    /**
     * Customer contact fields are free text; no format or length is checked here.
     */
    private String afterCustomerAddress;
    private String afterCustomerMobile;
    private String afterCustomerName;
    private String afterServiceNo;
    private String afterServiceOrderType;
    /**
     * afterServiceState and afterServiceStateName are set independently, so changing one leaves
     * the other as it was.
     */
    private String afterServiceState;
    private String afterServiceStateName;
    private String afterServiceType;
    private String afterServiceTypeName;
    private String auditReason;
    private String createOpeTime;
    private String createOper;
    private String customerAddressUuid;
    private String customerName;
    private String customerUuid;
    /**
     * An int, so a record whose source omits this value reads as 0, the same as an explicit 0.
     */
    private int delFlag;
    /**
     * Three fixed evidence slots rather than a collection; code handling them must touch each
     * field by name, and nothing links them to imageCount.
     */
    private String evidence1;
    private String evidence2;
    private String evidence3;
    private String exterior;
    /**
     * Stored separately from the evidence fields and not derived from them; it reads 0 when never
     * set.
     */
    private int imageCount;
    /**
     * Kept as text, like most flags here, so comparisons need equals rather than ==.
     */
    private String inStockFlag;
    private String inStockFlagName;
    private String note;
    /**
     * Times are raw strings with no parsing here; sorting them as strings follows time order only
     * when every value has the same fixed-width layout.
     */
    private String opeTime;
    private String oper;
    private String orderId;
    private String reason;
    private String receiveGoods;
    /**
     * Money is kept as a String, so arithmetic needs parsing first: new
     * BigDecimal("12.50").add(new BigDecimal("0.50")) gives 13.00, while joining the strings would
     * give "12.500.50".
     */
    private String refundMoney;
    /**
     * As with the other code and name pairs, refundTypeName is not updated when this changes.
     */
    private String refundType;
    private String refundTypeName;
    private String sendGoods;
    private String sortName;
    private String sortType;
    private String storeName;
    private String storeUuid;

    /**
     * Reference to the nested flag model, null until set, so callers reading its flags must check
     * for null first.
     */
    private UcenterButtonModel ucenterButton;
    private String uuid;
    /**
     * Nothing in this class changes it except setVersion.
     */
    private int version;
    /**
     * Wildcard element type: readers get elements only as Object and must cast, and nothing but
     * null can be added through this reference.
     */
    private List<?> orderDetailModels;
    /**
     * Separate from orderDetailModels; the two lists are set and read independently, and either
     * may be null.
     */
    private List<?> orderReverseDetailModels;

    public String getAfterCustomerAddress() {
        return afterCustomerAddress;
    }

    public void setAfterCustomerAddress(String afterCustomerAddress) {
        this.afterCustomerAddress = afterCustomerAddress;
    }

    public String getAfterCustomerMobile() {
        return afterCustomerMobile;
    }

    public void setAfterCustomerMobile(String afterCustomerMobile) {
        this.afterCustomerMobile = afterCustomerMobile;
    }

    public String getAfterCustomerName() {
        return afterCustomerName;
    }

    public void setAfterCustomerName(String afterCustomerName) {
        this.afterCustomerName = afterCustomerName;
    }

    public String getAfterServiceNo() {
        return afterServiceNo;
    }

    public void setAfterServiceNo(String afterServiceNo) {
        this.afterServiceNo = afterServiceNo;
    }

    public String getAfterServiceOrderType() {
        return afterServiceOrderType;
    }

    public void setAfterServiceOrderType(String afterServiceOrderType) {
        this.afterServiceOrderType = afterServiceOrderType;
    }

    public String getAfterServiceState() {
        return afterServiceState;
    }

    public void setAfterServiceState(String afterServiceState) {
        this.afterServiceState = afterServiceState;
    }

    public String getAfterServiceStateName() {
        return afterServiceStateName;
    }

    public void setAfterServiceStateName(String afterServiceStateName) {
        this.afterServiceStateName = afterServiceStateName;
    }

    public String getAfterServiceType() {
        return afterServiceType;
    }

    public void setAfterServiceType(String afterServiceType) {
        this.afterServiceType = afterServiceType;
    }

    public String getAfterServiceTypeName() {
        return afterServiceTypeName;
    }

    public void setAfterServiceTypeName(String afterServiceTypeName) {
        this.afterServiceTypeName = afterServiceTypeName;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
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

    public String getCustomerAddressUuid() {
        return customerAddressUuid;
    }

    public void setCustomerAddressUuid(String customerAddressUuid) {
        this.customerAddressUuid = customerAddressUuid;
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

    public String getEvidence1() {
        return evidence1;
    }

    public void setEvidence1(String evidence1) {
        this.evidence1 = evidence1;
    }

    public String getEvidence2() {
        return evidence2;
    }

    public void setEvidence2(String evidence2) {
        this.evidence2 = evidence2;
    }

    public String getEvidence3() {
        return evidence3;
    }

    public void setEvidence3(String evidence3) {
        this.evidence3 = evidence3;
    }

    public String getExterior() {
        return exterior;
    }

    public void setExterior(String exterior) {
        this.exterior = exterior;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String getInStockFlag() {
        return inStockFlag;
    }

    public void setInStockFlag(String inStockFlag) {
        this.inStockFlag = inStockFlag;
    }

    public String getInStockFlagName() {
        return inStockFlagName;
    }

    public void setInStockFlagName(String inStockFlagName) {
        this.inStockFlagName = inStockFlagName;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReceiveGoods() {
        return receiveGoods;
    }

    public void setReceiveGoods(String receiveGoods) {
        this.receiveGoods = receiveGoods;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundTypeName() {
        return refundTypeName;
    }

    public void setRefundTypeName(String refundTypeName) {
        this.refundTypeName = refundTypeName;
    }

    public String getSendGoods() {
        return sendGoods;
    }

    public void setSendGoods(String sendGoods) {
        this.sendGoods = sendGoods;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    /**
     * Returns the stored nested instance, so changing a flag on the result changes this record's
     * flags.
     */
    public UcenterButtonModel getUcenterButton() {
        return ucenterButton;
    }

    /**
     * Stores the given instance as is; after passing null, getUcenterButton returns null.
     */
    public void setUcenterButton(UcenterButtonModel ucenterButton) {
        this.ucenterButton = ucenterButton;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself, so any change made through the result is a change to this
     * record.
     */
    public List<?> getOrderDetailModels() {
        return orderDetailModels;
    }

    /**
     * Keeps the caller's list without copying; later changes the caller makes to it show through
     * getOrderDetailModels.
     */
    public void setOrderDetailModels(List<?> orderDetailModels) {
        this.orderDetailModels = orderDetailModels;
    }

    public List<?> getOrderReverseDetailModels() {
        return orderReverseDetailModels;
    }

    /**
     * Replaces the list reference outright; passing null clears it, and the getter then returns
     * null.
     */
    public void setOrderReverseDetailModels(List<?> orderReverseDetailModels) {
        this.orderReverseDetailModels = orderReverseDetailModels;
    }

    /**
     * Static nested, so its instances carry no reference to an enclosing record and can be created
     * and serialized alone.
     */
    public static class UcenterButtonModel implements Serializable {
        /**
         * All flags are primitive booleans and read false when never set.
         */
        private boolean appealButton;
        private boolean applyArbitrateButton;
        private boolean arbitrateComplete;
        private boolean arbitrateing;
        private boolean cancelButton;
        private boolean toBackGoods;
        private boolean updateButton;

        /**
         * Boolean getters use the is prefix, so bean-style tools see this property as
         * appealButton.
         */
        public boolean isAppealButton() {
            return appealButton;
        }

        public void setAppealButton(boolean appealButton) {
            this.appealButton = appealButton;
        }

        public boolean isApplyArbitrateButton() {
            return applyArbitrateButton;
        }

        public void setApplyArbitrateButton(boolean applyArbitrateButton) {
            this.applyArbitrateButton = applyArbitrateButton;
        }

        public boolean isArbitrateComplete() {
            return arbitrateComplete;
        }

        public void setArbitrateComplete(boolean arbitrateComplete) {
            this.arbitrateComplete = arbitrateComplete;
        }

        /**
         * A bean-style tool takes the property name arbitrateing from this getter, so renaming the
         * getter changes that property name.
         */
        public boolean isArbitrateing() {
            return arbitrateing;
        }

        public void setArbitrateing(boolean arbitrateing) {
            this.arbitrateing = arbitrateing;
        }

        public boolean isCancelButton() {
            return cancelButton;
        }

        public void setCancelButton(boolean cancelButton) {
            this.cancelButton = cancelButton;
        }

        public boolean isToBackGoods() {
            return toBackGoods;
        }

        public void setToBackGoods(boolean toBackGoods) {
            this.toBackGoods = toBackGoods;
        }

        public boolean isUpdateButton() {
            return updateButton;
        }

        public void setUpdateButton(boolean updateButton) {
            this.updateButton = updateButton;
        }
    }
}
