/*
 * Reply fields added to the common envelope with getters only, so their values come from
 * deserialisation.
 */
package com.jallanex.SDK.Model.User;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * Reply of a third-party login: whether the account is bound to a mobile number, and the credentials to sign in with when it is.
 */
public class UserThirdLoginResponse extends BaseResponseObject {

    /**
     * Kept as a plain string; this class gives no meaning to its values.
     */
    private String bindingState;
    private String mobile;
    private String password;

    public String getBindingState() {
        return bindingState;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }
}
