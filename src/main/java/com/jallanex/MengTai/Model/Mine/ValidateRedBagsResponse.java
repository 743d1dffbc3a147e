/*
 * Response envelope with result, message and a single DataModel carrying one mac string.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ValidateRedBagsResponse implements Serializable {

    /**
     * One object rather than a list, and null unless filled, so check it before calling getMac().
     */
    private DataModel data;
    private String result;
    private String message;

    public DataModel getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public static class DataModel implements Serializable {

        private String mac;

        public String getMac() {
            return mac;
        }
    }
}
