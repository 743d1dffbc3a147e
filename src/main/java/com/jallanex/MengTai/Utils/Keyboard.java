/*
 * Builds a grid of text keys from an array, three per row, and reports each press to one listener
 * with the key's index and its label. A null label counts as empty. An empty last label becomes
 * the delete key, shown as "⌫" and reported with "". Other empty labels give blank keys without a
 * pressed state, which are still clickable and still reported. Every call rebuilds the whole grid.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad of the payment password: the keys in rows of three. A key press is reported with
 * the key's position and label. The last key, when its label is empty, is the delete key and
 * shows "⌫"; other empty keys show blank.
 */
public class Keyboard extends LinearLayout {

    public interface OnClickKeyboardListener {
        void onClickKeyboard(int position, String key);
    }

    private static final int COLUMNS = 3;

    private OnClickKeyboardListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFDDDDDD);
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public void setKeyboardKeys(String[] keys) {
        // Old rows are removed so repeated calls do not stack grids.
        removeAllViews();
        if (keys == null) {
            return;
        }
        // A 1 dp gap, at least 1 px; the grey background shows through it as the grid lines.
        int gap = Math.max(1, (int) getResources().getDisplayMetrics().density);
        // The row height, 54 dp in pixels.
        int keyHeight = (int) (54 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts every three keys. Example: 12 keys make 4 rows; 10 keys leave one
            // key in the last row.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight);
                rowParams.topMargin = gap;
                addView(row, rowParams);
            }
            final int position = i;
            // A null key becomes "" so it can be shown and reported.
            final String key = keys[i] == null ? "" : keys[i];
            // Only the last key can be the delete key, and only when its label is empty.
            boolean delete = key.isEmpty() && i == keys.length - 1;
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextColor(0xFF333333);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, delete ? 22 : 24);
            button.setText(delete ? "⌫" : key);
            // Keys with a label and the delete key get the pressed highlight; other empty keys get
            // a flat grey.
            button.setBackground(keyBackground(!key.isEmpty() || delete));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickKeyboard(position, key);
                    }
                }
            });
            // Weight 1 with zero width shares each row's width equally among its keys, so a short
            // last row stretches its keys.
            LayoutParams keyParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // Only keys after the first in a row get a left gap, so rows stay flush with the
            // edges.
            if (i % COLUMNS != 0) {
                keyParams.leftMargin = gap;
            }
            // row is never null here, because index 0 always creates the first row.
            row.addView(button, keyParams);
        }
    }

    private static StateListDrawable keyBackground(boolean active) {
        StateListDrawable states = new StateListDrawable();
        if (active) {
            states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xFFCCCCCC));
            // The empty state set matches every state and a StateListDrawable takes the first
            // match, so this default must be added after the pressed state.
            states.addState(new int[]{}, new ColorDrawable(Color.WHITE));
        } else {
            states.addState(new int[]{}, new ColorDrawable(0xFFEEEEEE));
        }
        return states;
    }
}
