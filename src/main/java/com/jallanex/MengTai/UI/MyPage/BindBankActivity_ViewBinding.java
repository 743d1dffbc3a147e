/*
 * Connects each of BindBankActivity's fourteen bound view fields to the view with its layout id
 * and nulls them all on unbind. The one-argument constructor looks them up under the window's
 * decor view, and the other constructor under a given root. A second unbind throws
 * IllegalStateException, since the first one clears target.
 */
package com.jallanex.MengTai.UI.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has a different
    // type, so a layout edit that drops or retypes one of these ids fails at bind time rather than
    // later.
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_card_no, "field 'etCardNo'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_card_user_name, "field 'etUserName'", EditText.class);
    target.etUserCardNo = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_card_user_no, "field 'etUserCardNo'", EditText.class);
    target.etUserMobile = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_card_user_mobile, "field 'etUserMobile'", EditText.class);
    target.llAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.ll_bind_bank_protocol, "field 'llAgreeProtocol'", LinearLayout.class);
    target.cbAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_bind_bank, "field 'cbAgreeProtocol'", CheckBox.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_next, "field 'tvBind'", TextView.class);
    target.tvSelectBank = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_select, "field 'tvSelectBank'", TextView.class);
    // mask is a plain View, so it uses the untyped lookup with no cast.
    target.mask = Utils.findRequiredView(source, R.id.mask_bind_bank, "field 'mask'");
    target.llBindBank = Utils.findRequiredViewAsType(source, R.id.ll_bind_bank, "field 'llBindBank'", LinearLayout.class);
    target.etBindBankCardCreditNo = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_card_credit_no, "field 'etBindBankCardCreditNo'", EditText.class);
    target.etBindBankCardCreditTime = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_card_credit_time, "field 'etBindBankCardCreditTime'", EditText.class);
    target.etBindBankCardCreditCvn = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_card_credit_cvn, "field 'etBindBankCardCreditCvn'", EditText.class);
    // Both the debit and credit sections are bound even though setUpViews hides one of them.
    target.llBindBankCredit = Utils.findRequiredViewAsType(source, R.id.ll_bind_bank_credit, "field 'llBindBankCredit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    // Any code that reads these fields after unbind gets null.
    target.etCardNo = null;
    target.etUserName = null;
    target.etUserCardNo = null;
    target.etUserMobile = null;
    target.llAgreeProtocol = null;
    target.cbAgreeProtocol = null;
    target.tvBind = null;
    target.tvSelectBank = null;
    target.mask = null;
    target.llBindBank = null;
    target.etBindBankCardCreditNo = null;
    target.etBindBankCardCreditTime = null;
    target.etBindBankCardCreditCvn = null;
    target.llBindBankCredit = null;
  }
}
