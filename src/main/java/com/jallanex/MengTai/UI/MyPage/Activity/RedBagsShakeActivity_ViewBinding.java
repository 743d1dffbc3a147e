/*
 * Binds the three @BindView fields of RedBagsShakeActivity by resource id, and unbind clears them
 * again. The one-argument constructor searches the window's decor view, and unbind may run only
 * once per binding.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.UIKit.MarqueeView;

public class RedBagsShakeActivity_ViewBinding implements Unbinder {
    private RedBagsShakeActivity target;

    @UiThread
    public RedBagsShakeActivity_ViewBinding(RedBagsShakeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedBagsShakeActivity_ViewBinding(RedBagsShakeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.ivRedBagsShakeHands = Utils.findRequiredViewAsType(source, R.id.iv_red_bags_shake_hands, "field 'ivRedBagsShakeHands'", ImageView.class);
        target.tbRedBagsShake = Utils.findRequiredViewAsType(source, R.id.tb_red_bags_shake, "field 'tbRedBagsShake'", TitleBar.class);
        target.mavRedBagsShakeTextview = Utils.findRequiredViewAsType(source, R.id.mav_red_bags_shake_textview, "field 'mavRedBagsShakeTextview'", MarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedBagsShakeActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRedBagsShakeHands = null;
        target.tbRedBagsShake = null;
        target.mavRedBagsShakeTextview = null;
    }
}
