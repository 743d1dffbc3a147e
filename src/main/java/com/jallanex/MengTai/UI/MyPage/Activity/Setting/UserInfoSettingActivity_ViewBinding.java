/*
 * Connects UserInfoSettingActivity's view fields to its layout in pairs, each a LinearLayout row
 * plus the TextView showing its value: nickname, sex, birth, height, education, income, residence,
 * work type, consumption preferences and consumer. Lookups happen once, in the constructor, under
 * a root view that defaults to the window's decor view. unbind later nulls all of them and may run
 * only once, after which the target is gone.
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

public class UserInfoSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here signals that unbinding has already
   * happened.
   */
  private UserInfoSettingActivity target;

  /**
   * Takes the activity's decor view as the search root, so it must run after the layout is
   * installed.
   */
  @UiThread
  public UserInfoSettingActivity_ViewBinding(UserInfoSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each row layout is bound right before its value text, but no lookup depends on another. A
   * missing id, or a view of another class under source, makes ButterKnife's Utils throw
   * IllegalStateException naming the quoted field.
   */
  @UiThread
  public UserInfoSettingActivity_ViewBinding(UserInfoSettingActivity target, View source) {
    this.target = target;

    target.nicknameBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_nickname, "field 'nicknameBar'", LinearLayout.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.tv_setting_nickname, "field 'userNickname'", TextView.class);
    target.sexBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_sex, "field 'sexBar'", LinearLayout.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.tv_setting_sex, "field 'userSex'", TextView.class);
    target.birthBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_birth, "field 'birthBar'", LinearLayout.class);
    target.userBirth = Utils.findRequiredViewAsType(source, R.id.tv_setting_birth, "field 'userBirth'", TextView.class);
    target.heightBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_height, "field 'heightBar'", LinearLayout.class);
    target.userHeight = Utils.findRequiredViewAsType(source, R.id.tv_setting_height, "field 'userHeight'", TextView.class);
    target.educationBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_education, "field 'educationBar'", LinearLayout.class);
    target.userEducation = Utils.findRequiredViewAsType(source, R.id.tv_setting_education, "field 'userEducation'", TextView.class);
    target.incomeBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_income, "field 'incomeBar'", LinearLayout.class);
    target.userIncome = Utils.findRequiredViewAsType(source, R.id.tv_setting_income, "field 'userIncome'", TextView.class);
    target.liveWhereBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_live_where, "field 'liveWhereBar'", LinearLayout.class);
    target.userLiveWhere = Utils.findRequiredViewAsType(source, R.id.tv_setting_live_where, "field 'userLiveWhere'", TextView.class);
    target.workTypeBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_work_type, "field 'workTypeBar'", LinearLayout.class);
    target.userWorkType = Utils.findRequiredViewAsType(source, R.id.tv_setting_work_type, "field 'userWorkType'", TextView.class);
    target.consumptionPreferencesBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_consumption_preferences, "field 'consumptionPreferencesBar'", LinearLayout.class);
    target.userConsumptionPreferences = Utils.findRequiredViewAsType(source, R.id.tv_setting_consumption_preferences, "field 'userConsumptionPreferences'", TextView.class);
    target.consumerBar = Utils.findRequiredViewAsType(source, R.id.ll_setting_consumer, "field 'consumerBar'", LinearLayout.class);
    target.userConsumer = Utils.findRequiredViewAsType(source, R.id.tv_setting_consumer, "field 'userConsumer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoSettingActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to these views, and any later access to these
    // fields yields null.
    target.nicknameBar = null;
    target.userNickname = null;
    target.sexBar = null;
    target.userSex = null;
    target.birthBar = null;
    target.userBirth = null;
    target.heightBar = null;
    target.userHeight = null;
    target.educationBar = null;
    target.userEducation = null;
    target.incomeBar = null;
    target.userIncome = null;
    target.liveWhereBar = null;
    target.userLiveWhere = null;
    target.workTypeBar = null;
    target.userWorkType = null;
    target.consumptionPreferencesBar = null;
    target.userConsumptionPreferences = null;
    target.consumerBar = null;
    target.userConsumer = null;
  }
}
