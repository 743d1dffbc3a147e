/*
 * Binds the three views of a UserInterestListAdapter item holder by id when ButterKnife.bind runs
 * in that holder's constructor, and clears them again on unbind. findRequiredViewAsType throws if
 * an id is missing from the layout or its view has another type. unbind works once: it drops the
 * target reference before nulling the fields, so a second call throws IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class UserInterestListAdapter$UserInterestListItemViewHolder_ViewBinding implements Unbinder {
  private UserInterestListAdapter.UserInterestListItemViewHolder target;

  @UiThread
  public UserInterestListAdapter$UserInterestListItemViewHolder_ViewBinding(
      UserInterestListAdapter.UserInterestListItemViewHolder target, View source) {
    this.target = target;

    target.rcy_user_interest = Utils.findRequiredViewAsType(source, R.id.rcy_user_interest, "field 'rcy_user_interest'", RecyclerView.class);
    target.iv_user_interest = Utils.findRequiredViewAsType(source, R.id.iv_user_interest, "field 'iv_user_interest'", ImageView.class);
    target.tv_user_interest = Utils.findRequiredViewAsType(source, R.id.tv_user_interest, "field 'tv_user_interest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInterestListAdapter.UserInterestListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_user_interest = null;
    target.iv_user_interest = null;
    target.tv_user_interest = null;
  }
}
