/*
 * Binds FindLikeProductActivity's pull-to-refresh layout and RecyclerView fields by id, and nulls
 * both in unbind(). The one-argument constructor searches the activity's decor view. A second
 * unbind() throws IllegalStateException.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class FindLikeProductActivity_ViewBinding implements Unbinder {
    private FindLikeProductActivity target;

    @UiThread
    public FindLikeProductActivity_ViewBinding(FindLikeProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindLikeProductActivity_ViewBinding(FindLikeProductActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if either id is missing or is of another view type.
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout_pull, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.rv_find_like_product = Utils.findRequiredViewAsType(source, R.id.rv_find_like_product, "field 'rv_find_like_product'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindLikeProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind() call hit the guard.
        this.target = null;

        target.ptrClassicFrameLayout = null;
        target.rv_find_like_product = null;
    }
}
