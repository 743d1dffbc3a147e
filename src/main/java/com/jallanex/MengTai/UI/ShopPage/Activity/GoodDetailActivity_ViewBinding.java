/*
 * Assigns GoodDetailActivity's mImageView and mViewStub from a root view, which is the decor view
 * by default, and nulls them on unbind. The stub is bound as a ViewStub, so the activity must
 * inflate it itself before the detail content exists.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

/**
 * Binds the product detail screen's empty-state image and the stub that the detail content is
 * inflated from; the views inside the stub are looked up by the activity after it is inflated.
 */
public class GoodDetailActivity_ViewBinding implements Unbinder {
  private GoodDetailActivity target;

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or wrong type fails at bind time rather than
    // later.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_good_detail_empty, "field 'mImageView'", ImageView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_good_detail, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailActivity target = this.target;
    // unbind is single-use; a repeated call throws after target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases both view references held by the activity.
    target.mImageView = null;
    target.mViewStub = null;
  }
}
