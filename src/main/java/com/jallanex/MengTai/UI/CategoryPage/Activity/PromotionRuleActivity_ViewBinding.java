/*
 * Binds PromotionRuleActivity's title bar, image and text fields to their layout ids and nulls
 * them on unbind(); after that, a second unbind() throws because the target is already cleared.
 */
package com.jallanex.MengTai.UI.CategoryPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class PromotionRuleActivity_ViewBinding implements Unbinder {
    private PromotionRuleActivity target;

    @UiThread
    public PromotionRuleActivity_ViewBinding(PromotionRuleActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionRuleActivity_ViewBinding(PromotionRuleActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_promotion_rule, "field 'mTitleBar'", TitleBar.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_promotion_rule, "field 'imageView'", ImageView.class);
        target.tvPromotionRule = Utils.findRequiredViewAsType(source, R.id.tv_promotion_rule, "field 'tvPromotionRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionRuleActivity target = this.target;
        // A null target means unbind() already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binder keeps no reference to the activity.
        this.target = null;

        target.mTitleBar = null;
        target.imageView = null;
        target.tvPromotionRule = null;
    }
}
