/*
 * Wraps a SwitchCompat so that only user-made changes reach a simple boolean listener. A flag set
 * around code-driven changes tells the internal checked-change listener to stay quiet.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch. A change the user makes (a tap, or toggle()) is reported to the
 * OnCheckChangeListener; a state set with setCheckState is not.
 */
public class CustomSwitch extends SwitchCompat {

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isChecked);
    }

    private OnCheckChangeListener checkChangeListener;
    /**
     * True only while setCheckState runs.
     */
    private boolean settingFromCode;

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single internal listener, registered once, filters changes before they reach
        // checkChangeListener.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips changes made by setCheckState, and changes made while no listener is set.
                if (!settingFromCode && checkChangeListener != null) {
                    checkChangeListener.onCheckChanged(isChecked);
                }
            }
        });
    }

    public boolean getCheckState() {
        return isChecked();
    }

    public void setCheckState(boolean checked) {
        settingFromCode = true;
        // The finally block resets the flag even if a listener throws, so later user taps are
        // still reported.
        try {
            setChecked(checked);
        } finally {
            settingFromCode = false;
        }
    }

    public void setSelectChangeListener(OnCheckChangeListener listener) {
        this.checkChangeListener = listener;
    }
}
