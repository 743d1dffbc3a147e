/*
 * Links the activity's annotated view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches from the window's decor view. Each lookup uses the
 * butterknife helper, which throws if a required view is missing or has the wrong type.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class LocationSearchActivity_ViewBinding implements Unbinder {
  private LocationSearchActivity target;

  @UiThread
  public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
    // Delegates to the two-argument constructor, using the whole window's view tree as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSearchActivity_ViewBinding(LocationSearchActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is not found or the view cannot
    // be cast.
    target.tv_search_location = Utils.findRequiredViewAsType(source, R.id.tv_search_location, "field 'tv_search_location'", TextView.class);
    target.fl_location_search = Utils.findRequiredViewAsType(source, R.id.fl_location_search, "field 'fl_location_search'", FrameLayout.class);
    target.et_search_location = Utils.findRequiredViewAsType(source, R.id.et_search_location, "field 'et_search_location'", EditText.class);
    target.tv_go_search_location = Utils.findRequiredViewAsType(source, R.id.tv_go_search_location, "field 'tv_go_search_location'", TextView.class);
    target.ll_search_layout_location = Utils.findRequiredViewAsType(source, R.id.ll_search_layout_location, "field 'll_search_layout_location'", LinearLayout.class);
    // The mask field is typed as a plain View, so it is looked up without a type check.
    target.mask_baidu_map = Utils.findRequiredView(source, R.id.mask_baidu_map, "field 'mask_baidu_map'");
    target.tv_current_city = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    target.tv_current_qu = Utils.findRequiredViewAsType(source, R.id.tv_current_qu, "field 'tv_current_qu'", TextView.class);
    target.tv_neary_1 = Utils.findRequiredViewAsType(source, R.id.tv_neary_1, "field 'tv_neary_1'", TextView.class);
    target.tv_neary_2 = Utils.findRequiredViewAsType(source, R.id.tv_neary_2, "field 'tv_neary_2'", TextView.class);
    target.tv_neary_3 = Utils.findRequiredViewAsType(source, R.id.tv_neary_3, "field 'tv_neary_3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search_location = null;
    target.fl_location_search = null;
    target.et_search_location = null;
    target.tv_go_search_location = null;
    target.ll_search_layout_location = null;
    target.mask_baidu_map = null;
    target.tv_current_city = null;
    target.tv_current_qu = null;
    target.tv_neary_1 = null;
    target.tv_neary_2 = null;
    target.tv_neary_3 = null;
  }
}
