/*
 * Fills and clears MoreStoreActivity's list and refresh-view fields with the ButterKnife Unbinder
 * pattern. The one-argument constructor searches the activity's decor view, and the other searches
 * the root it is given. findRequiredViewAsType fails if an id is missing or its view has the wrong
 * type. unbind nulls both fields and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.ARefreshview.ARefreshView;

public class MoreStoreActivity_ViewBinding implements Unbinder {
  private MoreStoreActivity target;

  @UiThread
  public MoreStoreActivity_ViewBinding(MoreStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreStoreActivity_ViewBinding(MoreStoreActivity target, View source) {
    this.target = target;

    target.rcv_more_store = Utils.findRequiredViewAsType(source, R.id.rcv_more_store, "field 'rcv_more_store'", RecyclerView.class);
    target.arv_more_store = Utils.findRequiredViewAsType(source, R.id.arv_more_store, "field 'arv_more_store'", ARefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_more_store = null;
    target.arv_more_store = null;
  }
}
