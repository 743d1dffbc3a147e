/*
 * Builds one wheel per field, index 0 to 5 for year, month, day, hour, minute and second, all
 * created even when hidden, and maps each wheel index back to a value through first. Every fill
 * works out a field's range from the fields before it. The range starts from calendar limits and
 * narrows to start's or end's value when every earlier field equals start's or end's. A wheel
 * change refills every later field, keeping its value where still allowed. Submit rebuilds the
 * Date from the six values, clamped into the range.
 */
package com.jallanex.SDK.UIKit.pickerview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date and time picker shown at the bottom of the screen. setType chooses the wheels among year,
 * month, day, hour, minute and second; the range keeps the months and days of its first and last
 * year inside it. Submit hands the chosen time to the OnTimeSelectListener.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Suffix appended to each item of the wheel with the same index.
     */
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final PickerDialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    /** First value shown on each wheel, so a wheel index maps to value = first + index. */
    private final int[] first = new int[6];

    private TimePickerView(Builder builder) {
        this.listener = builder.listener;
        // Cloned, so later changes to the builder's Calendars do not move the range.
        start = builder.start != null ? (Calendar) builder.start.clone() : defaultStart();
        end = builder.end != null ? (Calendar) builder.end.clone() : defaultEnd();
        // An end before start is raised to start, leaving a range of one instant.
        if (end.before(start)) {
            end.setTime(start.getTime());
        }
        dialog = new PickerDialog(builder.context, builder.style, new PickerDialog.Callback() {
            @Override
            public void onSubmit(View submitView) {
                if (listener != null) {
                    listener.onTimeSelect(getSelectedTime(), submitView);
                }
            }
        });
        for (int i = 0; i < wheels.length; i++) {
            // Copied into a final local so each listener refills from its own next field.
            final int field = i;
            wheels[i] = dialog.addWheel(builder.context, builder.style);
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelView wheel, int index) {
                    // Hidden wheels are refilled and read like the others, so their values take
                    // part in the range checks and the submitted time.
                    refill(field + 1);
                }
            });
        }
        // Without a date the picker opens at the current time, which setTime clamps into the
        // range.
        Calendar date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        setTime(date);
    }

    public void show() {
        dialog.show();
    }

    private void setTime(Calendar date) {
        Calendar clamped = clamp(date);
        int[] values = valuesOf(clamped);
        // The year wheel simply runs from start's year to end's; every later field is bounded
        // through fillField.
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), values[0]);
        for (int field = 1; field < 6; field++) {
            fillField(field, values[field]);
        }
    }

    /** Refills the wheels from the given field on, keeping their values where still allowed. */
    private void refill(int fromField) {
        for (int field = fromField; field < 6; field++) {
            fillField(field, value(field));
        }
    }

    private void fillField(int field, int keep) {
        int[] chosen = new int[6];
        for (int i = 0; i < field; i++) {
            // Values already on the earlier wheels, which set this field's bounds.
            chosen[i] = value(i);
        }
        int min = minimum(field);
        int max = maximum(field, chosen);
        // Example: a range starting at month 3, day 15 of year Y and ending in a later year. With
        // Y chosen, atStart holds and months run 3..12. With month 3 as well, days run 15..31;
        // with month 4, days run 1..30.
        boolean atStart = true;
        boolean atEnd = true;
        int[] startValues = valuesOf(start);
        int[] endValues = valuesOf(end);
        for (int i = 0; i < field; i++) {
            atStart &= chosen[i] == startValues[i];
            atEnd &= chosen[i] == endValues[i];
        }
        if (atStart) {
            min = Math.max(min, startValues[field]);
        }
        if (atEnd) {
            max = Math.min(max, endValues[field]);
        }
        // Math.max keeps at least one item if the bounds cross.
        fill(field, min, Math.max(min, max), keep);
    }

    private void fill(int field, int min, int max, int keep) {
        List<String> items = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            // Fields after the year get a leading zero below 10; for example, 5 on the minute
            // wheel shows as 05 followed by UNITS[4].
            items.add((v < 10 && field > 0 ? "0" + v : String.valueOf(v)) + UNITS[field]);
        }
        first[field] = min;
        wheels[field].setItems(items);
        // keep is clamped into min..max and turned into an index; example: keep 31 on a 1..30 day
        // wheel selects index 29, day 30.
        wheels[field].setSelectedIndex(Math.max(min, Math.min(max, keep)) - min);
    }

    private int value(int field) {
        // Inverse of fill: the first value plus the selected index.
        return first[field] + wheels[field].getSelectedIndex();
    }

    private Date getSelectedTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear zeroes the milliseconds, and the day starts at 1 so getActualMaximum gives the
        // chosen month's length. Example: day 31 in month 2 of a non-leap year becomes 28.
        c.set(value(0), value(1) - 1, 1, value(3), value(4), value(5));
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Clamped once more into start..end before the Date is returned.
        return clamp(c).getTime();
    }

    private Calendar clamp(Calendar date) {
        if (date.before(start)) {
            return (Calendar) start.clone();
        }
        if (date.after(end)) {
            return (Calendar) end.clone();
        }
        return date;
    }

    private static int minimum(int field) {
        // Months and days count from 1; the time fields count from 0.
        return field == 1 || field == 2 ? 1 : 0;
    }

    private static int maximum(int field, int[] chosen) {
        switch (field) {
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                // Day 1 of month chosen[1] in year chosen[0], so the maximum is that month's
                // length, for example 29 for month 2 of a leap year.
                c.set(chosen[0], chosen[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static int[] valuesOf(Calendar c) {
        // Calendar.MONTH counts from 0, so 1 is added to match the month wheel's 1..12.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static Calendar defaultStart() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(1900, Calendar.JANUARY, 1);
        return c;
    }

    private static Calendar defaultEnd() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    /**
     * Collects the range, the start time and the wheels shown; the colours go to the shared setters.
     */
    public static class Builder extends PickerDialog.StyleBuilder<Builder> {
        private final OnTimeSelectListener listener;
        /**
         * By default only year, month and day are shown.
         */
        private final boolean[] type = {true, true, true, false, false, false};
        private Calendar start;
        private Calendar end;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setRangeDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * Which wheels to show: year, month, day, hour, minute, second.
         */
        public Builder setType(boolean[] type) {
            if (type != null) {
                // Copies at most six entries: a shorter array leaves the remaining defaults, and
                // null keeps them all.
                for (int i = 0; i < this.type.length && i < type.length; i++) {
                    this.type[i] = type[i];
                }
            }
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    /** The same builder under its other name. */
    public static class TimePickerBuilder extends Builder {

        public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
            super(context, listener);
        }
    }
}
