/*
 * Abstract only so that it is subclassed; all six hooks are empty.
 */
package com.jallanex.SDK.Network;

/**
 * Result of an account request (captcha, register, binding, wap site address). Every method is a
 * no-op so a caller overrides only the ones it needs.
 */
public abstract class AppLoginCallback {

    public void onSuccess(BaseResponseObject response) {
    }

    /**
     * May receive null, since fetchWapSiteUrl passes a reply that did not parse.
     */
    public void onFailure(BaseResponseObject response) {
    }

    public void onNetworkError() {
    }

    public void onError() {
    }

    public void onCancel() {
    }

    /**
     * fetchWapSiteUrl calls this last on every outcome, after onSuccess, onFailure or the two
     * error hooks.
     */
    public void onFinish() {
    }
}
