/*
 * Binds InviteActivity's ten @BindView fields, including the TitleBar, the QR ImageView and the
 * share buttons. The constructor finds each id under a root view and stores it in the matching
 * field, and unbind sets all of them back to null.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Roots the lookups at the window's decor view, so it must run after the content view is set;
    // the two-argument form accepts any root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from its message string, if an id is missing
    // from the layout or its view is not the requested class.
    target.tbInvite = Utils.findRequiredViewAsType(source, R.id.tb_invite, "field 'tbInvite'", TitleBar.class);
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    target.tvInviteTemp1 = Utils.findRequiredViewAsType(source, R.id.tv_invite_temp_1, "field 'tvInviteTemp1'", TextView.class);
    target.ivInviteQrCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_qr_code, "field 'ivInviteQrCode'", ImageView.class);
    target.tvInviteShareQq = Utils.findRequiredViewAsType(source, R.id.tv_invite_share_qq, "field 'tvInviteShareQq'", TextView.class);
    target.tvInviteShareWechat = Utils.findRequiredViewAsType(source, R.id.tv_invite_share_wechat, "field 'tvInviteShareWechat'", TextView.class);
    target.tvInviteShareSina = Utils.findRequiredViewAsType(source, R.id.tv_invite_share_sina, "field 'tvInviteShareSina'", TextView.class);
    target.tvInviteShareCopy = Utils.findRequiredViewAsType(source, R.id.tv_invite_share_copy, "field 'tvInviteShareCopy'", TextView.class);
    target.tv_invite_content = Utils.findRequiredViewAsType(source, R.id.tv_invite_content, "field 'tv_invite_content'", TextView.class);
    target.iv_text = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'iv_text'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.tbInvite = null;
    target.ivInvite = null;
    target.tvInviteTemp1 = null;
    target.ivInviteQrCode = null;
    target.tvInviteShareQq = null;
    target.tvInviteShareWechat = null;
    target.tvInviteShareSina = null;
    target.tvInviteShareCopy = null;
    target.tv_invite_content = null;
    target.iv_text = null;
  }
}
