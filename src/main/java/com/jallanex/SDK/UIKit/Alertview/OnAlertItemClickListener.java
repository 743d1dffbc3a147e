package com.jallanex.SDK.UIKit.Alertview;

/**
 * Click on an AlertView button. The position is -1 for the cancel button, then counts the
 * destructive buttons and the other buttons in the order they were given, starting at 0.
 */
public interface OnAlertItemClickListener {

    default void onItemClick(Object o, int position) {
    }
}
