/*
 * Binds a group-buy row with avatar, phone field, members still needed, a per-row countdown and a
 * join button whose clicks go to OnGroupBuyClickListener. setGroupBuys and setGroupBuyList both
 * stop all running timers, store the new groups, note the time on the elapsed-real-time clock, and
 * redraw. Each bind stops the timer held by its holder and starts a new one, which is also kept in
 * the timers list so cancelTimers can stop all of them. The host calls cancelTimers when the rows
 * should stop updating.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyModel;
import com.jallanex.SDK.Common.ApiConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Group-buy rows, each with a countdown to its end time. Each bind starts the row's timer in its
 * holder, and the timers keep running until cancelTimers or until the groups are replaced.
 */
public class GroupBuyAdapter2 extends RecyclerView.Adapter {
    private Context context;
    private GroupBuyModel[] groupBuys;
    /**
     * One buffer is shared by every row's timer. Each tick clears and refills it before setting
     * the text.
     */
    private StringBuffer countDownBuffer = new StringBuffer();
    /**
     * Holds every timer started since the last cancelTimers, including ones already stopped by a
     * rebind.
     */
    private ArrayList<CountDownTimer> timers = new ArrayList<>();
    /**
     * Read only while binding, so a change made through setBuyEnabled shows on rows the next time
     * they are bound.
     */
    private boolean buyEnabled = true;
    private OnGroupBuyClickListener listener;
    /**
     * When the groups were set, on the clock the timers use.
     */
    private long groupsSetAt;

    public GroupBuyAdapter2(Context context, OnGroupBuyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_good_detail_tg, parent, false);
        return new GroupBuyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GroupBuyViewHolder viewHolder = (GroupBuyViewHolder) holder;
        // Reset to visible on every bind, because a recycled holder may have hidden it for a full
        // group.
        viewHolder.countDownText.setVisibility(View.VISIBLE);

        final GroupBuyModel model = groupBuys[position];

        if (TextUtils.isEmpty(model.getImageKey())) {
            viewHolder.avatarImage.setImageResource(R.mipmap.ico_default_pic);
        } else {
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getImageKey())
                    .placeholder(R.mipmap.ico_default_pic).into(viewHolder.avatarImage);
        }

        viewHolder.nameText.setText(model.getTel());

        // The remaining count is the group size minus the members joined. For example, 5 and 3
        // show that 2 are missing, while 0 shows the full-group text and hides the countdown.
        if ((model.getGrouponNumber() - model.getGrouponCount()) != 0) {
            viewHolder.numberText.setText("差" +
                    (model.getGrouponNumber() - model.getGrouponCount()) + "人成团");
        } else {
            viewHolder.numberText.setText("已满团");
            viewHolder.countDownText.setVisibility(View.GONE);
        }

        // A recycled holder first stops the timer of the row it showed before, so only this
        // row's timer writes to it.
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer.cancel();
        }
        // 倒计时
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long diff = 0;
        try {
            Date endTime = sdf.parse(model.getEndTime());
            Date nowTime = sdf.parse(model.getNowTime());
            // diff stays 0 when the end time has passed or parsing fails, so the timer runs
            // only its extra second and then finishes. The time since the groups were set is
            // taken off, so a row bound later counts down only what is left.
            if (endTime.getTime() > nowTime.getTime()) {
                diff = endTime.getTime() - nowTime.getTime() - (SystemClock.elapsedRealtime() - groupsSetAt);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The one-second interval ticks once a second. A diff of 0 gives a one-second timer that
        // finishes almost at once and marks the row as ended.
        CountDownTimer countDownTimer = new CountDownTimer(diff + 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                countDownBuffer.delete(0, countDownBuffer.length());

                // Hours are not wrapped at 24. For example, 3,725,000 ms gives 01 hours, 02
                // minutes and 05 seconds, while 100 hours would show as 100.
                long hour = millisUntilFinished / (60 * 60 * 1000);
                if (hour < 10) {
                    countDownBuffer.append("剩余时间 ").append("0").append(hour).append(":");
                } else {
                    countDownBuffer.append("剩余时间 ").append(hour).append(":");
                }

                long minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                if (minutes < 10) {
                    countDownBuffer.append("0").append(minutes).append(":");
                } else {
                    countDownBuffer.append(minutes).append(":");
                }

                long seconds = (millisUntilFinished % (60 * 1000)) / 1000;
                if (seconds < 10) {
                    countDownBuffer.append("0").append(seconds);
                } else {
                    countDownBuffer.append(seconds);
                }

                viewHolder.countDownText.setText(countDownBuffer);
            }

            @Override
            public void onFinish() {
                // Disabling here lasts only until the row is bound again, when the button is
                // re-enabled from buyEnabled.
                viewHolder.countDownText.setText("剩余时间00:00:00:00");
                viewHolder.buyButton.setText("已结束");
                viewHolder.buyButton.setEnabled(false);
            }
        }.start();

        // Stored on the holder so the next bind of this holder can cancel it, and in the list so
        // cancelTimers can reach it.
        viewHolder.countDownTimer = countDownTimer;
        timers.add(countDownTimer);

        // With buying enabled, the label depends on whether members are still missing. Otherwise
        // every row shows the sold-out text, and the button is disabled to match.
        viewHolder.buyButton.setText((buyEnabled ? ((model.getGrouponNumber() - model.getGrouponCount() != 0) ? "去参团" : "去拼团") : "已抢光"));
        viewHolder.buyButton.setEnabled(buyEnabled);
        viewHolder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener comes from the constructor and is called directly with the row's
                // model.
                listener.onGroupBuyClick(model);
            }
        });
    }

    private class GroupBuyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarImage;
        private TextView nameText;
        private TextView countDownText;
        private TextView numberText;
        private TextView descText;
        private TextView buyButton;
        /**
         * Timer currently writing to this holder's views, or null before the first bind.
         */
        private CountDownTimer countDownTimer;

        GroupBuyViewHolder(View view) {
            super(view);
            avatarImage = (CircleImageView) view.findViewById(R.id.civ_good_detail_tg_avatar);
            numberText = (TextView) view.findViewById(R.id.tv_good_detail_tg_number);
            nameText = (TextView) view.findViewById(R.id.tv_good_detail_tg_name);
            countDownText = (TextView) view.findViewById(R.id.tv_good_detail_tg_count_down);
            descText = (TextView) view.findViewById(R.id.tv_good_detail_tg_desc);
            buyButton = (TextView) view.findViewById(R.id.tv_good_detail_tg_buy);
        }
    }

    @Override
    public int getItemCount() {
        // Stays 0 until groups are set, so no row binds, and no timer starts, before groupsSetAt
        // is recorded.
        return groupBuys != null ? groupBuys.length : 0;
    }

    /**
     * Stops every timer and empties the list, so rows bound afterwards start timers of their own.
     */
    public void cancelTimers() {
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }

    public interface OnGroupBuyClickListener {
        void onGroupBuyClick(GroupBuyModel model);
    }

    /**
     * Timers are cancelled before the array changes, so no old timer keeps writing into recycled
     * rows.
     */
    public void setGroupBuys(GroupBuyModel[] groupBuys) {
        cancelTimers();
        this.groupBuys = groupBuys;
        groupsSetAt = SystemClock.elapsedRealtime();
        notifyDataSetChanged();
    }

    /**
     * Does not redraw. Callers that need the rows to change right away must trigger a rebind
     * themselves.
     */
    public void setBuyEnabled(boolean buyEnabled) {
        this.buyEnabled = buyEnabled;
    }

    /**
     * Same as setGroupBuys, but copies the list into an array, so later changes to the list do not
     * affect the adapter.
     */
    public void setGroupBuyList(ArrayList<GroupBuyModel> list) {
        cancelTimers();
        groupBuys = list.toArray(new GroupBuyModel[list.size()]);
        groupsSetAt = SystemClock.elapsedRealtime();
        notifyDataSetChanged();
    }
}
