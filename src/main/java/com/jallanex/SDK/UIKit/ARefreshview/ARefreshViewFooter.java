package com.jallanex.SDK.UIKit.ARefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Load-more row at the end of a list: a small spinner and "正在加载...". It takes no room while
 * the surrounding ARefreshView has load-more switched off.
 */
public class ARefreshViewFooter extends LinearLayout {

    public ARefreshViewFooter(Context context) {
        this(context, null);
    }

    public ARefreshViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progress);
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setTextColor(0xFF999999);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setPadding(padding / 2, 0, 0, 0);
        addView(text);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!loadMoreEnabled()) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean loadMoreEnabled() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof ARefreshView) {
                return ((ARefreshView) parent).isPullLoadEnable();
            }
            parent = parent.getParent();
        }
        return true;
    }
}
