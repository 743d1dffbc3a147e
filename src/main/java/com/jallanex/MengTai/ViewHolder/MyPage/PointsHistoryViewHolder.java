/*
 * Holds the title, points amount and time text views of one points-history row for a RecyclerView.
 * ButterKnife fills them in the constructor from their layout ids, and the getters hand them to
 * callers, who set the text.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class PointsHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_points_history_title)
    TextView title;
    @BindView(R.id.tv_points_history_point)
    TextView points;
    @BindView(R.id.tv_points_history_time)
    TextView time;

    public PointsHistoryViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getPoints() {
        return points;
    }

    public TextView getTime() {
        return time;
    }
}
