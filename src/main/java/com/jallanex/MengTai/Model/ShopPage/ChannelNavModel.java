/*
 * Holds one navigation entry as three strings exposed through getters only, with no setters, and
 * supports Java serialization.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class ChannelNavModel implements Serializable {
    private String actionType;
    //导航名称
    private String navName;
    //导航号
    private String navNo;

    public String getActionType() {
        return actionType;
    }

    public String getNavName() {
        return navName;
    }

    public String getNavNo() {
        return navNo;
    }
}
