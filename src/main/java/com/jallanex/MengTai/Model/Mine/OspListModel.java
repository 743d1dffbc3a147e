/*
 * Single read-only picKey string, used as an element of the array in OrderShowMModel.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OspListModel implements Serializable {

    private String picKey;

    public String getPicKey() {
        return picKey;
    }
}
