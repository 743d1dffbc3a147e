/*
 * Contract for creating a progress dialog from a message id or string, then fetching or dismissing
 * it.
 */
package com.jallanex.MengTai.Base.mvp;

import android.app.ProgressDialog;

public interface DialogView {
    ProgressDialog createDialog(int msgId);

    ProgressDialog createDialog(String msg);

    ProgressDialog getDialog();

    void dismissDialog();

}
