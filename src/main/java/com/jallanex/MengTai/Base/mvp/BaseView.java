/*
 * Contract a screen implements to expose its context, toasts and a loading indicator.
 */
package com.jallanex.MengTai.Base.mvp;

import android.content.Context;

public interface BaseView {
    Context getViewContext();
    void showToast(String info);
    void showLoading();
    void hideLoading();
}
