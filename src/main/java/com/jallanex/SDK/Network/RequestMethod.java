/*
 * RestClient sends GET parameters in the query string and POST parameters as a body.
 */
package com.jallanex.SDK.Network;

/**
 * HTTP method of a RestRequest.
 */
public enum RequestMethod {
    GET,
    POST
}
