/*
 * Wraps one shared Gson instance, which can serve all callers because Gson holds no per-call state
 * once built.
 */
package com.jallanex.SDK.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON through Gson. A reply that is not valid JSON for the class parses to null.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        // Null input returns null before reaching Gson; syntax or type mismatches are caught and
        // give null, so a caller cannot tell bad input from an empty reply.
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
