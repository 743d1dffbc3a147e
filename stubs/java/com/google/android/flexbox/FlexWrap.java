/*
 * Stand-in for com.google.android.flexbox.FlexWrap (Google flexbox-layout, the support-library
 * line), which no registry serves at a support-library version: whether a FlexboxLayoutManager
 * starts a new row when an item no longer fits.
 */
package com.google.android.flexbox;

/**
 * The library also defines WRAP_REVERSE; this stub has NOWRAP and WRAP only.
 */
public interface FlexWrap {

    /** All items stay in one row. */
    int NOWRAP = 0;

    /** An item that does not fit the row starts the next one. */
    int WRAP = 1;
}
