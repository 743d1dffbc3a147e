/*
 * Connects the gender screen's bound fields to the views in its layout and releases them again.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up each id and writes the typed view into the activity's package-visible
 * field. `unbind` works once: it drops the target and nulls every field, and a second call throws.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ChangeGenderActivity_ViewBinding implements Unbinder {
  private ChangeGenderActivity target;

  @UiThread
  public ChangeGenderActivity_ViewBinding(ChangeGenderActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeGenderActivity_ViewBinding(ChangeGenderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type,
    // and names the field in its message.
    target.checkMan = Utils.findRequiredViewAsType(source, R.id.check_man, "field 'checkMan'", ImageView.class);
    target.checkWoman = Utils.findRequiredViewAsType(source, R.id.check_woman, "field 'checkWoman'", ImageView.class);
    target.checkSecrey = Utils.findRequiredViewAsType(source, R.id.check_secrey, "field 'checkSecrey'", ImageView.class);
    target.line_man = Utils.findRequiredViewAsType(source, R.id.line_man, "field 'line_man'", LinearLayout.class);
    target.line_woman = Utils.findRequiredViewAsType(source, R.id.line_woman, "field 'line_woman'", LinearLayout.class);
    target.line_secrey = Utils.findRequiredViewAsType(source, R.id.line_secrey, "field 'line_secrey'", LinearLayout.class);
    target.tvChangeGenderSure = Utils.findRequiredViewAsType(source, R.id.tv_change_gander_sure, "field 'tvChangeGenderSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeGenderActivity target = this.target;
    // A null target means unbind already ran. The target is cleared before the fields, so any
    // repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkMan = null;
    target.checkWoman = null;
    target.checkSecrey = null;
    target.line_man = null;
    target.line_woman = null;
    target.line_secrey = null;
    target.tvChangeGenderSure = null;
  }
}
