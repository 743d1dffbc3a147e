package com.jallanex.SDK.Network;

/**
 * Return codes of the server envelope ({@code return_code}). All are Strings and are compared with equals.
 */
public class ResultCode {

    /** The request succeeded. */
    public static final String SUCCESS_CODE = "0";
    /** The same success code under the name the update check uses. */
    public static final String SUCCESS = SUCCESS_CODE;
    /** Asking a register captcha for a mobile number that is already registered. */
    public static final String PHONE_RESEGIST_CODE = "2";
    /** Asking a third-party bind captcha for a mobile number that is already bound to that account kind. */
    public static final String ALREADY_BOUND_CODE = "3";
}
