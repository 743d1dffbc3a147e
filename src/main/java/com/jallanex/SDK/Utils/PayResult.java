/*
 * Splits the raw string on ';' and, for each recognised part, reads the value between "={" and the
 * last '}'. A field stays null when the input is empty or its part is missing.
 */
package com.jallanex.SDK.Utils;

import android.text.TextUtils;

/**
 * An Alipay result string "resultStatus={9000};memo={...};result={...}" taken apart.
 * resultStatus 9000 is paid, 8000 being confirmed, 6001 cancelled by the user, others failed.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested first: it also starts with "result" and would otherwise
            // be stored in result.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    /**
     * Returns null when the part lacks "key={", so a part like "resultX={..}" passes the
     * startsWith("result") test but gives null here.
     */
    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        if (!part.startsWith(prefix)) {
            return null;
        }
        // The last '}' is used, so braces inside the value survive.
        int end = part.lastIndexOf('}');
        // A part with no closing brace after the prefix gives null.
        if (end < prefix.length()) {
            return null;
        }
        return part.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
