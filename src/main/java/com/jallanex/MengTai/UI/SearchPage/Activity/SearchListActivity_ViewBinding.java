/*
 * Fills SearchListActivity's @BindView fields with Butter Knife by finding each view by id under a
 * root view. The two mask fields are plain Views, so they are found without a type check. unbind
 * sets every field back to null, and a second call fails.
 */
package com.jallanex.MengTai.UI.SearchPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.jallanex.MengTai.Utils.NoScrollViewPager;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // The decor view is the root, so all six ids must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_search_list_back, "field 'ivBack'", ImageView.class);
    target.tvSearchBox = Utils.findRequiredViewAsType(source, R.id.tv_search_list_search_box, "field 'tvSearchBox'", TextView.class);
    target.mScrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.siv_search_list, "field 'mScrollIndicatorView'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_search_list, "field 'mViewPager'", NoScrollViewPager.class);
    // Plain lookup: any kind of view with this id is accepted, which matches the View field.
    target.mask = Utils.findRequiredView(source, R.id.mask_search_list, "field 'mask'");
    target.topMask = Utils.findRequiredView(source, R.id.mask_search_top, "field 'topMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // Fails on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearchBox = null;
    target.mScrollIndicatorView = null;
    target.mViewPager = null;
    target.mask = null;
    target.topMask = null;
  }
}
