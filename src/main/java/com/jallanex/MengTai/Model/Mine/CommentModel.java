/*
 * Read-only comment wrapper that joins an appTag string with o2omainM, an OrderMainAppraiseModel
 * and orderShowM. Any nested part missing from the data is null, so check it before reading into
 * it.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class CommentModel implements Serializable {

    private String appTag;
    private O2omainMModel o2omainM;
    private OrderMainAppraiseModel orderMainAppraiseModel;
    private OrderShowMModel orderShowM;

    public String getAppTag() {
        return appTag;
    }

    public O2omainMModel getO2omainM() {
        return o2omainM;
    }

    public OrderMainAppraiseModel getOrderMainAppraiseModel() {
        return orderMainAppraiseModel;
    }

    public OrderShowMModel getOrderShowM() {
        return orderShowM;
    }
}
