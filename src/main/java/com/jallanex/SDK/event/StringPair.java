/*
 * Holds two public String fields; the one-argument constructor sets only first and leaves second
 * null.
 */
package com.jallanex.SDK.event;

/**
 * <b>Class</b>:StringPair
 * <br>
 * <b>Description</b>:封装一对String的实体类
 */
public class StringPair {
    public String first;
    public String second;

    public StringPair(String title) {
        first = title;
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
