/*
 * Counts down from a set time to zero, showing hours, minutes and seconds in three boxed text
 * views separated by colons. setTime and setmMillisInFuture store the start time and display it.
 * start runs a CountDownTimer from that stored value, redrawing on every tick and telling the
 * listener once at the end. Only one timer runs at a time, because start, stop and detaching from
 * the window all cancel the previous one. The stored start time is not reduced while counting, so
 * a later start begins again from it.
 */
package com.jallanex.SDK.UIKit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Flash-sale countdown "HH:MM:SS" in three boxes, ticking once a second down to zero; then the
 * TimeOverListener is told.
 */
public class SnapUpCountDownTimerView extends LinearLayout {

    public interface TimeOverListener {
        void onTimeOver();
    }

    private final TextView hourView;
    private final TextView minuteView;
    private final TextView secondView;
    private long millisInFuture;
    private CountDownTimer timer;
    private TimeOverListener timeOverListener;

    public SnapUpCountDownTimerView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourView = box(context);
        minuteView = box(context);
        secondView = box(context);
        addView(hourView);
        addView(colon(context));
        addView(minuteView);
        addView(colon(context));
        addView(secondView);
        show(0);
    }

    /**
     * Shows the given time and makes it the time to count down from.
     */
    public void setTime(int hours, int minutes, int seconds) {
        // Long arithmetic keeps large hour counts from overflowing int. Example: 1 h 2 min 3 s
        // gives (60 + 2) * 60 + 3 = 3723 s, that is 3,723,000 ms.
        millisInFuture = ((hours * 60L + minutes) * 60L + seconds) * 1000L;
        show(millisInFuture);
    }

    /**
     * The time to count down from, in milliseconds.
     */
    public void setmMillisInFuture(long millisInFuture) {
        // Negative values are clamped to 0 here, so this path cannot show a negative time.
        this.millisInFuture = Math.max(0, millisInFuture);
        show(this.millisInFuture);
    }

    public void setTimeOverListener(TimeOverListener listener) {
        this.timeOverListener = listener;
    }

    public void start() {
        // Cancels any running timer so two never tick into the same views.
        stop();
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                // Cleared so a later stop() has no finished timer to cancel.
                timer = null;
                if (timeOverListener != null) {
                    timeOverListener.onTimeOver();
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops ticks from updating views that are no longer on screen.
        stop();
        super.onDetachedFromWindow();
    }

    private void show(long millis) {
        // Rounds up to whole seconds, so 1 ms left still shows 00:00:01 and only 0 shows 00:00:00.
        // Example: 3,723,000 ms gives 3723 s, shown as 01:02:03.
        long totalSeconds = (millis + 999) / 1000;
        // Hours are not wrapped at 24, and 100 or more show three digits.
        hourView.setText(twoDigits(totalSeconds / 3600));
        minuteView.setText(twoDigits(totalSeconds / 60 % 60));
        secondView.setText(twoDigits(totalSeconds % 60));
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private TextView box(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setGravity(Gravity.CENTER);
        int padding = dp(3);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFF333333);
        background.setCornerRadius(dp(2));
        view.setBackground(background);
        return view;
    }

    private TextView colon(Context context) {
        TextView view = new TextView(context);
        view.setText(":");
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setPadding(dp(2), 0, dp(2), 0);
        return view;
    }

    private int dp(float value) {
        // Converts dp to pixels, rounded to the nearest pixel; 3 dp at density 2.0 gives 6 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
