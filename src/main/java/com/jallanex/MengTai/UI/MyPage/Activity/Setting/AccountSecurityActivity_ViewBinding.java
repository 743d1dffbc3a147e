/*
 * Binds the eleven annotated views of AccountSecurityActivity by id and clears them on unbind.
 * Each lookup goes through Utils.findRequiredViewAsType, which fails when the id is missing from
 * the layout or the view has another type; the quoted field name identifies the field in that
 * error. The first constructor searches from the activity's decor view, while the second accepts
 * any root view.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    @UiThread
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        // Delegates with the decor view as root, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
        this.target = target;

        // Each field the activity marks with @BindView has one line here. A new annotated field
        // needs a matching line both here and in unbind.
        target.ll_cccount_security_bind_phone = Utils.findRequiredViewAsType(source, R.id.ll_cccount_security_bind_phone, "field 'll_cccount_security_bind_phone'", LinearLayout.class);
        target.ll_cccount_security_bind_weixin = Utils.findRequiredViewAsType(source, R.id.ll_cccount_security_bind_weixin, "field 'll_cccount_security_bind_weixin'", LinearLayout.class);
        target.ll_cccount_security_bind_qq = Utils.findRequiredViewAsType(source, R.id.ll_cccount_security_bind_qq, "field 'll_cccount_security_bind_qq'", LinearLayout.class);
        target.ll_cccount_security_change_password = Utils.findRequiredViewAsType(source, R.id.ll_cccount_security_change_password, "field 'll_cccount_security_change_password'", LinearLayout.class);
        target.ll_cccount_security_pay_manarge = Utils.findRequiredViewAsType(source, R.id.ll_cccount_security_pay_manarge, "field 'll_cccount_security_pay_manarge'", LinearLayout.class);
        target.ll_cccount_security_wallet_gesture = Utils.findRequiredViewAsType(source, R.id.ll_cccount_security_wallet_gesture, "field 'll_cccount_security_wallet_gesture'", LinearLayout.class);
        target.tvCccountSecurityBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_cccount_security_bind_phone, "field 'tvCccountSecurityBindPhone'", TextView.class);
        target.tvCccountSecurityBindWeixin = Utils.findRequiredViewAsType(source, R.id.tv_cccount_security_bind_weixin, "field 'tvCccountSecurityBindWeixin'", TextView.class);
        target.tvCccountSecurityBindQq = Utils.findRequiredViewAsType(source, R.id.tv_cccount_security_bind_qq, "field 'tvCccountSecurityBindQq'", TextView.class);
        target.tvCccountSecurityChangePassword = Utils.findRequiredViewAsType(source, R.id.tv_cccount_security_change_password, "field 'tvCccountSecurityChangePassword'", TextView.class);
        target.tvCccountSecurityPayManarge = Utils.findRequiredViewAsType(source, R.id.tv_cccount_security_pay_manarge, "field 'tvCccountSecurityPayManarge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is cleared first, so a repeated unbind throws instead of running twice.
        AccountSecurityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity holds no view references after unbinding; any
        // later access from its click listeners or callbacks would see null.
        target.ll_cccount_security_bind_phone = null;
        target.ll_cccount_security_bind_weixin = null;
        target.ll_cccount_security_bind_qq = null;
        target.ll_cccount_security_change_password = null;
        target.ll_cccount_security_pay_manarge = null;
        target.ll_cccount_security_wallet_gesture = null;
        target.tvCccountSecurityBindPhone = null;
        target.tvCccountSecurityBindWeixin = null;
        target.tvCccountSecurityBindQq = null;
        target.tvCccountSecurityChangePassword = null;
        target.tvCccountSecurityPayManarge = null;
    }
}
