/*
 * Finds tv_service_evaluation in the row view and stores it in a
 * ServiceEvaluationAdapter.ServiceEvaluationItemViewHolder, keeping that holder in target. unbind
 * nulls the field and target, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ServiceEvaluationAdapter$ServiceEvaluationItemViewHolder_ViewBinding implements Unbinder {
    private ServiceEvaluationAdapter.ServiceEvaluationItemViewHolder target;

    @UiThread
    public ServiceEvaluationAdapter$ServiceEvaluationItemViewHolder_ViewBinding(ServiceEvaluationAdapter.ServiceEvaluationItemViewHolder target, View source) {
        this.target = target;

        // The lookup fails if source lacks the id or the view is not a TextView.
        target.tv_service_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation, "field 'tv_service_evaluation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceEvaluationAdapter.ServiceEvaluationItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_service_evaluation = null;
    }
}
