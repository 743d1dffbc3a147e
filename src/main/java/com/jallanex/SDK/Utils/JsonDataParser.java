/*
 * Same parse rules as GsonUtils, where null or invalid JSON gives null; its own Gson instance
 * leaves out null values when writing.
 */
package com.jallanex.SDK.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Map;

/**
 * Parses server replies and writes parameter maps as JSON.
 */
public class JsonDataParser {

    private static final Gson GSON = new Gson();

    public static <T> T parseData(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String mapToJsonString(Map<String, String> map) {
        // A map entry with a null value is dropped from the output, since this Gson does not
        // serialise nulls.
        return GSON.toJson(map);
    }
}
