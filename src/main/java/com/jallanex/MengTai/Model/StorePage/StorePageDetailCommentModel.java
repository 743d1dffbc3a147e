/*
 * One store comment holding the author's name and image, the text, score and creation time, a
 * reply note and reply state name, the store uuid and an attached StorePageCommentOrderShowM.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageDetailCommentModel implements Serializable {

    private String appContent;
    /**
     * appScore is an int, so a missing score reads as 0.
     */
    private int appScore;
    private String createOpeTime;
    private String customerImg;
    private String customerName;
    private StorePageCommentOrderShowM orderShowM;
    /**
     * replyNote and replyStateName are separate strings, and nothing here keeps them in step.
     */
    private String replyNote;
    private String replyStateName;
    private String storeUuid;

    public String getAppContent() {
        return appContent;
    }

    public int getAppScore() {
        return appScore;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public StorePageCommentOrderShowM getOrderShowM() {
        return orderShowM;
    }

    public String getReplyNote() {
        return replyNote;
    }

    public String getReplyStateName() {
        return replyStateName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }
}
