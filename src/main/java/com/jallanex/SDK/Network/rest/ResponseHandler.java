package com.jallanex.SDK.Network.rest;

/**
 * The same callbacks as RestCallback, under the name some callers use.
 */
public interface ResponseHandler<T> extends RestCallback<T> {
}
