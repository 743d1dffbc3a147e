/*
 * Fills the three text fields of a StoreActionViewHolder from the row view and clears them again
 * on unbind, keeping the holder in target in between.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StoreActionViewHolder_ViewBinding implements Unbinder {

    private StoreActionViewHolder target;

    /**
     * A missing id, or a view that is not a TextView, makes the lookup throw IllegalStateException
     * naming the quoted field.
     */
    @UiThread
    public StoreActionViewHolder_ViewBinding(StoreActionViewHolder target, View source) {
        this.target = target;
        target.tv_store_action_name_item= Utils.findRequiredViewAsType(source,R.id.tv_store_action_name_item,"field 'tv_store_action_name_item'",TextView.class);
        target.tv_store_action_msg_item = Utils.findRequiredViewAsType(source,R.id.tv_store_action_msg_item,"field 'tv_store_action_msg_item'",TextView.class);
        target.tv_store_action_time_item =Utils.findRequiredViewAsType(source,R.id.tv_store_action_time_item,"field 'tv_store_action_time_item'",TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target before nulling the fields makes a repeated unbind throw at the null
        // check instead of clearing twice.
        StoreActionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_store_action_name_item = null;
        target.tv_store_action_msg_item = null;
        target.tv_store_action_time_item = null;

    }
}
