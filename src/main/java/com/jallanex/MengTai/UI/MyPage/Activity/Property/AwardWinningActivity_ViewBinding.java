/*
 * Looks up AwardWinningActivity's refresh layout, list and image views in a root view and assigns
 * them to its fields, then clears those fields on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class AwardWinningActivity_ViewBinding implements Unbinder {
    private AwardWinningActivity target;

    @UiThread
    public AwardWinningActivity_ViewBinding(AwardWinningActivity target) {
        // Uses the activity's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AwardWinningActivity_ViewBinding(AwardWinningActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has a different
        // type.
        target.ptr_award_winning = Utils.findRequiredViewAsType(source, R.id.ptr_award_winning, "field 'ptr_award_winning'", PtrClassicFrameLayout.class);
        target.rcv_award_winning = Utils.findRequiredViewAsType(source, R.id.rcv_award_winning, "field 'rcv_award_winning'", RecyclerView.class);
        target.iv_text = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'iv_text'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AwardWinningActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptr_award_winning = null;
        target.rcv_award_winning = null;
        target.iv_text = null;
    }
}
