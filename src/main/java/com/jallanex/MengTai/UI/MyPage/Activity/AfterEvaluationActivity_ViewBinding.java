/*
 * Binds and clears the view fields of AfterEvaluationActivity for ButterKnife. The one-argument
 * constructor uses the window's decor view as the lookup root and delegates to the two-argument
 * one, which assigns each field from its id; unbind nulls the same fields and the stored target.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class AfterEvaluationActivity_ViewBinding implements Unbinder {
  private AfterEvaluationActivity target;

  @UiThread
  public AfterEvaluationActivity_ViewBinding(AfterEvaluationActivity target) {
    // Lookups start from the decor view, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterEvaluationActivity_ViewBinding(AfterEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type, so layout changes must keep these ids and types.
    target.tvAfterEvaluationSave = Utils.findRequiredViewAsType(source, R.id.tv_after_evaluation_save, "field 'tvAfterEvaluationSave'", TextView.class);
    target.recyclePhotos = Utils.findRequiredViewAsType(source, R.id.recycle_photos, "field 'recyclePhotos'", RecyclerView.class);
    target.et_after_evaluation_content = Utils.findRequiredViewAsType(source, R.id.et_after_evaluation_content, "field 'et_after_evaluation_content'", EditText.class);
    target.ivAfterEvaluationAvatar = Utils.findRequiredViewAsType(source, R.id.iv_after_evaluation_avatar, "field 'ivAfterEvaluationAvatar'", ImageView.class);
    target.tvAfterEvaluationTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_evaluation_title, "field 'tvAfterEvaluationTitle'", TextView.class);
    target.tvAfterEvaluationSpec = Utils.findRequiredViewAsType(source, R.id.tv_after_evaluation_spec, "field 'tvAfterEvaluationSpec'", TextView.class);
    target.rlAfterEvaluationContent = Utils.findRequiredViewAsType(source, R.id.rl_after_evaluation_content, "field 'rlAfterEvaluationContent'", RelativeLayout.class);
    target.tvAfterEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_after_evaluation_content, "field 'tvAfterEvaluationContent'", TextView.class);
    target.tvAfterEvaluationTime = Utils.findRequiredViewAsType(source, R.id.tv_after_evaluation_time, "field 'tvAfterEvaluationTime'", TextView.class);
    target.activityOrderComment = Utils.findRequiredViewAsType(source, R.id.activity_order_comment, "field 'activityOrderComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterEvaluationActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.tvAfterEvaluationSave = null;
    target.recyclePhotos = null;
    target.et_after_evaluation_content = null;
    target.ivAfterEvaluationAvatar = null;
    target.tvAfterEvaluationTitle = null;
    target.tvAfterEvaluationSpec = null;
    target.rlAfterEvaluationContent = null;
    target.tvAfterEvaluationContent = null;
    target.tvAfterEvaluationTime = null;
    target.activityOrderComment = null;
  }
}
