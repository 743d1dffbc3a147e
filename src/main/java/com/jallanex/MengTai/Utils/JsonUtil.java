/*
 * Wraps a single shared Gson. Empty or malformed input reads as null instead of an exception, and
 * an object's non-null fields can be flattened into a string map.
 */
package com.jallanex.MengTai.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Gson conversions of the cart and address code.
 */
public final class JsonUtil {

    /**
     * One instance is shared by all calls; Gson instances can be used from several threads.
     */
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /** The object of the class read from json; null for empty or malformed json. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // Malformed syntax is a subclass of JsonParseException, so it also yields null here.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The object of the token's (generic) type read from json; null for empty or malformed json. */
    public static <T> T fromJsonByToken(String json, TypeToken<T> token) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // The token keeps generic type arguments, such as a list element type, that a Class
            // cannot carry.
            return GSON.fromJson(json, token.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The object's fields as request parameters: each non-null field by its JSON name, with
     * numbers and booleans as text and nested objects as JSON.
     */
    public static HashMap<String, String> toMap(Object object) {
        HashMap<String, String> map = new HashMap<>();
        if (object == null) {
            return map;
        }
        // The tree has fields named as Gson serializes them, and null fields are left out by
        // default.
        JsonElement tree = GSON.toJsonTree(object);
        // An object that serializes to a primitive or an array has no named fields, so the map
        // stays empty.
        if (!tree.isJsonObject()) {
            return map;
        }
        JsonObject json = tree.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            // Example: {"id":3,"on":true,"tags":["x"]} gives id→"3", on→"true" and tags→["x"].
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }
}
