/*
 * Read-only comment entry. It shares most fields with ServiceCommentModel but uses different
 * nested types for orderDetailM and orderShowM. It also adds appendState, o2omainM, uuid and a
 * productO2O object from the StorePage package, so the two types cannot be swapped.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.StorePage.ProductO2OModel;

import java.io.Serializable;

public class CommentResultsModel implements Serializable {

    private String appContent;
    /**
     * appScore is a primitive int, so a missing score reads as 0, not null.
     */
    private int appScore;
    private String appTime;
    /**
     * appendState is a string, not a boolean flag, so callers compare its text.
     */
    private String appendState;
    private String customerImg;
    private String customerName;
    private O2omainMModel o2omainM;
    private OrderDetailMModel orderDetailM;
    private OrderShowMModel orderShowM;
    private ProductAppraiseListModel[] productAppraiseList;
    private ProductO2OModel productO2O;
    private String replyNote;
    private String uuid;

    public String getAppContent() {
        return appContent;
    }

    public int getAppScore() {
        return appScore;
    }

    public String getAppTime() {
        return appTime;
    }

    public String getAppendState() {
        return appendState;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public O2omainMModel getO2omainM() {
        return o2omainM;
    }

    public OrderDetailMModel getOrderDetailM() {
        return orderDetailM;
    }

    public OrderShowMModel getOrderShowM() {
        return orderShowM;
    }

    public ProductAppraiseListModel[] getProductAppraiseList() {
        return productAppraiseList;
    }

    public ProductO2OModel getProductO2O() {
        return productO2O;
    }

    public String getReplyNote() {
        return replyNote;
    }

    public String getUuid() {
        return uuid;
    }
}
