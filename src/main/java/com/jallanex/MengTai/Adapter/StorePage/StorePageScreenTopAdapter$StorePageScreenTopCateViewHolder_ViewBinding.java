/*
 * Binds the top-screen holder's ImageView and TextView to ids iv_screen_top and tv_screen_top in
 * the row view, and unbind nulls both.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageScreenTopAdapter$StorePageScreenTopCateViewHolder_ViewBinding implements Unbinder {
    private StorePageScreenTopAdapter.StorePageScreenTopCateViewHolder target;

    @UiThread
    public StorePageScreenTopAdapter$StorePageScreenTopCateViewHolder_ViewBinding(StorePageScreenTopAdapter.StorePageScreenTopCateViewHolder target, View source) {
        this.target = target;

        // Both lookups fail at construction if the row layout lacks either id or holds another
        // view type there.
        target.iv_screen_top = Utils.findRequiredViewAsType(source, R.id.iv_screen_top, "field 'iv_screen_top'", ImageView.class);
        target.tv_screen_top = Utils.findRequiredViewAsType(source, R.id.tv_screen_top, "field 'tv_screen_top'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePageScreenTopAdapter.StorePageScreenTopCateViewHolder target = this.target;
        // A null target means this binding was already released, so a repeated unbind throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iv_screen_top = null;
            target.tv_screen_top = null;
        }
    }
}
