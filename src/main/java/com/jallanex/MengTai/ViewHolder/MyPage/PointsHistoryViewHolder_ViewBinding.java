/*
 * Binds and releases the three text fields of a PointsHistoryViewHolder. The constructor finds
 * each view by id in the source view and assigns it to the matching holder field, throwing if a
 * view is missing or is not a TextView. unbind clears the holder reference first, then the three
 * fields; a second call throws IllegalStateException.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class PointsHistoryViewHolder_ViewBinding implements Unbinder {
    private PointsHistoryViewHolder target;

    @UiThread
    public PointsHistoryViewHolder_ViewBinding(PointsHistoryViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_points_history_title, "field 'title'", TextView.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.tv_points_history_point, "field 'points'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_points_history_time, "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsHistoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.points = null;
        target.time = null;
    }
}
