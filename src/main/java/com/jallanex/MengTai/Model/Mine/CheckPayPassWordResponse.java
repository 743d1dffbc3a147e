/*
 * Holds a code string with a getter and setter; the field has no access modifier, so classes in
 * this package can also read or write it directly.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class CheckPayPassWordResponse extends BaseResponseObject {

    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
