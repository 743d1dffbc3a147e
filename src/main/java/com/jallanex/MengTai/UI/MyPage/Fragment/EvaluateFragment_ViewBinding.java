/*
 * Connects EvaluateFragment's seven view fields to the views in its inflated layout and releases
 * them again. The constructor looks up each id in source and casts the view. Butter Knife's
 * findRequiredViewAsType throws if a view is absent or of another type, so the layout must contain
 * all seven. unbind clears the fragment's fields and this binding's own target, so it can run only
 * once; a second call throws.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

/**
 * 评价列表绑定类
 */


public class EvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this to detect a repeated call.
   */
  private EvaluateFragment target;

  @UiThread
  public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rcv_evaluate, "field 'recycleView'", RecyclerView.class);
    target.ptr_evaluate = Utils.findRequiredViewAsType(source, R.id.ptr_evaluate, "field 'ptr_evaluate'", PtrClassicFrameLayout.class);
    target.tv_evaluate_top_all = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_top_all, "field 'tv_evaluate_top_all'", TextView.class);
    target.tv_evaluate_top_good = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_top_good, "field 'tv_evaluate_top_good'", TextView.class);
    target.tv_evaluate_top_middle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_top_middle, "field 'tv_evaluate_top_middle'", TextView.class);
    target.tv_evaluate_top_bad = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_top_bad, "field 'tv_evaluate_top_bad'", TextView.class);
    target.tv_evaluate_top_picture = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_top_picture, "field 'tv_evaluate_top_picture'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateFragment target = this.target;
    // Reaching this line means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.ptr_evaluate = null;
    target.tv_evaluate_top_all = null;
    target.tv_evaluate_top_good = null;
    target.tv_evaluate_top_middle = null;
    target.tv_evaluate_top_bad = null;
    target.tv_evaluate_top_picture = null;
  }
}
