/*
 * Base response whose message groups arrive under the numeric JSON keys 0, 2, 5 and 6, each
 * holding a title and content pair.
 */
package com.jallanex.MengTai.Model.Mine;

import com.google.gson.annotations.SerializedName;
import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class MessageResponse extends BaseResponseObject implements Serializable {

    @SerializedName("0")
    private OModel _$0;
    @SerializedName("2")
    private OModel _$2;
    @SerializedName("5")
    private OModel _$5;
    @SerializedName("6")
    private OModel _$6;

    public OModel get_$0() {
        return _$0;
    }

    public OModel get_$2() {
        return _$2;
    }

    public OModel get_$5() {
        return _$5;
    }

    public OModel get_$6() {
        return _$6;
    }

    public static class OModel implements Serializable {

        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
