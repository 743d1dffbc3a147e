/*
 * Fills the red-bag and small-change text views of a MessageDetailAdapter.MoneyTopViewHolder, the
 * balance header row, from the inflated row, and clears them again on unbind.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class MessageDetailAdapter$MoneyTopViewHolder_ViewBinding implements Unbinder {
  private MessageDetailAdapter.MoneyTopViewHolder target;

  @UiThread
  public MessageDetailAdapter$MoneyTopViewHolder_ViewBinding(MessageDetailAdapter.MoneyTopViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // its message.
    target.tvRedBags = Utils.findRequiredViewAsType(source, R.id.tv_red_bags, "field 'tvRedBags'", TextView.class);
    target.tvSmallChange = Utils.findRequiredViewAsType(source, R.id.tv_small_change, "field 'tvSmallChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailAdapter.MoneyTopViewHolder target = this.target;
    // target is set to null before the fields are cleared, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedBags = null;
    target.tvSmallChange = null;
  }
}
