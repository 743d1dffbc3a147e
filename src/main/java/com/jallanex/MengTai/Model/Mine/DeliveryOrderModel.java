/*
 * Read-only delivery record with a creation time, logicNo and the logistics company name, all
 * strings; the time is not parsed here.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class DeliveryOrderModel implements Serializable {

    private String createOpeTime;
    private String logicNo;
    private String logisCompanyName;

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getLogicNo() {
        return logicNo;
    }

    public String getLogisCompanyName() {
        return logisCompanyName;
    }
}
