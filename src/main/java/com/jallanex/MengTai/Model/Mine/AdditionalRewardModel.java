/*
 * Maps a JSON object keyed by day counts onto three arrays of reward entries, using Gson's
 * @SerializedName so the numeric keys land on named fields.
 */
package com.jallanex.MengTai.Model.Mine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdditionalRewardModel implements Serializable {

    /**
     * Gson reads and writes this field under the key "7", not its Java name, because a Java
     * identifier cannot start with a digit; renaming the field is harmless, but changing the
     * annotation value breaks the mapping.
     */
    @SerializedName("7")
    private NumberModel[] sevenDayRewards;
    @SerializedName("14")
    private NumberModel[] fourteenDayRewards;
    /**
     * A key missing from the JSON leaves its array null rather than empty, so callers check for
     * null before iterating.
     */
    @SerializedName("21")
    private NumberModel[] twentyOneDayRewards;

    public NumberModel[] getSevenDayRewards() {
        return sevenDayRewards;
    }

    public void setSevenDayRewards(NumberModel[] sevenDayRewards) {
        this.sevenDayRewards = sevenDayRewards;
    }

    public NumberModel[] getFourteenDayRewards() {
        return fourteenDayRewards;
    }

    public void setFourteenDayRewards(NumberModel[] fourteenDayRewards) {
        this.fourteenDayRewards = fourteenDayRewards;
    }

    public NumberModel[] getTwentyOneDayRewards() {
        return twentyOneDayRewards;
    }

    public void setTwentyOneDayRewards(NumberModel[] twentyOneDayRewards) {
        this.twentyOneDayRewards = twentyOneDayRewards;
    }

    /**
     * One reward entry. This nested class is Serializable, so a filled outer model can be
     * Java-serialized.
     */
    public static class NumberModel implements Serializable {

        private String giveNum;
        private String giveType;
        /**
         * The day count is an int, so a missing value reads 0, while giveNum and giveType stay
         * null.
         */
        private int signDay;

        public String getGiveNum() {
            return giveNum;
        }

        public void setGiveNum(String giveNum) {
            this.giveNum = giveNum;
        }

        public String getGiveType() {
            return giveType;
        }

        public void setGiveType(String giveType) {
            this.giveType = giveType;
        }

        public int getSignDay() {
            return signDay;
        }

        public void setSignDay(int signDay) {
            this.signDay = signDay;
        }
    }
}
