/*
 * Connects the five bound view fields of AddGroupActivity to views in its layout, and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view by
 * delegating to the two-argument one, which looks up each id and casts it to the field's type.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class AddGroupActivity_ViewBinding implements Unbinder {
    private AddGroupActivity target;

    @UiThread
    public AddGroupActivity_ViewBinding(AddGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
     public AddGroupActivity_ViewBinding(AddGroupActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The quoted field name is only used in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_add_group_back, "field 'ivBack'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_add_group_share, "field 'ivShare'", ImageView.class);
        target.flMessage = Utils.findRequiredViewAsType(source, R.id.fl_add_group_message, "field 'flMessage'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_add_group_guess, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrClassicFrameLayout= Utils.findRequiredViewAsType(source, R.id.ptr_add_group, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    }

    @CallSuper
    @Override
     public void unbind() {
        AddGroupActivity target = this.target;
        // The target reference is cleared before the fields, so a second unbind throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivShare = null;
        target.flMessage = null;
        target.mRecyclerView = null;
        target.mPtrClassicFrameLayout = null;
    }
}
