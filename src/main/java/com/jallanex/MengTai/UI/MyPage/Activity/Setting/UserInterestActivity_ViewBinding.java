/*
 * Binds UserInterestActivity's tag list, save button text and title bar to their layout ids on
 * construction, and nulls them again on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class UserInterestActivity_ViewBinding implements Unbinder {
  private UserInterestActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  @UiThread
  public UserInterestActivity_ViewBinding(UserInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, if the id is absent under
   * source or the view has another class.
   */
  @UiThread
  public UserInterestActivity_ViewBinding(UserInterestActivity target, View source) {
    this.target = target;

    target.rcy_user_interest_content = Utils.findRequiredViewAsType(source, R.id.rcy_user_interest_content, "field 'rcy_user_interest_content'", RecyclerView.class);
    target.tv_user_interest_save = Utils.findRequiredViewAsType(source, R.id.tv_user_interest_save, "field 'tv_user_interest_save'", TextView.class);
    target.tb_user_interest = Utils.findRequiredViewAsType(source, R.id.tb_user_interest, "field 'tb_user_interest'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInterestActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_user_interest_content = null;
    target.tv_user_interest_save = null;
    target.tb_user_interest = null;
  }
}
