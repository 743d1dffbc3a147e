/*
 * Binds the gesture-lock creation screen's title bar, lock indicator, lock view, reset button and
 * message text into WalletGestureCreateActivity. A tap on the reset button calls the activity's
 * resetLockGesture through a debouncing listener. unbind clears the fields, detaches that
 * listener, and may run only once.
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

import com.cins.gesturelock.widget.GestureLockIndicator;
import com.cins.gesturelock.widget.GestureLockView;
import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class WalletGestureCreateActivity_ViewBinding implements Unbinder {
  private WalletGestureCreateActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been cleared.
   */
  private View resetBtnView;

  @UiThread
  public WalletGestureCreateActivity_ViewBinding(WalletGestureCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletGestureCreateActivity_ViewBinding(final WalletGestureCreateActivity target,
      View source) {
    this.target = target;

    target.title_titlbar = Utils.findRequiredViewAsType(source, R.id.title_titlbar, "field 'title_titlbar'", TitleBar.class);
    target.mGestureLockIndicator = Utils.findRequiredViewAsType(source, R.id.GestureLockIndicator, "field 'mGestureLockIndicator'", GestureLockIndicator.class);
    target.mGestureLockView = Utils.findRequiredViewAsType(source, R.id.GestureLockView, "field 'mGestureLockView'", GestureLockView.class);
    // Fetched once as a plain View so the same instance can be cast into the field and also given
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.resetBtn, "field 'resetBtn' and method 'resetLockGesture'");
    target.resetBtn = Utils.castView(view, R.id.resetBtn, "field 'resetBtn'", Button.class);
    resetBtnView = view;
    // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
    // runs resetLockGesture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetLockGesture();
      }
    });
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletGestureCreateActivity target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_titlbar = null;
    target.mGestureLockIndicator = null;
    target.mGestureLockView = null;
    target.resetBtn = null;
    target.messageTv = null;

    // The listener captures target, so removing it stops the button from keeping the activity
    // reachable.
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
  }
}
