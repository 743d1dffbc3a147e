/*
 * Holds one invoice record: number, order id, amount, category and type codes, content, title,
 * dates, store, sale type and issued state, all as strings. Only content and title have setters,
 * so those two can be edited after loading while the rest stay read-only.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class InvoiceModel implements Serializable {

    /**
     * invoiceNO	编号
     * orderMainUuid	订单主表id
     * invoiceAmount	发票金额
     * invoiceCate	发票类别0=正规发票（二联）；1=普通发票（收据）
     * invoiceType	发票种类 0=单位；1=个人；
     * invoiceContent	发票内容
     * invoiceTitle	发票标题
     * createTime	创建日期
     * storeUuid	门店id
     * saleType	销售类别 0新零售 1非新零售
     * invoiceState	是否开票 0;//未开票;1开票的
     * invoiceTime	开票日期
     */
    private String invoiceNO;
    private String orderMainUuid;///orderMainUuid	订单主表id
    private String invoiceAmount;///发票金额
    /**
     * Category, type, sale type and state are string codes such as "0" or "1", so test them with
     * equals rather than by parsing.
     */
    private String invoiceCate;
    private String invoiceType;
    private String invoiceContent;
    private String invoiceTitle;
    private String createTime;
    private String storeUuid;
    private String saleType;
    private String invoiceState;
    private String  invoiceTime;

    public String getInvoiceNO() {
        return invoiceNO;
    }

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    /**
     * invoiceAmount is text and must be parsed before summing or formatting; it is null if absent.
     */
    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceCate() {
        return invoiceCate;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getInvoiceState() {
        return invoiceState;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }
}
