/*
 * One tracking entry: a context text and its time string, both null if absent.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ExpressResultListModel implements Serializable {

    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }
}
