/*
 * One page of MessageResultModel results. Unlike the other pagers, its totalPage is a double,
 * which reads 0.0 when absent.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class MessageDataModel implements Serializable {

    private MessageResultModel[] results;
    private double totalPage;

    public MessageResultModel[] getResults() {
        return results;
    }

    public double getTotalPage() {
        return totalPage;
    }
}
