/*
 * Binds MakeMoneyRecordFragment's list and pull-to-refresh layout to the views with ids
 * rv_expressive and ptr_expressive; findRequiredViewAsType throws if either is missing or of
 * another type. unbind nulls both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class MakeMoneyRecordFragment_ViewBinding implements Unbinder {
  private MakeMoneyRecordFragment target;

  @UiThread
  public MakeMoneyRecordFragment_ViewBinding(MakeMoneyRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_expressive, "field 'recyclerView'", RecyclerView.class);
    target.ptr_collection = Utils.findRequiredViewAsType(source, R.id.ptr_expressive, "field 'ptr_collection'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptr_collection = null;
  }
}
