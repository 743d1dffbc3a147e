/*
 * Both constructors funnel into the two-argument one, which stores the context before calling
 * initView. A subclass's initView can therefore use mContext, but under Java rules it runs before
 * the subclass's own field initialisers and constructor body.
 */
package com.jallanex.SDK.UIKit.Widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of small compound views: the subclass builds its content in initView, which the
 * constructor calls; mContext is set by then and mRootView is for the inflated content.
 */
public abstract class SimpleLinearLayout extends LinearLayout {

    protected Context mContext;
    protected View mRootView;

    public SimpleLinearLayout(Context context) {
        this(context, null);
    }

    public SimpleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    protected abstract void initView();
}
