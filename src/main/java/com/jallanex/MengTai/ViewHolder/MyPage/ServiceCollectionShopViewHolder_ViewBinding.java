/*
 * Attaches eight views from a shop row's layout to the fields of a
 * ServiceCollectionShopViewHolder, and detaches them again. The constructor runs once per holder,
 * when the holder's constructor calls ButterKnife.bind. Each lookup finds its id inside the given
 * item view and casts the view to the field's declared type. unbind first clears its own target so
 * the binding cannot be reused, then nulls the eight fields.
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

public class ServiceCollectionShopViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; once null, the binding counts as spent.
     */
    private ServiceCollectionShopViewHolder target;

    /**
     * Runs on the UI thread. source is the row's item view, and all ids are resolved inside it
     * alone.
     */
    @UiThread
    public ServiceCollectionShopViewHolder_ViewBinding(ServiceCollectionShopViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, throws with the quoted field name and
        // stops the holder from being constructed.
        target.shopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_collection_shop_avatar, "field 'shopAvatar'", ImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_shop_name, "field 'shopName'", TextView.class);
        target.tv_item_collection_shop_consumer = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_shop_consumer, "field 'tv_item_collection_shop_consumer'", TextView.class);
        target.tv_item_collection_shop_favourable_comment = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_shop_favourable_comment, "field 'tv_item_collection_shop_favourable_comment'", TextView.class);
        target.tv_item_collection_shop_distance = Utils.findRequiredViewAsType(source, R.id.tv_item_collection_shop_distance, "field 'tv_item_collection_shop_distance'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.chb_item_collection_shop, "field 'checkBox'", CheckBox.class);
        // The cast to Button means a plain TextView at this id fails here.
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceCollectionShopViewHolder target = this.target;
        // Calling unbind a second time throws instead of nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's fields are cleared; the views themselves stay in the item view's
        // hierarchy.
        target.shopAvatar = null;
        target.shopName = null;
        target.tv_item_collection_shop_consumer = null;
        target.tv_item_collection_shop_favourable_comment = null;
        target.tv_item_collection_shop_distance = null;
        target.checkBox = null;
        target.btnCancel = null;
        target.llContent = null;
    }
}
