/*
 * Connects nine views of the collection layout to the fields of a ServiceCollectionActivity and
 * detaches them again. A constructor finds each view by resource id under a source view and stores
 * it in the matching field. unbind() nulls the same fields, drops the target, and may succeed only
 * once.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class ServiceCollectionActivity_ViewBinding implements Unbinder {
  private ServiceCollectionActivity target;

  /**
   * Searches the whole window from its decor view, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public ServiceCollectionActivity_ViewBinding(ServiceCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class ends construction with an exception whose message
   * names the field. The indicator and pager fields must match the ScrollIndicatorView and
   * ViewPager classes the activity declares.
   */
  @UiThread
  public ServiceCollectionActivity_ViewBinding(ServiceCollectionActivity target, View source) {
    this.target = target;

    target.tv_collection_complete = Utils.findRequiredViewAsType(source, R.id.tv_collection_complete, "field 'tv_collection_complete'", TextView.class);
    target.iv_collection_edit = Utils.findRequiredViewAsType(source, R.id.iv_collection_edit, "field 'iv_collection_edit'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.siv_collection, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'viewPager'", ViewPager.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.cb_collection_all = Utils.findRequiredViewAsType(source, R.id.cb_collection_all, "field 'cb_collection_all'", CheckBox.class);
    target.tv_collection_delete = Utils.findRequiredViewAsType(source, R.id.tv_collection_delete, "field 'tv_collection_delete'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a repeat call throws. Subclasses that override
   * this must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_collection_complete = null;
    target.iv_collection_edit = null;
    target.iv_more = null;
    target.iv_back = null;
    target.scrollIndicatorView = null;
    target.viewPager = null;
    target.ll_bottom = null;
    target.cb_collection_all = null;
    target.tv_collection_delete = null;
  }
}
