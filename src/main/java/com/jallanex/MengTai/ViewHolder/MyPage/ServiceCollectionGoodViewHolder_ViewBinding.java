/*
 * Binds and clears the seven view fields of a ServiceCollectionGoodViewHolder. Lookups run in the
 * constructor against the item view, and each is checked for its declared type: Button for the
 * cancel control, CheckBox for the selector, LinearLayout for the content, and ImageView or
 * TextView for the rest. unbind can run once: it drops its holder reference, then nulls the same
 * seven fields.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ServiceCollectionGoodViewHolder_ViewBinding implements Unbinder {
    private ServiceCollectionGoodViewHolder target;

    @UiThread
    public ServiceCollectionGoodViewHolder_ViewBinding(ServiceCollectionGoodViewHolder target, View source) {
        this.target = target;

        // A missing id throws out of ButterKnife.bind and out of the holder's constructor, so a
        // partly bound holder never reaches callers.
        target.goodAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_collection_good_avatar, "field 'goodAvatar'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_good_title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_good_price, "field 'price'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.chb_item_collection_good, "field 'checkBox'", CheckBox.class);
        target.tv_item_collection_good_distance = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_good_distance, "field 'tv_item_collection_good_distance'", TextView.class);
        // Binding order differs from the order of declaration; this is harmless because each
        // lookup stands alone.
        target.btncancel = Utils.findRequiredViewAsType(source, R.id.btncancel, "field 'btncancel'", Button.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceCollectionGoodViewHolder target = this.target;
        // The null check turns a second unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's getters return null, so the holder's views must not be used once
        // it is unbound.
        target.goodAvatar = null;
        target.title = null;
        target.price = null;
        target.checkBox = null;
        target.tv_item_collection_good_distance = null;
        target.btncancel = null;
        target.llContent = null;
    }
}
