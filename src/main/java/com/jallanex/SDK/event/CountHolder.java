/*
 * Wraps one int count in a mutable object of its own type.
 */
package com.jallanex.SDK.event;

/**
 * <b>Description</b>：数量封装类<br>
 */
public class CountHolder {
    public int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
