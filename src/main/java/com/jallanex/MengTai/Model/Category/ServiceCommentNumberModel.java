/*
 * Gathers the figures behind a review summary: low, bad, good and middle counts, a total, tag,
 * unanswered and with-picture counts, a good ratio and a score. ServiceCommentResponse carries one
 * as sam. The model computes nothing, so the ratio and total are stored as received and can
 * disagree with the individual counts. All counts are primitive ints, so a missing value reads 0,
 * not null.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class ServiceCommentNumberModel implements Serializable {

    private int lowAppraiseNum;
    private int badStoreAppraiseNum;
    private int goodStoreAppraiseNum;
    /**
     * Stored, not computed from goodStoreAppraiseNum and totalStoreAppraiseNum, so its scale is
     * whatever the setter receives.
     */
    private double goodStoreRatio;
    private int middleStoreAppraiseNum;
    /**
     * A float, which keeps about seven significant digits; 4.35f widened to double becomes
     * 4.349999904632568, so format before showing it.
     */
    private float score;
    private int tagNum;
    /**
     * Not checked against the other counts: good 8, middle 1 and bad 1 may sit beside a stored
     * total that is not 10.
     */
    private int totalStoreAppraiseNum;
    private int unansweredNum;
    private int hasPicCount;

    public int getLowAppraiseNum() {
        return lowAppraiseNum;
    }
    public void setLowAppraiseNum(int lowAppraiseNum) {
        this.lowAppraiseNum = lowAppraiseNum;
    }

    public int getBadStoreAppraiseNum() {
        return badStoreAppraiseNum;
    }

    public void setBadStoreAppraiseNum(int badStoreAppraiseNum) {
        this.badStoreAppraiseNum = badStoreAppraiseNum;
    }

    public int getGoodStoreAppraiseNum() {
        return goodStoreAppraiseNum;
    }

    public void setGoodStoreAppraiseNum(int goodStoreAppraiseNum) {
        this.goodStoreAppraiseNum = goodStoreAppraiseNum;
    }

    public double getGoodStoreRatio() {
        return goodStoreRatio;
    }

    public void setGoodStoreRatio(double goodStoreRatio) {
        this.goodStoreRatio = goodStoreRatio;
    }

    public int getMiddleStoreAppraiseNum() {
        return middleStoreAppraiseNum;
    }

    public void setMiddleStoreAppraiseNum(int middleStoreAppraiseNum) {
        this.middleStoreAppraiseNum = middleStoreAppraiseNum;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getTagNum() {
        return tagNum;
    }

    public void setTagNum(int tagNum) {
        this.tagNum = tagNum;
    }

    public int getTotalStoreAppraiseNum() {
        return totalStoreAppraiseNum;
    }

    public void setTotalStoreAppraiseNum(int totalStoreAppraiseNum) {
        this.totalStoreAppraiseNum = totalStoreAppraiseNum;
    }

    public int getUnansweredNum() {
        return unansweredNum;
    }

    public void setUnansweredNum(int unansweredNum) {
        this.unansweredNum = unansweredNum;
    }

    public int getHasPicCount() {
        return hasPicCount;
    }

    public void setHasPicCount(int hasPicCount) {
        this.hasPicCount = hasPicCount;
    }
}
