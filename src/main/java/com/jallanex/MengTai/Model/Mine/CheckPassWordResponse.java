/*
 * Base response extended with a single code string from the password check; the code is null when
 * absent.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class CheckPassWordResponse extends BaseResponseObject implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }
}
