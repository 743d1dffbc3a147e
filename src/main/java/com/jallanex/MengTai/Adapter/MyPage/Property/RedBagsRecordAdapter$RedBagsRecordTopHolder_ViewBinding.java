/*
 * Butter Knife binding for RedBagsRecordTopHolder. The constructor finds the count and total
 * TextViews by id in the source view and assigns them to the holder. unbind clears them once and
 * throws IllegalStateException if it is called again.
 */
package com.jallanex.MengTai.Adapter.MyPage.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class RedBagsRecordAdapter$RedBagsRecordTopHolder_ViewBinding implements Unbinder {
  private RedBagsRecordAdapter.RedBagsRecordTopHolder target;

  @UiThread
  public RedBagsRecordAdapter$RedBagsRecordTopHolder_ViewBinding(RedBagsRecordAdapter.RedBagsRecordTopHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with its field description when the id is absent or not a TextView.
    target.tv_red_bags_record_num = Utils.findRequiredViewAsType(source, R.id.tv_red_bags_record_num, "field 'tv_red_bags_record_num'", TextView.class);
    target.tv_red_bags_record_money = Utils.findRequiredViewAsType(source, R.id.tv_red_bags_record_money, "field 'tv_red_bags_record_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagsRecordAdapter.RedBagsRecordTopHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_red_bags_record_num = null;
    target.tv_red_bags_record_money = null;
  }
}
