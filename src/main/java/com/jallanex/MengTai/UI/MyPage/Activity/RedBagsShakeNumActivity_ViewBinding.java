/*
 * Binds the three views marked with @BindView in RedBagsShakeNumActivity. The constructor looks up
 * each id in the given view and fails when one is missing or of the wrong type. unbind clears
 * those fields and the stored target, and it can be called only once.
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

public class RedBagsShakeNumActivity_ViewBinding implements Unbinder {
    private RedBagsShakeNumActivity target;

    @UiThread
    public RedBagsShakeNumActivity_ViewBinding(RedBagsShakeNumActivity target) {
        // The one-argument form searches the whole window, so the activity's layout must already
        // be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedBagsShakeNumActivity_ViewBinding(RedBagsShakeNumActivity target, View source) {
        this.target = target;

        target.ivRedBagsShakeHands = Utils.findRequiredViewAsType(source, R.id.iv_red_bags_shake_hands, "field 'ivRedBagsShakeHands'", ImageView.class);
        target.tbRedBagsShake = Utils.findRequiredViewAsType(source, R.id.tb_red_bags_shake, "field 'tbRedBagsShake'", TitleBar.class);
        target.mavRedBagsShakeTextview = Utils.findRequiredViewAsType(source, R.id.mav_red_bags_shake_textview, "field 'mavRedBagsShakeTextview'", MarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedBagsShakeNumActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRedBagsShakeHands = null;
        target.tbRedBagsShake = null;
        target.mavRedBagsShakeTextview = null;
    }
}
