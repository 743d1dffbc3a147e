/*
 * Binds the seven views StorePageFragment uses and releases them again. The constructor looks up
 * each id in the given source view and stores the result in the matching fragment field. unbind
 * sets those fields back to null and forgets the target. The error strings name the field each
 * lookup fills.
 */
package com.jallanex.MengTai.UI.StorePage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class StorePageFragment_ViewBinding implements Unbinder {
  private StorePageFragment target;

  @UiThread
  public StorePageFragment_ViewBinding(StorePageFragment target, View source) {
    this.target = target;

    target.rcv_store_page = Utils.findRequiredViewAsType(source, R.id.rcv_store_page, "field 'rcv_store_page'", RecyclerView.class);
    target.ptr_store_page = Utils.findRequiredViewAsType(source, R.id.ptr_store_page, "field 'ptr_store_page'", PtrClassicFrameLayout.class);
    target.ll_search_layout_store = Utils.findRequiredViewAsType(source, R.id.ll_search_layout_store, "field 'll_search_layout_store'", LinearLayout.class);
    target.tv_store_location = Utils.findRequiredViewAsType(source, R.id.tv_store_location, "field 'tv_store_location'", TextView.class);
    target.tv_search_content = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tv_search_content'", TextView.class);
    target.iv_scan_img = Utils.findRequiredViewAsType(source, R.id.iv_scan_img, "field 'iv_scan_img'", ImageView.class);
    target.fl_store_search = Utils.findRequiredViewAsType(source, R.id.fl_store_search, "field 'fl_store_search'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_store_page = null;
    target.ptr_store_page = null;
    target.ll_search_layout_store = null;
    target.tv_store_location = null;
    target.tv_search_content = null;
    target.iv_scan_img = null;
    target.fl_store_search = null;
  }
}
