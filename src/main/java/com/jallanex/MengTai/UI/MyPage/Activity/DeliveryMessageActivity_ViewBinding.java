/*
 * Looks up each of DeliveryMessageActivity's nine annotated views by id, casting each to its
 * declared type, and sets them all back to null on unbind. Binding fails fast:
 * Utils.findRequiredViewAsType throws, with the field name in its message, when a view is missing
 * or of the wrong class. Every id listed must therefore exist in the layout the activity uses.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class DeliveryMessageActivity_ViewBinding implements Unbinder {
  private DeliveryMessageActivity target;

  @UiThread
  public DeliveryMessageActivity_ViewBinding(DeliveryMessageActivity target) {
    // Defaults to the window's decor view, which holds the layout only after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryMessageActivity_ViewBinding(DeliveryMessageActivity target, View source) {
    this.target = target;

    target.OrderTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'OrderTime'", TextView.class);
    target.tv_delivery_state = Utils.findRequiredViewAsType(source, R.id.tv_delivery_state, "field 'tv_delivery_state'", TextView.class);
    target.tv_delivery_type = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tv_delivery_type'", TextView.class);
    target.list_mag = Utils.findRequiredViewAsType(source, R.id.list_mag, "field 'list_mag'", ImageView.class);
    target.OrderNumer = Utils.findRequiredViewAsType(source, R.id.tv_delivery_numer, "field 'OrderNumer'", TextView.class);
    // Each lookup is independent, but a failure aborts the constructor and leaves the fields
    // assigned before it already set.
    target.PostmanAvatar = Utils.findRequiredViewAsType(source, R.id.iv_delivery_postman_avatar, "field 'PostmanAvatar'", ImageView.class);
    target.PostmanName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_postman_name, "field 'PostmanName'", TextView.class);
    target.PostmanSpace = Utils.findRequiredViewAsType(source, R.id.rl_delivery_postman, "field 'PostmanSpace'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryMessageActivity target = this.target;
    // Clearing this.target first makes a repeated unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; using them afterwards
    // gives a NullPointerException.
    target.OrderTime = null;
    target.tv_delivery_state = null;
    target.tv_delivery_type = null;
    target.list_mag = null;
    target.OrderNumer = null;
    target.PostmanAvatar = null;
    target.PostmanName = null;
    target.PostmanSpace = null;
    target.recyclerView = null;
  }
}
