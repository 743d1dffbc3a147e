/*
 * Holds one entry of a checkout's store list: the chosen promotion, coupon, payment, delivery or
 * pick-up, and invoice settings, along with the item list, gift list, promotions and coupons that
 * those choices refer to. Every amount, flag and id is kept as a String, so callers parse values
 * before doing arithmetic or testing a flag. Every method is a plain getter or setter with no
 * checks and no derived values, so fields can be set in any order and any of them may be null.
 * Arrays and nested models are stored and returned by reference, not copied.
 * CommitOrderModelResponse carries an array of these.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.MengTai.Model.Mine.InvoiceModel;

import java.io.Serializable;

/**
 * Java serialization of an instance walks every non-null field, including the nested models and
 * arrays, so each of those types must also be Serializable or writing the object throws
 * NotSerializableException.
 */
public class CartManagerModel implements Serializable {

    private String storePromotionUuid;//参与活动的ID
    /**
     * The support and choice flags are separate fields, and their encoding is not defined in this
     * class.
     */
    private String supportCod;//商铺是否支持货到付款
    private String chooseCod;//用户是否选择货到付款
    /**
     * Because this is text, a caller testing for the zero case has to parse it first: "0" and
     * "0.00" differ as strings but not as numbers, and null means it was never set.
     */
    private String canUseIntegral;//商铺可用积分 0 为不从商铺扣除积分
    private String totalIntegral;//所有商品均满足积分支付的条件下获得的商品总积分
    private String supportPickUp;//商铺门店提货，是否支持
    private String pickUpStation;//门店提货ID
    /**
     * Stored separately from pickUpStation, and nothing in this class links or compares the two
     * ids.
     */
    private String stationUuid;
    private String affix;        //店铺活动提醒前缀
    private String nowAppointCouponNo; //已选优惠券编码
    /**
     * Independent of nowAppointCouponNo: setting or clearing one leaves the other as it was, so
     * the pair can drift apart unless both are written.
     */
    private String nowAppointCouponMoney;//已选优惠券金额

    /**
     * The order-entry fields below keep whatever text they are given. Times are not parsed or
     * validated here, so their format and any comparison are left to callers.
     */
    private String opeTime;
    private String oper;
    private String pickUpTime;
    private String payType;
    private String shipType;
    private String sortName;
    private String sortType;
    private String storeNote;
    private String storeUuid;
    /**
     * Not recomputed from detailModelList or from storeTotalMoney; it changes only through
     * setTotalMoney.
     */
    private String totalMoney;
    private String uuid;
    private String delFlag;
    private String offlineCouponNo;
    private String orderId;
    private String storeName;
    private String orderInvoiceCate;//order所选择发票性质（0或不存在的时候列表获取）
    private String customerAddInvoiceId;//order发票快照
    private String orderInvoiceType;//order所选发票类型
    private String orderInvoiceContent;//order所选发票内容
    private String orderInvoiceTitle;//order所选发票抬头
    private String couponReduceMoney;//优惠券金额
    private String pageReduceMoney;//活动金额
    /**
     * No code here adds the two parts, so this holds only what setReduceMoney was last given. For
     * example, pageReduceMoney "5" and couponReduceMoney "10" leave this null until a caller sets
     * "15".
     */
    private String reduceMoney;//最终显示在运费上面的钱。（pageReduceMoney+couponReduceMoney）
    private String offlineCouponReduceMoney;//线下优惠券金额
    private String nowCouponId;//已选优惠券ID
    private String storeCouponUuid;
    private String storeReduceMoney;
    /**
     * The ids stay in one String that this class neither splits nor joins, so the separator is
     * whatever the writer used.
     */
    private String suitSubProductUuids;// 凑单订单子商品ID
    private String nowPromotion;//已选门店活动/订单活动
    private MapCondition mapCondition;
    private String customerUuid;
    private String storeTotalMoney;

    private String storeLogo;// 店铺图标
    /**
     * These three arrays are null until their setters run, so code that iterates them must check
     * for null first.
     */
    private PromotionInteactiveModel[] storePromotionsList;//单个店铺参加的活动列表（用来展示活动）
    private CartManagerDetailModel[] detailModelList;//商品列表
    /**
     * Gift entries are kept apart from detailModelList, so totals or counts built from the item
     * list leave them out unless a caller adds them.
     */
    private ProductMainModel[] productGiftList;


    /**
     * Kept apart from the orderInvoice and invoice...c strings. Setting this model does not update
     * them, and they do not update it.
     */
    private InvoiceModel selectedInvoiceModel;



    /**
     * The three option arrays are independent of the invoiceCatec, invoiceTypec and
     * invoiceContentc choices, and nothing here checks that a chosen value appears in its array.
     */
    private String[] invoiceCate;// 发票性质数组
    private String[] invoiceType;// 发票类型数组
    private String[] invoiceContent;// 发票内容数组
    /**
     * Online and offline coupons share this one array; each entry's couponType tells them apart.
     */
    private CouponDetailsModel[] couponList;//store优惠券（支持线上和线下优惠券）
    private String invoiceCatec;//store所选发票性质
    private String invoiceTypec;//store所选发票类型
    private String invoiceContentc;//store所选发票内容
    private String invoiceTitlec;//store所选发票抬头

    /**
     * Returns null until setSelectedInvoiceModel has run.
     */
    public InvoiceModel getSelectedInvoiceModel() {
        return selectedInvoiceModel;
    }

    public void setSelectedInvoiceModel(InvoiceModel selectedInvoiceModel) {
        this.selectedInvoiceModel = selectedInvoiceModel;
    }

    /**
     * Returns the stored array itself, so writing into its slots changes this model too.
     */
    public CartManagerDetailModel[] getDetailModelList() {
        return detailModelList;
    }

    /**
     * Keeps the caller's array rather than a copy, so later edits to that array show through this
     * model.
     */
    public void setDetailModelList(CartManagerDetailModel[] detailModelList) {
        this.detailModelList = detailModelList;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public PromotionInteactiveModel[] getStorePromotionsList() {
        return storePromotionsList;
    }

    public void setStorePromotionsList(PromotionInteactiveModel[] storePromotionsList) {
        this.storePromotionsList = storePromotionsList;
    }

    public ProductMainModel[] getProductGiftList() {
        return productGiftList;
    }

    public void setProductGiftList(ProductMainModel[] productGiftList) {
        this.productGiftList = productGiftList;
    }

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    public String getStationUuid() {
        return stationUuid;
    }

    public void setStoreCouponUuid(String storeCouponUuid) {
        this.storeCouponUuid = storeCouponUuid;
    }

    public String getStoreCouponUuid() {
        return storeCouponUuid;
    }

    public void setStoreTotalMoney(String storeTotalMoney) {
        this.storeTotalMoney = storeTotalMoney;
    }

    public String getStoreTotalMoney() {
        return storeTotalMoney;
    }

    public void setInvoiceTypec(String invoiceTypec) {
        this.invoiceTypec = invoiceTypec;
    }

    public String getInvoiceTypec() {
        return invoiceTypec;
    }

    public void setInvoiceContentc(String invoiceContentc) {
        this.invoiceContentc = invoiceContentc;
    }

    public String getInvoiceContentc() {
        return invoiceContentc;
    }

    public void setOfflineCouponNo(String offlineCouponNo) {
        this.offlineCouponNo = offlineCouponNo;
    }

    public String getOfflineCouponNo() {
        return offlineCouponNo;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getOper() {
        return oper;
    }

    public void setStoreReduceMoney(String storeReduceMoney) {
        this.storeReduceMoney = storeReduceMoney;
    }

    public String getStoreReduceMoney() {
        return storeReduceMoney;
    }

    /**
     * Stores the reference, so later changes to that MapCondition object appear here.
     */
    public void setMapCondition(MapCondition mapCondition) {
        this.mapCondition = mapCondition;
    }

    public MapCondition getMapCondition() {
        return mapCondition;
    }

    /**
     * Nothing here checks that the id matches an entry in couponList.
     */
    public void setNowCouponId(String nowCouponId) {
        this.nowCouponId = nowCouponId;
    }

    public String getNowCouponId() {
        return nowCouponId;
    }

    public void setPickUpStation(String pickUpStation) {
        this.pickUpStation = pickUpStation;
    }

    public String getPickUpStation() {
        return pickUpStation;
    }

    public void setCouponReduceMoney(String couponReduceMoney) {
        this.couponReduceMoney = couponReduceMoney;
    }

    public String getCouponReduceMoney() {
        return couponReduceMoney;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setStoreNote(String storeNote) {
        this.storeNote = storeNote;
    }

    public String getStoreNote() {
        return storeNote;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setSuitSubProductUuids(String suitSubProductUuids) {
        this.suitSubProductUuids = suitSubProductUuids;
    }

    public String getSuitSubProductUuids() {
        return suitSubProductUuids;
    }

    /**
     * Any text is accepted, and the meaning of its values is not defined here.
     */
    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setOfflineCouponReduceMoney(String offlineCouponReduceMoney) {
        this.offlineCouponReduceMoney = offlineCouponReduceMoney;
    }

    public String getOfflineCouponReduceMoney() {
        return offlineCouponReduceMoney;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortName() {
        return sortName;
    }

    public void setOrderInvoiceType(String orderInvoiceType) {
        this.orderInvoiceType = orderInvoiceType;
    }

    public String getOrderInvoiceType() {
        return orderInvoiceType;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getShipType() {
        return shipType;
    }

    public void setCustomerAddInvoiceId(String customerAddInvoiceId) {
        this.customerAddInvoiceId = customerAddInvoiceId;
    }

    public String getCustomerAddInvoiceId() {
        return customerAddInvoiceId;
    }

    public void setOrderInvoiceCate(String orderInvoiceCate) {
        this.orderInvoiceCate = orderInvoiceCate;
    }

    public String getOrderInvoiceCate() {
        return orderInvoiceCate;
    }

    public void setOrderInvoiceTitle(String orderInvoiceTitle) {
        this.orderInvoiceTitle = orderInvoiceTitle;
    }

    public String getOrderInvoiceTitle() {
        return orderInvoiceTitle;
    }

    public void setNowPromotion(String nowPromotion) {
        this.nowPromotion = nowPromotion;
    }

    public String getNowPromotion() {
        return nowPromotion;
    }

    public void setOrderInvoiceContent(String orderInvoiceContent) {
        this.orderInvoiceContent = orderInvoiceContent;
    }

    public String getOrderInvoiceContent() {
        return orderInvoiceContent;
    }

    public void setInvoiceTitlec(String invoiceTitlec) {
        this.invoiceTitlec = invoiceTitlec;
    }

    public String getInvoiceTitlec() {
        return invoiceTitlec;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setPageReduceMoney(String pageReduceMoney) {
        this.pageReduceMoney = pageReduceMoney;
    }

    public String getPageReduceMoney() {
        return pageReduceMoney;
    }

    public void setAffix(String affix) {
        this.affix = affix;
    }

    public String getAffix() {
        return affix;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setInvoiceCatec(String invoiceCatec) {
        this.invoiceCatec = invoiceCatec;
    }

    public String getInvoiceCatec() {
        return invoiceCatec;
    }

    /**
     * Nothing here checks the id against the entries of storePromotionsList.
     */
    public void setStorePromotionUuid(String storePromotionUuid) {
        this.storePromotionUuid = storePromotionUuid;
    }

    public String getStorePromotionUuid() {
        return storePromotionUuid;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setNowAppointCouponNo(String nowAppointCouponNo) {
        this.nowAppointCouponNo = nowAppointCouponNo;
    }

    public String getNowAppointCouponNo() {
        return nowAppointCouponNo;
    }

    public String[] getInvoiceCate() {
        return invoiceCate;
    }

    /**
     * Replaces the whole option array by reference; passing null clears it.
     */
    public void setInvoiceCate(String[] invoiceCate) {
        this.invoiceCate = invoiceCate;
    }

    public CouponDetailsModel[] getCouponList() {
        return couponList;
    }

    /**
     * Replacing the array does not clear nowCouponId or the appointed coupon fields, which may
     * then name a coupon that is no longer listed.
     */
    public void setCouponList(CouponDetailsModel[] couponList) {
        this.couponList = couponList;
    }

    public String[] getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String[] invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String[] getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String[] invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getCanUseIntegral() {
        return canUseIntegral;
    }

    public void setCanUseIntegral(String canUseIntegral) {
        this.canUseIntegral = canUseIntegral;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getSupportPickUp() {
        return supportPickUp;
    }

    public void setSupportPickUp(String supportPickUp) {
        this.supportPickUp = supportPickUp;
    }

    public String getChooseCod() {
        return chooseCod;
    }

    /**
     * Accepted whatever supportCod holds: this class does not reject a cash-on-delivery choice for
     * a store whose supportCod marks it unsupported.
     */
    public void setChooseCod(String chooseCod) {
        this.chooseCod = chooseCod;
    }

    public String getSupportCod() {
        return supportCod;
    }

    public void setSupportCod(String supportCod) {
        this.supportCod = supportCod;
    }

    public String getNowAppointCouponMoney() {
        return nowAppointCouponMoney;
    }

    /**
     * Stores the amount as text without parsing, so a malformed value is only noticed by the code
     * that later reads it.
     */
    public void setNowAppointCouponMoney(String nowAppointCouponMoney) {
        this.nowAppointCouponMoney = nowAppointCouponMoney;
    }
}
