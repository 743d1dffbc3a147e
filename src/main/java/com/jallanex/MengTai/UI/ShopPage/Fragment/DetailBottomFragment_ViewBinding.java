/*
 * Binds DetailBottomFragment's web view field to the inflated layout and releases it: the
 * constructor looks the view up by id as a VerticalWebView, and unbind sets the field back to
 * null.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.VerticalScrollView.vertical.VerticalWebView;

public class DetailBottomFragment_ViewBinding implements Unbinder {
  private DetailBottomFragment target;

  @UiThread
  public DetailBottomFragment_ViewBinding(DetailBottomFragment target, View source) {
    this.target = target;

    target.wv_image_text_desc = Utils.findRequiredViewAsType(source, R.id.wv_image_text_desc, "field 'wv_image_text_desc'", VerticalWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailBottomFragment target = this.target;
    // The first call sets target to null, so any later call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_image_text_desc = null;
  }
}
