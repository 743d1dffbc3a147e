/*
 * Attaches the detail fragment's container layout by id and type from the inflated root, and sets
 * it back to null on unbind.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodDetailFragment_ViewBinding implements Unbinder {
    private GoodDetailFragment target;

    @UiThread
    public GoodDetailFragment_ViewBinding(GoodDetailFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType fails with a message naming mLinearLayout when the
        // id is missing or not a LinearLayout.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.fl_good_detail, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodDetailFragment target = this.target;
        // Unbinding works once. target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
    }
}
