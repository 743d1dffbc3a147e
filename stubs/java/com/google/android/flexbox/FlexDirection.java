/*
 * Stand-in for com.google.android.flexbox.FlexDirection (Google flexbox-layout, the
 * support-library line), which no registry serves at a support-library version: the main axis of
 * a FlexboxLayoutManager.
 */
package com.google.android.flexbox;

/**
 * The library also defines ROW_REVERSE, COLUMN and COLUMN_REVERSE; this stub has ROW only.
 */
public interface FlexDirection {

    /** Items go left to right, one row after another. */
    int ROW = 0;
}
