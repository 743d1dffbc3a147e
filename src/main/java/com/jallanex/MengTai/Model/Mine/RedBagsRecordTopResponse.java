/*
 * Response envelope with result, message and a list of DataModel entries whose num and total are
 * both strings.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;
import java.util.List;

public class RedBagsRecordTopResponse implements Serializable {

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

    public static class DataModel implements Serializable {

        /**
         * num and total are text, not numbers, so a caller doing arithmetic must parse them and
         * handle null or non-numeric values.
         */
        private String num;
        private String total;

        public String getNum() {
            return num;
        }

        public String getTotal() {
            return total;
        }
    }
}
