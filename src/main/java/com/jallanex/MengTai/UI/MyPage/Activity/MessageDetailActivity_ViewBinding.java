/*
 * Butter Knife binding for MessageDetailActivity. The constructor finds the pull-to-refresh frame,
 * the RecyclerView and the title bar by id and assigns them to the activity, and it fails if any
 * is absent or has another type. unbind clears the three fields and may run only once, because a
 * second call finds target already null. The one-argument form searches the window's decor view,
 * so the content view must already be set.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.ptr_message_detail = Utils.findRequiredViewAsType(source, R.id.ptr_message_detail, "field 'ptr_message_detail'", PtrClassicFrameLayout.class);
    target.rv_message_detail = Utils.findRequiredViewAsType(source, R.id.rv_message_detail, "field 'rv_message_detail'", RecyclerView.class);
    target.tb_message_detail = Utils.findRequiredViewAsType(source, R.id.tb_message_detail, "field 'tb_message_detail'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_message_detail = null;
    target.rv_message_detail = null;
    target.tb_message_detail = null;
  }
}
