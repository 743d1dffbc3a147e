/*
 * Response envelope holding a result string, a message and a list of DataModel records.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;
import java.util.List;

public class RedBagsRecordResponse implements Serializable {

    private String result;
    private List<DataModel> data;
    private String message;

    public String getResult() {
        return result;
    }

    public List<DataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Static nested class, so it can be created without an outer instance; it holds a double
     * packet_amount, a title and a use_time string.
     */
    public static class DataModel implements Serializable {

        /**
         * Reads as 0.0 when absent, while the string fields beside it read as null.
         */
        private double packet_amount;
        private String title;
        private String use_time;

        public double getPacket_amount() {
            return packet_amount;
        }

        public String getTitle() {
            return title;
        }

        public String getUse_time() {
            return use_time;
        }
    }
}
