/*
 * Wraps a connection's header map and looks up names regardless of case, returning the first value
 * of a non-empty list; DownloadQueue builds one from getHeaderFields.
 */
package com.jallanex.SDK.Network;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Response headers of a download, by name.
 */
public class Headers {

    private final Map<String, List<String>> values;

    public Headers(Map<String, List<String>> values) {
        this.values = values != null ? values : Collections.<String, List<String>>emptyMap();
    }

    /**
     * The first value of the header, or null.
     */
    public String getFirst(String name) {
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            // Null keys are skipped because HttpURLConnection reports the status line under a null
            // key.
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)
                    && entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }
}
