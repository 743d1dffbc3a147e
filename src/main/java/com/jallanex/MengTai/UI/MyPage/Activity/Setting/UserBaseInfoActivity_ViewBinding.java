/*
 * Wires UserBaseInfoActivity's view fields to views in its layout, and later clears them. The
 * constructor looks up each field once, by resource id, under a root view (the window's decor view
 * by default), and stores the target. After that, unbind may be called once, and it drops the
 * target and every field reference. Each lookup must find a view of the declared type: the
 * interest RecyclerView, the TitleBar, the round avatar image, LinearLayouts or TextViews.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, and its null value is what
   * marks the binding as already cleared.
   */
  private UserBaseInfoActivity target;

  /**
   * Convenience form for an activity: it searches the whole window through its decor view, so the
   * layout must already be set on the activity, or the first lookup throws.
   */
  @UiThread
  public UserBaseInfoActivity_ViewBinding(UserBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves each field in turn from source. The quoted string names the field in the
   * IllegalStateException that ButterKnife's Utils throws when the id is absent under source or
   * the view is not of the given class. A layout change that drops or retypes one of these ids
   * therefore fails here rather than later as a null field.
   */
  @UiThread
  public UserBaseInfoActivity_ViewBinding(UserBaseInfoActivity target, View source) {
    this.target = target;

    // No assignment depends on another, so the order of these lookups can change freely; each one
    // only needs its id to exist under source.
    target.rcy_user_base_info_interest = Utils.findRequiredViewAsType(source, R.id.rcy_user_base_info_interest, "field 'rcy_user_base_info_interest'", RecyclerView.class);
    target.ll_user_base_info_intetest = Utils.findRequiredViewAsType(source, R.id.ll_user_base_info_intetest, "field 'll_user_base_info_intetest'", LinearLayout.class);
    target.ll_user_base_info_setting = Utils.findRequiredViewAsType(source, R.id.ll_user_base_info_setting, "field 'll_user_base_info_setting'", LinearLayout.class);
    target.tbUserBaseInfo = Utils.findRequiredViewAsType(source, R.id.tb_user_base_info, "field 'tbUserBaseInfo'", TitleBar.class);
    target.tvUserBaseInfoNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_nick_name, "field 'tvUserBaseInfoNickName'", TextView.class);
    // The avatar is looked up as CircleImageView, so the layout must declare that class, or a
    // subclass of it, at this id.
    target.cvUserBaseInfoAvatar = Utils.findRequiredViewAsType(source, R.id.cv_user_base_info_avatar, "field 'cvUserBaseInfoAvatar'", CircleImageView.class);
    target.tvUserBaseInfoName = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_name, "field 'tvUserBaseInfoName'", TextView.class);
    target.tvUserBaseInfoPercentage = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_percentage, "field 'tvUserBaseInfoPercentage'", TextView.class);
    target.tv_user_base_info_security_question = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_security_question, "field 'tv_user_base_info_security_question'", TextView.class);
    target.tv_user_base_info_customer_info = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_customer_info, "field 'tv_user_base_info_customer_info'", TextView.class);
    target.tvUserBaseInfoQuestionOne = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_question_one, "field 'tvUserBaseInfoQuestionOne'", TextView.class);
    target.tvUserBaseInfoQuestionTwo = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_question_two, "field 'tvUserBaseInfoQuestionTwo'", TextView.class);
    target.tvUserBaseInfoQuestionThree = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_question_three, "field 'tvUserBaseInfoQuestionThree'", TextView.class);
    // The Baseinfo group, one text view per profile attribute; each must be a TextView or a
    // subclass, or binding fails.
    target.tvUserBaseInfoBaseinfoNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_nickname, "field 'tvUserBaseInfoBaseinfoNickname'", TextView.class);
    target.tvUserBaseInfoBaseinfoSex = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_sex, "field 'tvUserBaseInfoBaseinfoSex'", TextView.class);
    target.tvUserBaseInfoBaseinfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_birthday, "field 'tvUserBaseInfoBaseinfoBirthday'", TextView.class);
    target.tvUserBaseInfoBaseinfoStature = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_stature, "field 'tvUserBaseInfoBaseinfoStature'", TextView.class);
    target.tvUserBaseInfoBaseinfoEducationshowname = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_educationshowname, "field 'tvUserBaseInfoBaseinfoEducationshowname'", TextView.class);
    target.tvUserBaseInfoBaseinfoIncomeshowname = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_incomeshowname, "field 'tvUserBaseInfoBaseinfoIncomeshowname'", TextView.class);
    target.tvUserBaseInfoBaseinfoArea = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_area, "field 'tvUserBaseInfoBaseinfoArea'", TextView.class);
    target.tvUserBaseInfoBaseinfoIndustryshowname = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_industryshowname, "field 'tvUserBaseInfoBaseinfoIndustryshowname'", TextView.class);
    target.tvUserBaseInfoBaseinfoHobbytagname = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_hobbytagname, "field 'tvUserBaseInfoBaseinfoHobbytagname'", TextView.class);
    target.tvUserBaseInfoBaseinfoConsumption = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_baseinfo_consumption, "field 'tvUserBaseInfoBaseinfoConsumption'", TextView.class);
    target.tv_security_red_bags = Utils.findRequiredViewAsType(source, R.id.tv_security_red_bags, "field 'tv_security_red_bags'", TextView.class);
    target.tv_interest_red_bags = Utils.findRequiredViewAsType(source, R.id.tv_interest_red_bags, "field 'tv_interest_red_bags'", TextView.class);
    target.tv_info_red_bags = Utils.findRequiredViewAsType(source, R.id.tv_info_red_bags, "field 'tv_info_red_bags'", TextView.class);
    target.ll_user_base_info_security_question = Utils.findRequiredViewAsType(source, R.id.ll_user_base_info_security_question, "field 'll_user_base_info_security_question'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBaseInfoActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its references to the view tree; after this,
    // any use of these fields in the activity sees null.
    target.rcy_user_base_info_interest = null;
    target.ll_user_base_info_intetest = null;
    target.ll_user_base_info_setting = null;
    target.tbUserBaseInfo = null;
    target.tvUserBaseInfoNickName = null;
    target.cvUserBaseInfoAvatar = null;
    target.tvUserBaseInfoName = null;
    target.tvUserBaseInfoPercentage = null;
    target.tv_user_base_info_security_question = null;
    target.tv_user_base_info_customer_info = null;
    target.tvUserBaseInfoQuestionOne = null;
    target.tvUserBaseInfoQuestionTwo = null;
    target.tvUserBaseInfoQuestionThree = null;
    target.tvUserBaseInfoBaseinfoNickname = null;
    target.tvUserBaseInfoBaseinfoSex = null;
    target.tvUserBaseInfoBaseinfoBirthday = null;
    target.tvUserBaseInfoBaseinfoStature = null;
    target.tvUserBaseInfoBaseinfoEducationshowname = null;
    target.tvUserBaseInfoBaseinfoIncomeshowname = null;
    target.tvUserBaseInfoBaseinfoArea = null;
    target.tvUserBaseInfoBaseinfoIndustryshowname = null;
    target.tvUserBaseInfoBaseinfoHobbytagname = null;
    target.tvUserBaseInfoBaseinfoConsumption = null;
    target.tv_security_red_bags = null;
    target.tv_interest_red_bags = null;
    target.tv_info_red_bags = null;
    target.ll_user_base_info_security_question = null;
  }
}
