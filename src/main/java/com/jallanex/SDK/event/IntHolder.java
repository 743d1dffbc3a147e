/*
 * Wraps one int value that is fixed once constructed.
 */
package com.jallanex.SDK.event;

/**
 * <b>Class</b>：IntHolder <br>
 * <b>Description</b>：封装int类型的值<br>
 */
public class IntHolder {
    public final int value;

    public IntHolder(int val) {
        value = val;
    }
}
