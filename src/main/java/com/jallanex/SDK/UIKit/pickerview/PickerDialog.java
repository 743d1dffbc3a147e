/*
 * Builds the picker's whole view tree in code and hosts it in a full-window translucent Dialog: a
 * backdrop filling the window with the panel pinned to its bottom, and the panel stacking a 44 dp
 * title bar over a horizontal wheelLayout. The owning picker creates it from the Style its
 * StyleBuilder collected, then adds its wheels with addWheel. Each wheel is styled by Style.apply
 * and given an equal share of the width. Submit first dismisses the dialog and then calls the
 * Callback, where the picker reads its wheels.
 */
package com.jallanex.SDK.UIKit.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bottom panel both pickers show: a title bar with cancel and submit, the wheels below it, on
 * a backdrop that closes the picker when tapped.
 */
class PickerDialog {

    /** Colours and texts the builders collect. */
    static class Style {
        /**
         * Defaults stay until a builder setter overwrites them; StyleBuilder has no setter for
         * backdropColor, cancelText, titleText or cancelable.
         */
        int backdropColor = 0x60000000;
        int wheelBackgroundColor = Color.WHITE;
        int titleBackgroundColor = 0xFFF5F5F5;
        int titleColor = 0xFF000000;
        int submitColor = 0xFF057DFF;
        int cancelColor = 0xFF057DFF;
        int centerTextColor = 0xFF2A2A2A;
        int outTextColor = 0xFFA8A8A8;
        int dividerColor = 0xFFD5D5D5;
        float lineSpacingMultiplier = 2.0f;
        String submitText = "确定";
        String cancelText = "取消";
        String titleText = "";
        boolean cancelable = true;

        /**
         * Only text colours, divider colour and line spacing go to each wheel; the background and
         * title colours are used by PickerDialog itself.
         */
        void apply(WheelView wheel) {
            wheel.setCenterTextColor(centerTextColor);
            wheel.setOutTextColor(outTextColor);
            wheel.setDividerColor(dividerColor);
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    /**
     * The colour and text setters of both builders; B is the builder itself. Several setters go by
     * more than one name.
     */
    @SuppressWarnings("unchecked")
    abstract static class StyleBuilder<B extends StyleBuilder<B>> {
        final Context context;
        /**
         * Each setter writes into this one Style and returns the builder as B, so a chain keeps
         * the concrete builder type and can end in that builder's build().
         */
        final Style style = new Style();

        StyleBuilder(Context context) {
            this.context = context;
        }

        public B setSubmitText(String text) {
            style.submitText = text;
            // The unchecked cast holds because each subclass passes itself as B, as both pickers'
            // Builders do.
            return (B) this;
        }

        public B setSubmitColor(int color) {
            style.submitColor = color;
            return (B) this;
        }

        public B setCancelColor(int color) {
            style.cancelColor = color;
            return (B) this;
        }

        public B setDividerColor(int color) {
            style.dividerColor = color;
            return (B) this;
        }

        /** Colour behind the wheels. */
        public B setBgColor(int color) {
            style.wheelBackgroundColor = color;
            return (B) this;
        }

        public B setTitleBgColor(int color) {
            style.titleBackgroundColor = color;
            return (B) this;
        }

        public B setTitleColor(int color) {
            style.titleColor = color;
            return (B) this;
        }

        public B setTextColorCenter(int color) {
            style.centerTextColor = color;
            return (B) this;
        }

        public B setTextColorOut(int color) {
            style.outTextColor = color;
            return (B) this;
        }

        public B setLineSpacingMultiplier(float multiplier) {
            style.lineSpacingMultiplier = multiplier;
            return (B) this;
        }
    }

    interface Callback {
        /**
         * Called after the dialog has been dismissed; submitView is the submit text view.
         */
        void onSubmit(View submitView);
    }

    private final Dialog dialog;
    final LinearLayout wheelLayout;

    PickerDialog(Context context, Style style, final Callback callback) {
        // A translucent theme without a title bar, so what lies behind shows through the backdrop
        // colour.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        final float density = context.getResources().getDisplayMetrics().density;

        FrameLayout backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(style.backdropColor);
        // With cancelable off, a backdrop tap does nothing, and setCancelable below also stops the
        // back key from closing the dialog.
        if (style.cancelable) {
            backdrop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Clickable, so taps on the panel are consumed there and never reach the backdrop listener
        // that would close the picker.
        panel.setClickable(true);

        FrameLayout titleBar = new FrameLayout(context);
        titleBar.setBackgroundColor(style.titleBackgroundColor);
        TextView cancel = titleButton(context, style.cancelText, style.cancelColor, density);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Cancel sits at the start, submit at the end, and the title in the centre of the same
        // bar.
        titleBar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        TextView title = new TextView(context);
        title.setText(style.titleText);
        title.setTextColor(style.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        titleBar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView submit = titleButton(context, style.submitText, style.submitColor, density);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismissing first means isShowing is already false when the listener runs.
                callback.onSubmit(v);
            }
        });
        titleBar.addView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        panel.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * density)));

        wheelLayout = new LinearLayout(context);
        wheelLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelLayout.setBackgroundColor(style.wheelBackgroundColor);
        int padding = (int) (8 * density);
        wheelLayout.setPadding(padding, 0, padding, 0);
        panel.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The panel sits at the bottom of the full-window backdrop, which stays visible above it.
        backdrop.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(backdrop);
        dialog.setCancelable(style.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background at full size leaves the backdrop alone to decide
            // what shows around the panel.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    WheelView addWheel(Context context, Style style) {
        WheelView wheel = new WheelView(context);
        style.apply(wheel);
        // Zero width with weight 1 makes the visible wheels split the row evenly; for example,
        // three visible wheels get a third each, and GONE wheels take no share.
        wheelLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    void show() {
        // Both guards make repeated show or dismiss calls harmless.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    boolean isShowing() {
        return dialog.isShowing();
    }

    private static TextView titleButton(Context context, String text, int color, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        // Buttons use 16 sp text with 16 dp of side padding, stretched to the bar's height by
        // their layout params.
        int padding = (int) (16 * density);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }
}
