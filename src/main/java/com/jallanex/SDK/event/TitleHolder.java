/*
 * Wraps one String title that may be reassigned after construction.
 */
package com.jallanex.SDK.event;

public class TitleHolder {
    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }
}
