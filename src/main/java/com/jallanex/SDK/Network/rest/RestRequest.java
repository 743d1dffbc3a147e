/*
 * Collects what a call through RestClient needs: the target URL and method, named form values and
 * a list of named body parts. Form values live in an insertion-ordered map, so each name keeps one
 * value and names keep their order. Parts live in a list of name/part pairs, so one name can carry
 * several parts. RestClient reads both back through the package-private getters.
 */
package com.jallanex.SDK.Network.rest;

import com.jallanex.SDK.Network.FileParam;
import com.jallanex.SDK.Network.FilePart;
import com.jallanex.SDK.Network.FormPart;
import com.jallanex.SDK.Network.RequestMethod;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request for RestClient: URL, method, form values and file parts. With any file part the body
 * is multipart/form-data, otherwise a URL-encoded form (a query for GET).
 */
public class RestRequest {

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Map.Entry<String, FormPart>> parts = new ArrayList<>();

    public RestRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void addParam(String name, String value) {
        // A second value for the same name replaces the first but keeps the name's original
        // position.
        params.put(name, value);
    }

    public void addFile(String name, FileParam file) {
        parts.add(new AbstractMap.SimpleImmutableEntry<String, FormPart>(name, new FilePart(file.getFile())));
    }

    /**
     * Adds every part under the same field name.
     */
    public void addParts(String name, List<FormPart> formParts) {
        if (formParts == null) {
            return;
        }
        for (FormPart part : formParts) {
            parts.add(new AbstractMap.SimpleImmutableEntry<>(name, part));
        }
    }

    String getUrl() {
        return url;
    }

    RequestMethod getMethod() {
        return method;
    }

    Map<String, String> getParams() {
        return params;
    }

    List<Map.Entry<String, FormPart>> getParts() {
        return parts;
    }
}
