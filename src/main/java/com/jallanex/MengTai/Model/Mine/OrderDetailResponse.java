/*
 * Carries one order as a whole: the main record, address, line items, invoices, payment, delivery,
 * close data, express results, timing, discount and store contact, plus payMoney and smallChange.
 * It extends BaseResponseObject, adds only plain fields, and computes or validates nothing.
 * Several fields, such as orderPay, delivery and storeTel, have a getter but no setter, so only
 * reflection or deserialization fills them and otherwise they read null. getOrderAddress and
 * getAddressModel return the same field.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class OrderDetailResponse extends BaseResponseObject{

    /**
     * orderMain : {"appraiseState":0,"cacnelReason":"","cancelMan":"","cancelManName":"","cancelTime":"","complainState":0,
     * "couponPrice":0,"cutMoney":0,"detailCount":2,"detailState":4,"discountPrice":0,"discontMoney":0,"distributionType":0,
     * "freeMonkry":0,"invoiceNo":"","invoiceType":"","moneyType":"人名币","orderMainNo":"8815470542400039","orderMode":1,"orderNote":"","payMode":0,"payPrice":0.01,"payState":1,"payTime":"","promotionPrice":0,"rakeBackPrice":0,"state":100,"storeUuid":"","systemCode":"","totalPrice":0.02,"uuid":"14882139688084160045","delFlag":0,"version":0,"createOpeTime":"2017-12-12 10:29:30","createOper":"14125446600035840004","opeTime":"2017-12-12 10:29:30","oper":"14125446600035840004"}
     * orderAddress : {"address":"yunnan","areaCode":"65","city":"dali","cityName":"大理","province":"yunn","provinceName":"云南","town":"yimeng","townName":"巍山"}
     * orderDetails : [{"afterServiceName":"云南售后","afterServiceUuid":"14486069255641088003","appraiseState":64,"basePrice":0.01,"buyNum":1,"createOpeTime":"2017-11-23 15:48:06","createOper":"14107548561502208001","delFlag":0,"detailState":4,"discountPrice":0,"freeMoney":0,"integral":1,"mapCondition":{"detailState":4},"marketPrice":100,"note":{"introduction":""},"opeTime":"2017-12-12 10:29:30","oper":"14107548561502208001","orderMainUuid":"14882139688084160045","payPrice":0.01,"productMainImageKey":"1232/1555/15121823396684960265794221.png","productName":"单号测试用的","productUuid":"14110249326527232001","promotionPrice":0,"refundMoney":0,"returnNum":0,"saleMinPrice":5.25,"skuPayPrice":0.01,"sortName":"农业苗木","sortType":0,"spec":"顔色:黑色;大小:34寸;","specList":[{"afterServiceName":null,"createOpeTime":"2017-11-23 15:48:06","createOper":"14107548561502208001","delFlag":0,"optionName":{"optionName":""},"specAttrName":"大小","spacAttrDetail":"34寸","state":20,"uuid":"14108637061090304001","version":0},{"afterServiceName":null,"createOpeTime":"2017-11-23 15:48:06","createOper":"14107548561502208001","delFlag":0,"optionName":{"optionName":""},"specAttrName":"顔色","spacAttrDetail":"黑色","state":20,"uuid":"14095988897080320001","version":0}],"sunState":"VENDER_SUB","tempPrice":0,"totalFreePrice":0,"totalPrice":0.01,"uuid":"14882139688850944046","version":0}]
     * orderStoreRemark : {"createOpeTime":"2017-12-12 10:29:30","createOper":"","delFlag":0,"name":"测试店铺","opeTime":"2017-12-12 10:29:30","oper":"14125446600035840004","orderMainUuid":"14882139688084160045","state":0,"uuid":"14882139688530432059","userUuid":"14099841324824576006","version":0}
     * invoices : []
     * companyInfo : {}
     * orderPay : {"payTimeOut":28800000,"subTime":1512695370569,"tradeTime":"","uuid":"14882139691225600043"}
     * smallChange : 99.99
     * payMoney : 100
     */

    private StoreCompanyModel companyInfo;
    /**
     * Amounts are double primitives, so each reads 0.0 when absent.
     */
    private double payMoney;
    /**
     * Stored as received, not computed here from payMoney or any price; the sample's 100 and 99.99
     * arrive as given.
     */
    private double smallChange;
    private String stateName;
    /**
     * Null until setOrderMain or deserialization fills it; getOrderMain returns it unchanged.
     */
    private OrderMainModel orderMain;
    /**
     * The sample's key is orderAddress while this field is addressModel; getOrderAddress and
     * getAddressModel both read it, so setAddressModel changes what both return.
     */
    private OrderMainAddressModel addressModel;
    /**
     * Each element is an OrderDetailModel line item; the array is null until set, and an empty
     * array is kept as is.
     */
    private OrderDetailModel[] orderDetails;
    private InvoiceModel[] invoices;
    private OrderMainPayModel orderPay;
    private DeliveryOrderModel delivery;
    private CouponDetailsModel detailList;
    /**
     * coloseData has only a getter, so getColoseData reads it and no method here sets it.
     */
    private OrderCloseModel coloseData;
    /**
     * The field name starts in upper case, and the setter's lower-case parameter is a different
     * identifier, so its plain assignment writes this field.
     */
    private ExpressResultListModel[] ExpressResultList;
    private TimeInterfaceModel time;
    private String step;
    private DiscountModel discountModel;
    private String storeServiceId;
    private String storeTel;
    private String payType;


    public DiscountModel getDiscountModel() {
        return discountModel;
    }

    public void setDiscountModel(DiscountModel discountModel) {
        this.discountModel = discountModel;
    }

    public ExpressResultListModel[] getExpressResultList() {
        return ExpressResultList;
    }

    public void setExpressResultList(ExpressResultListModel[] expressResultList) {
        ExpressResultList = expressResultList;
    }

    public String getStateName() {
        return stateName;
    }

    public void setOrderMain(OrderMainModel orderMain) {
        this.orderMain = orderMain;
    }

    /**
     * Returns the array itself, so changes to its elements change this response.
     */
    public OrderDetailModel[] getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetailModel[] orderDetails) {
        this.orderDetails = orderDetails;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public OrderMainModel getOrderMain() {
        return orderMain;
    }

    public OrderMainAddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(OrderMainAddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public double getSmallChange() {
        return smallChange;
    }

    /**
     * payType has no setter, so it is filled only by reflection or deserialization and otherwise
     * reads null.
     */
    public String getPayType() {
        return payType;
    }

    public void setSmallChange(double smallChange) {
        this.smallChange = smallChange;
    }

    /**
     * Reads the same field as getAddressModel; neither getter copies it.
     */
    public OrderMainAddressModel getOrderAddress() {
        return addressModel;
    }

    public InvoiceModel[] getInvoices() {
        return invoices;
    }


    public StoreCompanyModel getCompanyInfo() {
        return companyInfo;
    }


    public OrderMainPayModel getOrderPay() {
        return orderPay;
    }

    public DeliveryOrderModel getDelivery() {
        return delivery;
    }

    public OrderCloseModel getColoseData() {
        return coloseData;
    }

    /**
     * Returns the TimeInterfaceModel as stored; this class reads no timing value from it.
     */
    public TimeInterfaceModel getTime() {
        return time;
    }

    public String getStep() {
        return step;
    }

    public String getStoreServiceId() {
        return storeServiceId;
    }

    public String getStoreTel() {
        return storeTel;
    }
}
