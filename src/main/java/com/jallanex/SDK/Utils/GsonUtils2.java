/*
 * Serialises with null fields kept and parses without catching errors, unlike GsonUtils.
 */
package com.jallanex.SDK.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson helper whose JSON keeps null fields (order and complaint forms are sent with every key).
 */
public class GsonUtils2 {

    /**
     * serializeNulls writes a null field as "key": null instead of leaving the key out.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        // A parse error reaches the caller, which takes input that is not JSON as a link.
        return GSON.fromJson(json, clazz);
    }

    /**
     * Uses the same instance as parsing, so the output keeps null fields.
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
