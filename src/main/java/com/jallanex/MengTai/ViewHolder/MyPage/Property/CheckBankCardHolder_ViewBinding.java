/*
 * Fills, and later clears, the two view fields of a CheckBankCardHolder. The constructor looks up
 * each id in the row view and stores the result in the holder. unbind drops those references once,
 * and a second call throws.
 */
package com.jallanex.MengTai.ViewHolder.MyPage.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class CheckBankCardHolder_ViewBinding implements Unbinder {
  private CheckBankCardHolder target;

  @UiThread
  public CheckBankCardHolder_ViewBinding(CheckBankCardHolder target, View source) {
    this.target = target;

    target.tv_check_bank = Utils.findRequiredViewAsType(source, R.id.tv_check_bank, "field 'tv_check_bank'", TextView.class);
    target.iv_check_bank_card = Utils.findRequiredViewAsType(source, R.id.iv_check_bank_card, "field 'iv_check_bank_card'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBankCardHolder target = this.target;
    // Reading target into a local and nulling it before clearing the fields makes unbind one-shot:
    // any repeat call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check_bank = null;
    target.iv_check_bank_card = null;
  }
}
