/*
 * Shows a shake-reward history: position 0 is always a summary row, followed by one row per
 * record. When there are no records, a single empty placeholder follows the summary instead.
 * loadRecords replaces the records when loadType is 1 and appends otherwise. setTopRecords
 * supplies the summary, whose first element gives the count and total. Record rows read
 * records[position - 1] to skip the summary, and formatTime turns each use_time in seconds into a
 * date-time string.
 */
package com.jallanex.MengTai.Adapter.MyPage.Property;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.RedBagsRecordResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsRecordTopResponse;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.SDK.Utils.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RedBagsRecordAdapter extends RecyclerView.Adapter {

    private static final int TYPE_TOP = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private ArrayList<RedBagsRecordResponse.DataModel> records = new ArrayList<RedBagsRecordResponse.DataModel>();

    /**
     * Kept distinct from TYPE_TOP and TYPE_ITEM so the placeholder gets its own holder pool.
     */
    private static final int TYPE_EMPTY = 3;

    private ArrayList<RedBagsRecordTopResponse.DataModel> topRecords = new ArrayList<>();


    public RedBagsRecordAdapter(Context context) {
        this.context = context;
    }

    public void loadRecords(List<RedBagsRecordResponse.DataModel> records, int loadType) {
        // Any loadType other than 1 appends, as for a next page; a null list adds nothing but
        // still refreshes.
        if (loadType == 1)  this.records.clear();
        if (records != null) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    public void setTopRecords(List<RedBagsRecordTopResponse.DataModel> records) {
        this.topRecords.clear();
        if(records != null) {
            this.topRecords.addAll(records);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The summary row is position 0 in both cases; only the rows after it change between
        // records and placeholder.
        if (records.size() > 0)
            return position == 0 ? TYPE_TOP : TYPE_ITEM;
        else
            return position == 0 ? TYPE_TOP : TYPE_EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_TOP: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_red_bags_record_top, parent, false);
                return new RedBagsRecordTopHolder(view);
            }
            case TYPE_ITEM: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_red_bags_record, parent, false);
                return new RedBagsRecordHolder(view);
            }
            case TYPE_EMPTY: {
                View view = LayoutInflater.from(context).inflate(R.layout.list_redbags_record_empty, parent, false);
                return new EmptyViewHolder(view);
            }
            // getItemViewType returns only the three types above, so this fallback is not reached
            // by this adapter's own types.
            default: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_red_bags_record, parent, false);
                return new RedBagsRecordHolder(view);
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof RedBagsRecordTopHolder) {
            RedBagsRecordTopHolder topHolder = (RedBagsRecordTopHolder) holder;
            // With no summary data the texts are left untouched, so the row keeps its layout
            // defaults or a recycled row's earlier values.
            if (topRecords.size() > 0) {
                DensityUtils.setText(topHolder.tv_red_bags_record_num, "摇一摇个数:" + topRecords.get(0).getNum());
                if (!TextUtils.isEmpty(topRecords.get(0).getTotal())) {
                    // Two-decimal rounding of the total. Example: "12.5" shows as 12.50, and an
                    // empty total shows 0.00.
                    DensityUtils.setText(topHolder.tv_red_bags_record_money, String.format("摇一摇总金额:%s", String.format("%.2f", Double.parseDouble(topRecords.get(0).getTotal()))));
                } else {
                    DensityUtils.setText(topHolder.tv_red_bags_record_money, String.format("摇一摇总金额:%s", "0.00"));
                }
            }
        } else if (holder instanceof RedBagsRecordHolder) {

            RedBagsRecordHolder recordHolder = (RedBagsRecordHolder) holder;
            // Offset by one because position 0 is the summary; formatted to two decimals followed
            // by 元.
            DensityUtils.setText(recordHolder.tv_red_bags_record_amout, String.format("%.2f",
                    records.get(position - 1).getPacket_amount()) + "元");
            DensityUtils.setText(recordHolder.tv_red_bags_record_text, records.get(position - 1).getTitle());
            String useTime = RedBagsRecordAdapter.formatTime(records.get(position - 1).getUse_time());
            DensityUtils.setText(recordHolder.tv_red_bags_record_date, useTime);

        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
            emptyViewHolder.getTvEmpty().setText("暂无摇一摇信息");
        }

    }

    /**
     * 将时间戳转化为 yyyy-MM-dd HH:mm:ss格式
     */
    public static String formatTime(String useTime) {
        // Uses the device's default locale and time zone, so the same timestamp can print
        // differently on different devices.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Long.valueOf throws NumberFormatException on a null or non-numeric string.
        long time = Long.valueOf(useTime);
        // The input is in seconds and Date takes milliseconds, hence the multiply. Example: "60"
        // is one minute past the epoch, 1970-01-01 00:01:00 in UTC.
        String date = dateFormat.format(new Date(time * 1000));
        return date;
    }

    @Override
    public int getItemCount() {
        // Summary plus records, or summary plus placeholder. Example: 3 records give 4 rows and
        // none gives 2.
        return records.size() > 0 ? records.size() + 1 : 2;
    }

    public class RedBagsRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_red_bags_record_amout)
        TextView tv_red_bags_record_amout;

        @BindView(R.id.tv_red_bags_record_text)
        TextView tv_red_bags_record_text;

        @BindView(R.id.tv_red_bags_record_date)
        TextView tv_red_bags_record_date;

        public RedBagsRecordHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // RedBagsRecordAdapter$RedBagsRecordHolder_ViewBinding, so field names and ids here
            // must match that class.
            ButterKnife.bind(this, itemView);
        }
    }

    public class RedBagsRecordTopHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_red_bags_record_num)
        TextView tv_red_bags_record_num;

        @BindView(R.id.tv_red_bags_record_money)
        TextView tv_red_bags_record_money;

        public RedBagsRecordTopHolder(View itemView) {
            super(itemView);
            // Binds the two summary TextViews through
            // RedBagsRecordAdapter$RedBagsRecordTopHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


}
