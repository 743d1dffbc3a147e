/*
 * Plain holder pairing a key with a JSON string; both fields start null and are changed only
 * through the setters.
 */
package com.jallanex.SDK.dataprovider.model;

/**
 * A cached JSON reply under its key.
 */
public class CacheEntry {

    private String key;
    private String jsonData;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
