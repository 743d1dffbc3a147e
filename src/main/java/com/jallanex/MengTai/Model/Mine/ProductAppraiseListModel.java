/*
 * Read-only appraisal entry: content text, time text and an OrderShowMModel whose ospList holds
 * the attached picKey entries.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ProductAppraiseListModel implements Serializable {

    private String appContent;
    private String appTime;
    private OrderShowMModel orderShowM;

    public String getAppContent() {
        return appContent;
    }

    public String getAppTime() {
        return appTime;
    }

    /**
     * Null unless filled, so check it before calling getOspList().
     */
    public OrderShowMModel getOrderShowM() {
        return orderShowM;
    }
}
