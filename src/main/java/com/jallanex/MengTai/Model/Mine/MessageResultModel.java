/*
 * Read-only holder for one message entry. It has fifteen string fields, each with a plain getter
 * and no setter, so nothing in the shown code assigns them. Every value, amounts and times
 * included, arrives as text that callers must parse themselves.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class MessageResultModel implements Serializable {

    /**
     * Amount is text rather than a number, so a caller that parses it must handle null, empty or
     * non-numeric input.
     */
    private String amount;
    /**
     * The attend begin and end times are separate strings with no format or ordering check, so a
     * begin later than the end is returned as given.
     */
    private String attendBeginTime;
    private String attendEndTime;
    private String content;
    private String createTime;
    /**
     * inOrOut is returned exactly as received; nothing here limits it to a fixed set of values.
     */
    private String inOrOut;
    private String opeTime;
    private String promotionImage;
    private String promotionName;
    private String promotionPrivilegeTypeStr;
    private String promotionType;
    private String sendTime;
    private String storeName;
    private String title;
    private String type;

    public String getAmount() {
        return amount;
    }

    public String getAttendBeginTime() {
        return attendBeginTime;
    }

    public String getAttendEndTime() {
        return attendEndTime;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getPromotionImage() {
        return promotionImage;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionPrivilegeTypeStr() {
        return promotionPrivilegeTypeStr;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
