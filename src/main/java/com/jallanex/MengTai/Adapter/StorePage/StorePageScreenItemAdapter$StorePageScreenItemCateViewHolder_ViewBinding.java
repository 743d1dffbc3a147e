/*
 * Binds the screen-item holder's one TextView to id tv_srceen_cate_item in the row view and nulls
 * it on unbind; the target field records whether the binding is still live.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageScreenItemAdapter$StorePageScreenItemCateViewHolder_ViewBinding implements Unbinder {
    private StorePageScreenItemAdapter.StorePageScreenItemCateViewHolder target;

    @UiThread
    public StorePageScreenItemAdapter$StorePageScreenItemCateViewHolder_ViewBinding(StorePageScreenItemAdapter.StorePageScreenItemCateViewHolder target, View source) {
        this.target = target;

        target.tv_srceen_cate_item = Utils.findRequiredViewAsType(source, R.id.tv_srceen_cate_item, "field 'tv_srceen_cate_item'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePageScreenItemAdapter.StorePageScreenItemCateViewHolder target = this.target;
        // After a first unbind the target is null, so a second call throws rather than touching a
        // holder it no longer refers to.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_srceen_cate_item = null;
        }
    }
}
