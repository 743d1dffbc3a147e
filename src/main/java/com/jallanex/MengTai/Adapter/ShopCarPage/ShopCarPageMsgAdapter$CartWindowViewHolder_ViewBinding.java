/*
 * Binds the title view of ShopCarPageMsgAdapter.CartWindowViewHolder. The constructor finds
 * tv_cart_window_name in the holder's view and stores it in the holder's field, and unbind clears
 * that field again.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ShopCarPageMsgAdapter$CartWindowViewHolder_ViewBinding implements Unbinder {
  private ShopCarPageMsgAdapter.CartWindowViewHolder target;

  @UiThread
  public ShopCarPageMsgAdapter$CartWindowViewHolder_ViewBinding(ShopCarPageMsgAdapter.CartWindowViewHolder target,
      View source) {
    this.target = target;

    target.tv_cart_window_name = Utils.findRequiredViewAsType(source, R.id.tv_cart_window_name, "field 'tv_cart_window_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarPageMsgAdapter.CartWindowViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cart_window_name = null;
  }
}
