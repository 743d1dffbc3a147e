/*
 * Wraps one String label that may be reassigned after construction.
 */
package com.jallanex.SDK.event;

public class LabelHolder {
    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
