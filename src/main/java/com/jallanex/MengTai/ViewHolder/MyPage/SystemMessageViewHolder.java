/*
 * Holds the status, time, content and coupon text of a system message row. ButterKnife.bind fills
 * the four package-private fields by id, and the class has no setters.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class SystemMessageViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tv_system_message_status)
    TextView status;
    @BindView(R.id.tv_system_message_time)
    TextView time;
    @BindView(R.id.tv_system_message_content)
    TextView content;
    @BindView(R.id.tv_system_message_coupon)
    TextView couponInfo;

    public SystemMessageViewHolder(View itemView) {
        super(itemView);
        // Throws IllegalStateException if any of the four ids is missing, so the layout and the
        // @BindView list must stay in step.
        ButterKnife.bind(this, itemView);
    }

    public TextView getStatus() {
        return status;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getContent() {
        return content;
    }

    public TextView getCouponInfo() {
        return couponInfo;
    }
}
