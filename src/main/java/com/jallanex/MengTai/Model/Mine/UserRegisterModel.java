/*
 * Thin subclass of BaseResponseObject whose only addition is an accessor that renames the
 * inherited return code getter.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

/**
 * Reply of the captcha / register requests: the envelope's return_code, message, captcha and
 * sessionId (all parsed by BaseResponseObject). Callers read the return code as getReturnCode().
 */
public class UserRegisterModel extends BaseResponseObject implements Serializable {

    /**
     * Returns exactly what the inherited getReturn_code() returns, with no conversion.
     */
    public String getReturnCode() {
        return getReturn_code();
    }
}
