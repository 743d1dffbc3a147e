/*
 * Stand-in for com.chanven.lib.cptr.PtrClassicFrameLayout (Chanven CommonPullToRefresh), which no
 * registry serves: a PtrFrameLayout with a text header that tells the pull state and when the
 * list was last refreshed.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    private static final String PREFS = "cptr_classic_last_update";

    private TextView mHeaderText;
    private String mLastUpdateKey;

    public PtrClassicFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    private void initHeader() {
        // The header here is only this one line of text, which differs from the library's classic
        // header, which also shows a turning arrow and a progress indicator beside its text.
        mHeaderText = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        mHeaderText.setPadding(padding, padding, padding, padding);
        mHeaderText.setGravity(Gravity.CENTER);
        setHeaderView(mHeaderText);
        onPullChanged(false);
    }

    /**
     * The header shows the last refresh time kept for this object's class, e.g. the activity.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        mLastUpdateKey = object == null ? null : object.getClass().getName();
        onPullChanged(false);
    }

    @Override
    protected void onPullChanged(boolean overThreshold) {
        showState(overThreshold ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    protected void onRefreshStarted() {
        showState("正在刷新…");
    }

    @Override
    protected void onRefreshComplete() {
        if (mLastUpdateKey != null) {
            prefs().edit().putLong(mLastUpdateKey, System.currentTimeMillis()).apply();
        }
        showState("刷新完成");
    }

    private void showState(String state) {
        long last = mLastUpdateKey == null ? 0 : prefs().getLong(mLastUpdateKey, 0);
        if (last > 0) {
            String time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last));
            mHeaderText.setText(state + "\n上次更新: " + time);
        } else {
            mHeaderText.setText(state);
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
