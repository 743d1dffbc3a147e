/*
 * Connects FeatureCateActivity's title bar and recycler view fields to the views with those ids.
 * unbind clears both fields again.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class FeatureCateActivity_ViewBinding implements Unbinder {
  private FeatureCateActivity target;

  @UiThread
  public FeatureCateActivity_ViewBinding(FeatureCateActivity target) {
    // Without an explicit root, the views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeatureCateActivity_ViewBinding(FeatureCateActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or the view has another type.
    target.tb_feature_cate = Utils.findRequiredViewAsType(source, R.id.tb_feature_cate, "field 'tb_feature_cate'", TitleBar.class);
    target.rcv_feature_cate = Utils.findRequiredViewAsType(source, R.id.rcv_feature_cate, "field 'rcv_feature_cate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureCateActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbinding.
    target.tb_feature_cate = null;
    target.rcv_feature_cate = null;
  }
}
