/*
 * Attaches the three views that FightGroupsListFragment marks with @BindView by finding them in
 * the inflated root by id and type, and sets those fields back to null on unbind.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class FightGroupsListFragment_ViewBinding implements Unbinder {
    private FightGroupsListFragment target;

    @UiThread
    public FightGroupsListFragment_ViewBinding(FightGroupsListFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType fails with a message naming the field when no view
        // with that id exists, so layout and fields must stay in step.
        target.rcv_fight_group_list = Utils.findRequiredViewAsType(source, R.id.rcv_fight_group_list, "field 'rcv_fight_group_list'", RecyclerView.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.ptr_fight_group_list = Utils.findRequiredViewAsType(source, R.id.ptr_fight_group_list, "field 'ptr_fight_group_list'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FightGroupsListFragment target = this.target;
        // Unbinding works once. target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, which is why its callbacks check
        // ptr_fight_group_list before using it.
        target.rcv_fight_group_list = null;
        target.ll_null = null;
        target.ptr_fight_group_list = null;
    }
}
