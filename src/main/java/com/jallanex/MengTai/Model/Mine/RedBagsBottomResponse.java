/*
 * Response envelope with a result string, a message and a list of DataModel entries, each pairing
 * a mobile string with a double packet_amount.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;
import java.util.List;

public class RedBagsBottomResponse implements Serializable {

    private List<DataModel> data;
    private String result;
    private String message;

    public List<DataModel> getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public static class DataModel implements Serializable {

        private String mobile;
        /**
         * Primitive double, so an absent amount reads as 0.0; the snake_case name carries over
         * into getPacket_amount().
         */
        private double packet_amount;

        public String getMobile() {
            return mobile;
        }

        public double getPacket_amount() {
            return packet_amount;
        }
    }
}
