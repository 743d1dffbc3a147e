/*
 * Fills SearchActivity's @BindView fields with Butter Knife by finding each view by id under a
 * root view, and checks that each one has the field's type. unbind sets every field back to null
 * and lets go of the activity. Once unbind has run, this binder cannot be used again.
 */
package com.jallanex.MengTai.UI.SearchPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, which is how a second unbind is caught.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Butter Knife reports a failure here if the view is missing or has another type. The quoted
    // field name is used in that message.
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_search_title, "field 'flTitle'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'ivBack'", ImageView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEditText'", EditText.class);
    target.fuzzyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_fuzzy, "field 'fuzzyRecyclerView'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'ivDelete'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_search, "field 'tvSearch'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mScrollView'", ScrollView.class);
    target.hotRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'hotRecyclerView'", RecyclerView.class);
    target.ivHistoryDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_history_delete, "field 'ivHistoryDelete'", ImageView.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'historyRecyclerView'", RecyclerView.class);
    target.flGood = Utils.findRequiredViewAsType(source, R.id.fl_search_sort_good, "field 'flGood'", FrameLayout.class);
    target.flShop = Utils.findRequiredViewAsType(source, R.id.fl_search_sort_shop, "field 'flShop'", FrameLayout.class);
    target.flStore = Utils.findRequiredViewAsType(source, R.id.fl_search_sort_store, "field 'flStore'", FrameLayout.class);
    target.tvSearchHot = Utils.findRequiredViewAsType(source, R.id.tv_search_hot, "field 'tvSearchHot'", TextView.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'flHistory'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so that this.target can be cleared before the fields are
    // reset.
    SearchActivity target = this.target;
    // A second call fails here instead of running again without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitle = null;
    target.ivBack = null;
    target.mEditText = null;
    target.fuzzyRecyclerView = null;
    target.ivDelete = null;
    target.tvSearch = null;
    target.mScrollView = null;
    target.hotRecyclerView = null;
    target.ivHistoryDelete = null;
    target.historyRecyclerView = null;
    target.flGood = null;
    target.flShop = null;
    target.flStore = null;
    target.tvSearchHot = null;
    target.flHistory = null;
  }
}
