package com.jallanex.SDK.dataprovider;

/**
 * Constants shared by providers and provider clients.
 */
public class ProviderConstants {
    /** The query parameter indicating whether a URI modification should be notified to the
     * observers.
     */
    public static final String QUERY_NOTIFY = "notify";
    /** ContentProvider的authority */
    public static final String AUTHORITY = "com.aebiz.wireless.golbalbuy.authority";
    public static final String ROW_TYPE = "rowtype";
}
