/*
 * Read-only service comment holding its text, score, time, the commenter's name and image, an
 * order detail, an order-show holder of pictures, product appraisals and a reply note. The nested
 * types tie it to CommentOrderModel, CommentPicModel and ProductAppraiseListModel from the Mine
 * package.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.MengTai.Model.Mine.ProductAppraiseListModel;

import java.io.Serializable;

public class ServiceCommentModel implements Serializable {

    private String appContent;
    /**
     * appScore is an int, so an absent score reads as 0, not null.
     */
    private int appScore;
    private String appTime;
    private String customerImg;
    private String customerName;
    private CommentOrderModel orderDetailM;
    private OrderShowM orderShowM;
    private ProductAppraiseListModel[] productAppraiseList;
    private String replyNote;

    public String getAppContent() {
        return appContent;
    }

    public int getAppScore() {
        return appScore;
    }

    public String getAppTime() {
        return appTime;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public CommentOrderModel getOrderDetailM() {
        return orderDetailM;
    }

    public OrderShowM getOrderShowM() {
        return orderShowM;
    }

    public ProductAppraiseListModel[] getProductAppraiseList() {
        return productAppraiseList;
    }

    public String getReplyNote() {
        return replyNote;
    }

    /**
     * OrderShowM only wraps the picture array ospList, which is null when absent.
     */
    public static class OrderShowM implements Serializable {

        private CommentPicModel[] ospList;

        public CommentPicModel[] getOspList() {
            return ospList;
        }
    }
}
