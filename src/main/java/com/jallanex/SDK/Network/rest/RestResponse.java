/*
 * Holds one reply's status code and typed body, fixed at construction; code()/body() and
 * getStatusCode()/getBody() are two names for the same two values.
 */
package com.jallanex.SDK.Network.rest;

/**
 * Status code and body of a RestClient reply. A request that did not reach the server has code
 * -1 and a null body.
 */
public class RestResponse<T> {

    private final int statusCode;
    private final T body;

    public RestResponse(int statusCode, T body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public T body() {
        return body;
    }

    public T getBody() {
        return body;
    }

    public int code() {
        return statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
