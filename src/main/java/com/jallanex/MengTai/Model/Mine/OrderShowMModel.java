/*
 * Wraps an array of OspListModel entries, each carrying one picKey string.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderShowMModel implements Serializable {

    private OspListModel[] ospList;

    public OspListModel[] getOspList() {
        return ospList;
    }
}
