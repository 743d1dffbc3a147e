/*
 * Binds the gesture screen's four views to the activity fields and routes forget-button clicks to
 * forgetGesturePasswrod. unbind clears the fields and the click listener and may run only once per
 * binding.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cins.gesturelock.widget.GestureLockView;
import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class WalletGestureVerifyActivity_ViewBinding implements Unbinder {
  private WalletGestureVerifyActivity target;

  private View forgetView;

  @UiThread
  public WalletGestureVerifyActivity_ViewBinding(WalletGestureVerifyActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletGestureVerifyActivity_ViewBinding(final WalletGestureVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_titlbar, "field 'mTitleBar'", TitleBar.class);
    target.mGestureLockView = Utils.findRequiredViewAsType(source, R.id.GestureLockView, "field 'mGestureLockView'", GestureLockView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    // Kept in forgetView so that unbind can detach the click listener.
    view = Utils.findRequiredView(source, R.id.forgetGestureBtn, "field 'forgetGestureBtn' and method 'forgetGesturePasswrod'");
    target.forgetGestureBtn = Utils.castView(view, R.id.forgetGestureBtn, "field 'forgetGestureBtn'", Button.class);
    forgetView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so the dialog is
    // not opened twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetGesturePasswrod();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletGestureVerifyActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mGestureLockView = null;
    target.messageTv = null;
    target.forgetGestureBtn = null;

    // Removing the listener stops later clicks from reaching a released activity.
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
