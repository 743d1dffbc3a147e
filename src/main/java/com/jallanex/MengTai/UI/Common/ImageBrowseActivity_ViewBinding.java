/*
 * Wires ImageBrowseActivity's title bar and pager fields to the views with matching ids, under the
 * window's decor view unless another root is given, and clears them on unbind, which may run only
 * once.
 */
package com.jallanex.MengTai.UI.Common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class ImageBrowseActivity_ViewBinding implements Unbinder {
  private ImageBrowseActivity target;

  @UiThread
  public ImageBrowseActivity_ViewBinding(ImageBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageBrowseActivity_ViewBinding(ImageBrowseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.tb_images_view = Utils.findRequiredViewAsType(source, R.id.tb_images_view, "field 'tb_images_view'", TitleBar.class);
    target.images_view = Utils.findRequiredViewAsType(source, R.id.images_view, "field 'images_view'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_images_view = null;
    target.images_view = null;
  }
}
