/*
 * Connects an OrderListItemAdapter.OrderListItemViewHolder to its row view. The constructor finds
 * the avatar image and the four text views by id and stores them in the holder's fields, and
 * unbind later sets those same fields back to null. The holder is kept in target, which is the
 * only state. unbind must follow construction and can succeed only once, because a second call
 * finds target null and throws IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class OrderListItemAdapter$OrderListItemViewHolder_ViewBinding implements Unbinder {
    private OrderListItemAdapter.OrderListItemViewHolder target;

    @UiThread
    public OrderListItemAdapter$OrderListItemViewHolder_ViewBinding(OrderListItemAdapter.OrderListItemViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if source lacks the id or if the view found is not of the given class,
        // and the quoted text names the field in that failure.
        target.iv_item_order_avatar = Utils.findRequiredViewAsType(source, R.id.iv_item_order_avatar, "field 'iv_item_order_avatar'", ImageView.class);
        target.tv_item_order_title = Utils.findRequiredViewAsType(source, R.id.tv_item_order_title, "field 'tv_item_order_title'", TextView.class);
        target.tv_item_order_spec = Utils.findRequiredViewAsType(source, R.id.tv_item_order_spec, "field 'tv_item_order_spec'", TextView.class);
        target.tv_item_order_price = Utils.findRequiredViewAsType(source, R.id.tv_item_order_price, "field 'tv_item_order_price'", TextView.class);
        target.tv_item_order_count = Utils.findRequiredViewAsType(source, R.id.tv_item_order_count, "field 'tv_item_order_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListItemAdapter.OrderListItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeated unbind is caught by the
        // check above.
        this.target = null;

        target.iv_item_order_avatar = null;
        target.tv_item_order_title = null;
        target.tv_item_order_spec = null;
        target.tv_item_order_price = null;
        target.tv_item_order_count = null;
    }
}
