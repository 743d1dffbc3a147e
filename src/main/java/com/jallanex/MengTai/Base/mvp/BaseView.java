package com.jallanex.MengTai.Base.mvp;

import android.content.Context;

/**
 * Common contract for views driven by a presenter.
 */
public interface BaseView {
    Context getContext2();
    void showToast(String info);
    void showLoading();
    void hideLoading();
}
