/*
 * Keeps the option lists in step with three wheels from PickerDialog. setPicker stores the lists,
 * fills the first wheel, and shows the second and third only for non-null lists. setSelectOptions
 * and the wheels' listeners cascade through fillSecond and fillThird, so a change on one wheel
 * refills every later wheel with the chosen parent's children and selects the first. Each option
 * shows as its IPickerViewData text or String.valueOf, and submit reports 0 for a hidden wheel.
 */
package com.jallanex.SDK.UIKit.pickerview;

import android.content.Context;
import android.view.View;

import com.jallanex.MengTai.Model.ShopCartPage.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Option picker shown at the bottom of the screen: one wheel, or three linked wheels (the
 * second shows the children of the first's choice, the third those of the second's). Submit
 * hands the chosen indexes to the OnOptionsSelectListener.
 */
public class PickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final PickerDialog dialog;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    /**
     * Never null once setPicker has run, which swaps null for an empty list. options2 and options3
     * stay null in the one-wheel form, and fillSecond and fillThird then do nothing.
     */
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    private PickerView(Builder builder) {
        this.listener = builder.listener;
        // The callback reads the wheels only at submit time, after the constructor has assigned
        // all three.
        dialog = new PickerDialog(builder.context, builder.style, new PickerDialog.Callback() {
            @Override
            public void onSubmit(View submitView) {
                if (listener != null) {
                    listener.onOptionsSelect(wheel1.getSelectedIndex(),
                            wheel2.getVisibility() == View.VISIBLE ? wheel2.getSelectedIndex() : 0,
                            wheel3.getVisibility() == View.VISIBLE ? wheel3.getSelectedIndex() : 0,
                            submitView);
                }
            }
        });
        wheel1 = dialog.addWheel(builder.context, builder.style);
        wheel2 = dialog.addWheel(builder.context, builder.style);
        wheel3 = dialog.addWheel(builder.context, builder.style);
        // Hidden until setPicker receives a second and a third list.
        wheel2.setVisibility(View.GONE);
        wheel3.setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheel, int index) {
                // A new first choice refills the second wheel at index 0, which in turn refills
                // the third.
                fillSecond(index, 0);
            }
        });
        wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheel, int index) {
                // Only the third wheel depends on the second, with the first wheel's current index
                // as the parent.
                fillThird(wheel1.getSelectedIndex(), index, 0);
            }
        });
    }

    /**
     * One wheel of options.
     */
    public void setPicker(List<?> options) {
        setPicker(options, null, null);
    }

    /**
     * Three linked wheels: options2.get(i) are the children of options1.get(i), and
     * options3.get(i).get(j) those of options2.get(i).get(j). The last lists may be null.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
        wheel1.setItems(texts(this.options1));
        wheel2.setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        // Puts every wheel back on its first item and cascades the new lists into the second and
        // third wheels.
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setSelectedIndex(option1);
        // Later levels use the index each wheel reports back, not the argument, so they follow
        // whatever index the wheel actually holds.
        fillSecond(wheel1.getSelectedIndex(), option2);
        fillThird(wheel1.getSelectedIndex(), wheel2.getSelectedIndex(), option3);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void fillSecond(int index1, int selected) {
        if (options2 == null) {
            return;
        }
        // An index past the end of options2 gives the wheel null items.
        wheel2.setItems(index1 < options2.size() ? texts(options2.get(index1)) : null);
        wheel2.setSelectedIndex(selected);
        fillThird(index1, wheel2.getSelectedIndex(), 0);
    }

    private void fillThird(int index1, int index2, int selected) {
        if (options3 == null) {
            return;
        }
        List<?> children = null;
        // Each check guards one level: a short options3, a null entry at index1 or a short inner
        // list leaves children null, which texts turns into an empty list. Example: options3 with
        // 2 entries and index1 2 gives an empty third wheel.
        if (index1 < options3.size() && options3.get(index1) != null && index2 < options3.get(index1).size()) {
            children = options3.get(index1).get(index2);
        }
        wheel3.setItems(texts(children));
        wheel3.setSelectedIndex(selected);
    }

    static List<String> texts(List<?> options) {
        List<String> texts = new ArrayList<>();
        if (options != null) {
            for (Object option : options) {
                // Other objects go through String.valueOf, so a null element shows as "null".
                texts.add(option instanceof IPickerViewData
                        ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option));
            }
        }
        return texts;
    }

    /**
     * Collects the picker's colours and texts.
     */
    public static class Builder extends PickerDialog.StyleBuilder<Builder> {
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public PickerView build() {
            return new PickerView(this);
        }
    }
}
