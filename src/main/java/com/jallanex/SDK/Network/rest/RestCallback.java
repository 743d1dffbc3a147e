/*
 * T is the body type of RestResponse; RestClient always uses String, and onFinish runs after
 * either outcome in the same main-thread task.
 */
package com.jallanex.SDK.Network.rest;

/**
 * Callbacks of a RestClient request, on the main thread, each with the caller's request tag:
 * onStart, then onSuccess when the server answered (any status; check getStatusCode) or onFailure
 * when it could not be reached, then onFinish.
 */
public interface RestCallback<T> {

    void onStart(int tag);

    void onSuccess(int tag, RestResponse<T> response);

    void onFailure(int tag, RestResponse<T> response);

    void onFinish(int tag);
}
