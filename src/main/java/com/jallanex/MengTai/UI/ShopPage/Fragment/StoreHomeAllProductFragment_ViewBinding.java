/*
 * Binds each @BindView field of StoreHomeAllProductFragment to its view in the inflated layout and
 * clears those fields again on unbind. The constructor looks up eleven views by id with
 * ButterKnife's findRequiredViewAsType, which throws when a view is missing or has the wrong type,
 * naming the field in its message. unbind can run only once per binding, because it drops the
 * target reference first and a second call then throws.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class StoreHomeAllProductFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null means the bindings are already
   * cleared.
   */
  private StoreHomeAllProductFragment target;

  /**
   * The fragment's bound views are usable only after this constructor returns; each lookup
   * searches the given source view.
   */
  @UiThread
  public StoreHomeAllProductFragment_ViewBinding(StoreHomeAllProductFragment target,
      View source) {
    this.target = target;

    target.tvSortAll = Utils.findRequiredViewAsType(source, R.id.tv_store_all_search_all, "field 'tvSortAll'", TextView.class);
    target.ivSortAll = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_all, "field 'ivSortAll'", ImageView.class);
    target.tvSortSale = Utils.findRequiredViewAsType(source, R.id.tv_store_all_search_sale, "field 'tvSortSale'", TextView.class);
    target.tvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_store_all_search_price, "field 'tvSortPrice'", TextView.class);
    target.ivSortPrice = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_price, "field 'ivSortPrice'", ImageView.class);
    target.tvSortCondition = Utils.findRequiredViewAsType(source, R.id.tv_store_all_search_condition, "field 'tvSortCondition'", TextView.class);
    target.ivSortCondition = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_condition, "field 'ivSortCondition'", ImageView.class);
    target.ivStoreAllSearchSale = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_sale, "field 'ivStoreAllSearchSale'", ImageView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_store_all_search_sort, "field 'ivSort'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_store_home_all, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_store_all, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHomeAllProductFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields that a later binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the views can be released while the fragment object lives on,
    // and any later use of them hits null.
    target.tvSortAll = null;
    target.ivSortAll = null;
    target.tvSortSale = null;
    target.tvSortPrice = null;
    target.ivSortPrice = null;
    target.tvSortCondition = null;
    target.ivSortCondition = null;
    target.ivStoreAllSearchSale = null;
    target.ivSort = null;
    target.mRecyclerView = null;
    target.mPtrClassicFrameLayout = null;
  }
}
