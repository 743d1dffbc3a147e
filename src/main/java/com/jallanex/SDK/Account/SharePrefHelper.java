/*
 * Static pass-through to LocalStore.isLogin, so both answer from the same stored keys.
 */
package com.jallanex.SDK.Account;

import com.jallanex.SDK.Common.LocalStore;

/**
 * Account state for the click helpers: the same login state LocalStore keeps.
 */
public class SharePrefHelper {

    /**
     * True only when a stored customer and a session id are both present.
     */
    public static boolean isLogin() {
        return LocalStore.isLogin();
    }
}
