/*
 * Binds the feedback screen's two text fields, photo grid and submit button from its layout. The
 * one-argument constructor searches the activity's window decor view. Each field gets the typed
 * view for its id. `unbind` works once: it nulls the target and all four fields, and throws on a
 * repeat call.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The decor view is only complete after setContentView, which FeedBackActivity calls before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the bind fail at once, with the field named in
    // the message.
    target.et_feed_back_content = Utils.findRequiredViewAsType(source, R.id.et_feed_back_content, "field 'et_feed_back_content'", EditText.class);
    target.et_feed_back_phone = Utils.findRequiredViewAsType(source, R.id.et_feed_back_phone, "field 'et_feed_back_phone'", EditText.class);
    target.recycle_feed_back = Utils.findRequiredViewAsType(source, R.id.recycle_feed_back, "field 'recycle_feed_back'", RecyclerView.class);
    target.tv_feed_back_apply = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_apply, "field 'tv_feed_back_apply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Seeing a null target here means the bindings were already released by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_feed_back_content = null;
    target.et_feed_back_phone = null;
    target.recycle_feed_back = null;
    target.tv_feed_back_apply = null;
  }
}
