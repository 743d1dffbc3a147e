/*
 * Binds the views of a SystemSettingActivity to its fields by looking each one up by resource id
 * in a source view, and clears those fields again in unbind. The target field is set in the
 * constructor and nulled in unbind, so it doubles as the flag that says whether the bindings are
 * still live.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null and later calls detect this to
   * refuse a second unbind.
   */
  private SystemSettingActivity target;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // The decor view holds the whole window hierarchy, so this constructor only finds the views
    // once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view has the id or the view has the wrong class; the quoted text
    // names the field in that error.
    target.tvSystemSettingClean = Utils.findRequiredViewAsType(source, R.id.tv_system_setting_clean, "field 'tvSystemSettingClean'", TextView.class);
    target.tvSystemSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_system_setting_version, "field 'tvSystemSettingVersion'", TextView.class);
    target.tvSystemSettingCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_system_setting_current_version, "field 'tvSystemSettingCurrentVersion'", TextView.class);
    target.ll_system_setting_clean = Utils.findRequiredViewAsType(source, R.id.ll_system_setting_clean, "field 'll_system_setting_clean'", LinearLayout.class);
    target.ll_system_setting_about = Utils.findRequiredViewAsType(source, R.id.ll_system_setting_about, "field 'll_system_setting_about'", LinearLayout.class);
    target.ll_system_setting_visison = Utils.findRequiredViewAsType(source, R.id.ll_system_setting_visison, "field 'll_system_setting_visison'", LinearLayout.class);
    target.ll_system_setting_feedback = Utils.findRequiredViewAsType(source, R.id.ll_system_setting_feedback, "field 'll_system_setting_feedback'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard is cleared before the fields, so a repeated call fails fast at the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its old view hierarchy.
    target.tvSystemSettingClean = null;
    target.tvSystemSettingVersion = null;
    target.tvSystemSettingCurrentVersion = null;
    target.ll_system_setting_clean = null;
    target.ll_system_setting_about = null;
    target.ll_system_setting_visison = null;
    target.ll_system_setting_feedback = null;
  }
}
