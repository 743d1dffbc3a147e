/*
 * Holds message counts keyed by numeric strings in the JSON.
 */
package com.jallanex.MengTai.Model.Mine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageNumModel implements Serializable {

    /**
     * Gson maps the JSON keys "0", "2", "5" and "6" onto these int fields; for {"0":3,"5":1},
     * count0 is 3, count5 is 1 and the other two stay 0, since absent keys leave the int default.
     */
    @SerializedName("0")
    private int count0;
    @SerializedName("2")
    private int count2;
    @SerializedName("5")
    private int count5;
    @SerializedName("6")
    private int count6;

    public int getCount0() {
        return count0;
    }

    public void setCount0(int count) {
        this.count0 = count;
    }

    public int getCount2() {
        return count2;
    }

    public void setCount2(int count) {
        this.count2 = count;
    }

    public int getCount5() {
        return count5;
    }

    public void setCount5(int count) {
        this.count5 = count;
    }

    public int getCount6() {
        return count6;
    }

    public void setCount6(int count) {
        this.count6 = count;
    }
}
