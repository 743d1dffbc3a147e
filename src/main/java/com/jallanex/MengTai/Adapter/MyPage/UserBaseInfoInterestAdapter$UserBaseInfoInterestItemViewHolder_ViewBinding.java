/*
 * Finds tv_user_base_info_interest in the row view and stores it in a
 * UserBaseInfoInterestAdapter.UserBaseInfoInterestItemViewHolder, keeping that holder in target.
 * unbind nulls the field and target, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class UserBaseInfoInterestAdapter$UserBaseInfoInterestItemViewHolder_ViewBinding implements Unbinder {
    private UserBaseInfoInterestAdapter.UserBaseInfoInterestItemViewHolder target;

    @UiThread
    public UserBaseInfoInterestAdapter$UserBaseInfoInterestItemViewHolder_ViewBinding(UserBaseInfoInterestAdapter.UserBaseInfoInterestItemViewHolder target, View source) {
        this.target = target;

        // The lookup fails if source lacks the id or the view is not a TextView.
        target.tv_user_base_info_interest = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info_interest, "field 'tv_user_base_info_interest'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBaseInfoInterestAdapter.UserBaseInfoInterestItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_user_base_info_interest = null;
    }
}
