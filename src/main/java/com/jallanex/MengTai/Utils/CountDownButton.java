/*
 * Turns a button into a countdown shown as hours, minutes and seconds that switches to a label at
 * zero. The deadline is stored as a time on SystemClock.elapsedRealtime(), not as a remaining
 * duration. That lets a detached and re-attached button resume with the true time left, because
 * the timer is cancelled on detach and rebuilt on attach.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Button of a flash sale: counts down to the start as "HH:MM:SS", then shows its label.
 */
public class CountDownButton extends AppCompatButton {

    private CountDownTimer timer;
    /** SystemClock.elapsedRealtime() at which the countdown ends; 0 when none runs. */
    private long endTime;
    private String finishText;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With counting true, counts millis down showing the time left and shows text at zero;
     * otherwise shows text at once. A countdown running from an earlier call stops.
     */
    public void setCountDown(boolean counting, long millis, String text) {
        // Cancelling first means the countdown of an earlier call can never later overwrite this
        // call's text.
        cancelTimer();
        finishText = text;
        if (!counting || millis <= 0) {
            endTime = 0;
            setText(text);
            return;
        }
        // Stored as an absolute deadline so startTimer can recompute what is left at any later
        // time.
        endTime = SystemClock.elapsedRealtime() + millis;
        startTimer();
    }

    private void startTimer() {
        // What is left is recomputed here, so a deadline that passed while detached shows the
        // label straight away.
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            endTime = 0;
            setText(finishText);
            return;
        }
        showTime(left);
        // One tick per second for the time remaining.
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Cleared so onAttachedToWindow does not see a finished timer as still running.
                timer = null;
                endTime = 0;
                setText(finishText);
            }
        };
        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showTime(long millis) {
        // Rounds up to whole seconds, so 1500 ms shows 00:00:02. Example: 3 661 000 ms is 3661 s,
        // shown as 01:01:01.
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a countdown that detaching stopped; endTime is still set because detaching does
        // not clear it.
        if (endTime > 0 && timer == null) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is stopped but endTime is kept for the next attach.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
