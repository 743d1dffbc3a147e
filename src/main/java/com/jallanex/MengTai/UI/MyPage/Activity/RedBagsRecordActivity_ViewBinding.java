/*
 * Looks up the title bar, image and list of the red-bags record screen in a view tree and stores
 * them in that activity's fields, and unbind clears those fields and the held activity again.
 * Every lookup is required, so a layout missing one of the three ids fails at construction.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class RedBagsRecordActivity_ViewBinding implements Unbinder {
  private RedBagsRecordActivity target;

  @UiThread
  public RedBagsRecordActivity_ViewBinding(RedBagsRecordActivity target) {
    // Searches the activity's window decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedBagsRecordActivity_ViewBinding(RedBagsRecordActivity target, View source) {
    this.target = target;

    target.tb_red_bags_record = Utils.findRequiredViewAsType(source, R.id.tb_red_bags_record, "field 'tb_red_bags_record'", TitleBar.class);
    target.iv_red_bags_record_image = Utils.findRequiredViewAsType(source, R.id.iv_red_bags_record_image, "field 'iv_red_bags_record_image'", ImageView.class);
    target.rv_red_bags_record = Utils.findRequiredViewAsType(source, R.id.rv_red_bags_record, "field 'rv_red_bags_record'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagsRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_red_bags_record = null;
    target.iv_red_bags_record_image = null;
    target.rv_red_bags_record = null;
  }
}
