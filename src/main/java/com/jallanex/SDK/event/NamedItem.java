/*
 * Wraps one String name behind a getter and setter; the name may be reassigned after construction.
 */
package com.jallanex.SDK.event;

/**
 * <b>Class</b>:NamedItem
 * <br>
 * <b>Description</b>:名称封装类
 */
public class NamedItem {
    private String name;

    public NamedItem(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
