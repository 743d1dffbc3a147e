/*
 * Butter Knife binding for RedBagsRecordHolder. The constructor looks up three TextViews by id in
 * the source view and stores them in the holder's package-visible fields. unbind nulls those
 * fields and drops the holder reference, so a second unbind call throws IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.MyPage.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class RedBagsRecordAdapter$RedBagsRecordHolder_ViewBinding implements Unbinder {
  private RedBagsRecordAdapter.RedBagsRecordHolder target;

  @UiThread
  public RedBagsRecordAdapter$RedBagsRecordHolder_ViewBinding(RedBagsRecordAdapter.RedBagsRecordHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or not a
    // TextView.
    target.tv_red_bags_record_amout = Utils.findRequiredViewAsType(source, R.id.tv_red_bags_record_amout, "field 'tv_red_bags_record_amout'", TextView.class);
    target.tv_red_bags_record_text = Utils.findRequiredViewAsType(source, R.id.tv_red_bags_record_text, "field 'tv_red_bags_record_text'", TextView.class);
    target.tv_red_bags_record_date = Utils.findRequiredViewAsType(source, R.id.tv_red_bags_record_date, "field 'tv_red_bags_record_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagsRecordAdapter.RedBagsRecordHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.tv_red_bags_record_amout = null;
    target.tv_red_bags_record_text = null;
    target.tv_red_bags_record_date = null;
  }
}
