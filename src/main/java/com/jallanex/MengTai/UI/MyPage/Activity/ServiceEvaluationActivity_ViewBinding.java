/*
 * Binds the views of a service evaluation layout into the fields of a ServiceEvaluationActivity,
 * and clears them again. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor accepts any root view, finds each id under it and casts the view to
 * the field's type. unbind may run only once after construction. It drops the held activity first
 * and then nulls every field the constructor filled, so activity code that reads those fields
 * afterwards gets null.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class ServiceEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, and that null is how a second
   * unbind call is detected.
   */
  private ServiceEvaluationActivity target;

  @UiThread
  public ServiceEvaluationActivity_ViewBinding(ServiceEvaluationActivity target) {
    // The decor view covers the whole window, so every id in the activity's content can be found.
    // The content view must already be set when this runs, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceEvaluationActivity_ViewBinding(ServiceEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted text names the field in that error. The lookups are independent, so a failure
    // part way leaves earlier fields set and later ones unset.
    target.tvServiceEvaluationSave = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation_save, "field 'tvServiceEvaluationSave'", TextView.class);
    target.tvServiceEvaluationServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation_service_name, "field 'tvServiceEvaluationServiceName'", TextView.class);
    target.tvServiceEvaluationStoreName = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation_store_name, "field 'tvServiceEvaluationStoreName'", TextView.class);
    target.tv_serviece_order_comment_all_rating = Utils.findRequiredViewAsType(source, R.id.tv_serviece_order_comment_all_rating, "field 'tv_serviece_order_comment_all_rating'", TextView.class);
    target.tv_serviece_order_comment_environmental_rating = Utils.findRequiredViewAsType(source, R.id.tv_serviece_order_comment_environmental_rating, "field 'tv_serviece_order_comment_environmental_rating'", TextView.class);
    target.tv_serviece_order_comment_service_rating = Utils.findRequiredViewAsType(source, R.id.tv_serviece_order_comment_service_rating, "field 'tv_serviece_order_comment_service_rating'", TextView.class);
    target.recyclePhotos = Utils.findRequiredViewAsType(source, R.id.recycle_photos, "field 'recyclePhotos'", RecyclerView.class);
    target.recycleServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.rcy_service_evaluation, "field 'recycleServiceEvaluation'", RecyclerView.class);
    // The same checked lookup works for the SDK's RatingBarView class, so the layout must hold
    // that widget, not a plain RatingBar, under these ids.
    target.rbServieceOrderCommentAllRating = Utils.findRequiredViewAsType(source, R.id.rb_serviece_order_comment_all_rating, "field 'rbServieceOrderCommentAllRating'", RatingBarView.class);
    target.rbServieceOrderCommentEnvironmentalRating = Utils.findRequiredViewAsType(source, R.id.rb_serviece_order_comment_environmental_rating, "field 'rbServieceOrderCommentEnvironmentalRating'", RatingBarView.class);
    target.rbServieceOrderCommentServiceRating = Utils.findRequiredViewAsType(source, R.id.rb_serviece_order_comment_service_rating, "field 'rbServieceOrderCommentServiceRating'", RatingBarView.class);
    target.etAfterEvaluationContent = Utils.findRequiredViewAsType(source, R.id.et_after_evaluation_content, "field 'etAfterEvaluationContent'", EditText.class);
    target.tv_service_evaluation_time = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation_time, "field 'tv_service_evaluation_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceEvaluationActivity target = this.target;
    // A second call stops here with an exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, and the local copy carries the
    // activity through the resets below.
    this.target = null;

    // Nulling each bound field releases the view references. Any later activity code that
    // dereferences one of them without a check will throw a NullPointerException.
    target.tvServiceEvaluationSave = null;
    target.tvServiceEvaluationServiceName = null;
    target.tvServiceEvaluationStoreName = null;
    target.tv_serviece_order_comment_all_rating = null;
    target.tv_serviece_order_comment_environmental_rating = null;
    target.tv_serviece_order_comment_service_rating = null;
    target.recyclePhotos = null;
    target.recycleServiceEvaluation = null;
    target.rbServieceOrderCommentAllRating = null;
    target.rbServieceOrderCommentEnvironmentalRating = null;
    target.rbServieceOrderCommentServiceRating = null;
    target.etAfterEvaluationContent = null;
    target.tv_service_evaluation_time = null;
  }
}
