/*
 * Observer base for content changes; its Handler delivers onChange on the constructing thread,
 * which needs a Looper.
 */
package com.jallanex.SDK.dataprovider;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Description:对数据变化的监听，由子类实现onChange
 **/
public abstract class ChangeObserver extends ContentObserver {


    public ChangeObserver() {
        super(new Handler());
    }

    @Override
    public abstract void onChange(boolean selfChange);
}
