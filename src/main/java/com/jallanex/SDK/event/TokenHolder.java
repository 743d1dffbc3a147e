/*
 * Wraps one String token that may be reassigned after construction.
 */
package com.jallanex.SDK.event;

/**
 * Description: token封装类
 **/
public class TokenHolder {
    public String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
