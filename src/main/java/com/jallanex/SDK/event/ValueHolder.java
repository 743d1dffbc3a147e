/*
 * Wraps one String value that may be reassigned after construction.
 */
package com.jallanex.SDK.event;

/**
 * Description:String值封装
 **/
public class ValueHolder {
    public String value;

    public ValueHolder(String value){
        this.value = value;
    }
}
