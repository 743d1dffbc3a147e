/*
 * Subclass of BaseResponseObject that adds only a renamed accessor for the inherited return code.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

/**
 * Reply of register / password reset: the envelope's return_code and message. Callers read the
 * return code as getReturnCodeX().
 */
public class UserRegisterSuccessModel extends BaseResponseObject implements Serializable {

    /**
     * Pure delegation to getReturn_code(), with no conversion or default applied.
     */
    public String getReturnCodeX() {
        return getReturn_code();
    }
}
