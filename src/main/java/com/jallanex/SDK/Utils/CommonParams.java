/*
 * Builds the identity parameters from LocalStore for each request; when nobody is signed in the
 * map is empty.
 */
package com.jallanex.SDK.Utils;

import android.text.TextUtils;

import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.User.UserModel;

import java.util.HashMap;

/**
 * The common request parameters: who is calling (customerUuid, sessionId, token) when a customer is
 * signed in. Each call returns a fresh map that the caller may change.
 */
public class CommonParams {

    public static HashMap<String, String> getCommonParams() {
        HashMap<String, String> params = new HashMap<>();
        // All three keys are left out when signed out, so callers must not expect them.
        if (LocalStore.isLogin()) {
            UserModel user = LocalStore.getUserModel();
            // customerUuid is left out, not set to an empty value, when the stored user has no
            // uuid.
            if (user != null && !TextUtils.isEmpty(user.getUuid())) {
                params.put("customerUuid", user.getUuid());
            }
            // A missing session or token is sent as an empty string.
            params.put("sessionId", LocalStore.getString("sessionId", ""));
            params.put("token", LocalStore.getString("token", ""));
        }
        return params;
    }
}
