/*
 * Attaches the review fragment's ViewStub by id and type from the inflated root, and sets it back
 * to null on unbind.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodCommentFragment_ViewBinding implements Unbinder {
    private GoodCommentFragment target;

    @UiThread
    public GoodCommentFragment_ViewBinding(GoodCommentFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType fails with a message naming mViewStub when the
        // layout lacks that id.
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_good_comment, "field 'mViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodCommentFragment target = this.target;
        // Unbinding works once. target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStub = null;
    }
}
