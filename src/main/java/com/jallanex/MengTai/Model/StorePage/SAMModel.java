/*
 * Mutable holder for one store's review statistics: bad, middle, good and total counts, a good
 * ratio, a picture count, a score, a tag count and an unanswered count, all strings with unchecked
 * setters. Nothing derives the total or the ratio from the other counts, so a caller updating one
 * must update the rest.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class SAMModel implements Serializable {

    /**
     * Counts are text, so they compare lexically: "9".compareTo("10") is positive. Parse with
     * Integer.parseInt before comparing or summing; it throws NumberFormatException on non-numeric
     * or null input.
     */
    private String badStoreAppraiseNum;
    private String goodStoreAppraiseNum;
    /**
     * Stored as given and not computed from goodStoreAppraiseNum and totalStoreAppraiseNum, so
     * deriving it from them needs a guard for a total of "0".
     */
    private String goodStoreRatio;
    private String hasPicCount;
    private String middleStoreAppraiseNum;
    private String score;
    private String storeUuid;
    private String tagNum;
    private String totalStoreAppraiseNum;
    private String unansweredNum;

    public String getBadStoreAppraiseNum() {
        return badStoreAppraiseNum;
    }

    public void setBadStoreAppraiseNum(String badStoreAppraiseNum) {
        this.badStoreAppraiseNum = badStoreAppraiseNum;
    }

    public String getGoodStoreAppraiseNum() {
        return goodStoreAppraiseNum;
    }

    public void setGoodStoreAppraiseNum(String goodStoreAppraiseNum) {
        this.goodStoreAppraiseNum = goodStoreAppraiseNum;
    }

    public String getGoodStoreRatio() {
        return goodStoreRatio;
    }

    public void setGoodStoreRatio(String goodStoreRatio) {
        this.goodStoreRatio = goodStoreRatio;
    }

    public String getHasPicCount() {
        return hasPicCount;
    }

    public void setHasPicCount(String hasPicCount) {
        this.hasPicCount = hasPicCount;
    }

    public String getMiddleStoreAppraiseNum() {
        return middleStoreAppraiseNum;
    }

    public void setMiddleStoreAppraiseNum(String middleStoreAppraiseNum) {
        this.middleStoreAppraiseNum = middleStoreAppraiseNum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getTagNum() {
        return tagNum;
    }

    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }

    public String getTotalStoreAppraiseNum() {
        return totalStoreAppraiseNum;
    }

    public void setTotalStoreAppraiseNum(String totalStoreAppraiseNum) {
        this.totalStoreAppraiseNum = totalStoreAppraiseNum;
    }

    public String getUnansweredNum() {
        return unansweredNum;
    }

    public void setUnansweredNum(String unansweredNum) {
        this.unansweredNum = unansweredNum;
    }
}
