/*
 * Lists RedBagsResultModel records with one footer row always after them. setData replaces the
 * records and sets footerPosition, which decides whether the footer's text is shown and clickable;
 * tapping it calls the OnFooterClickListener. Each record row shows a signed amount, a two-line
 * time and a type label.
 */
package com.jallanex.MengTai.Adapter.MyPage.Property;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.RedBagsResultModel;
import com.jallanex.MengTai.ViewHolder.MyPage.Property.PropertyBottomHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.Property.PropertyHolder;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;

public class PropertyRecordAdapter2 extends RecyclerView.Adapter {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Context context;

    /**
     * Position at which the footer text is hidden; the footer sits at records.size(), so passing
     * the record count hides it and any other value shows it.
     */
    private int footerPosition = 0;
    private ArrayList<RedBagsResultModel> records = new ArrayList<>();
    /**
     * A null list clears the records, leaving only the footer row.
     */
    public void setData(ArrayList<RedBagsResultModel> data, int footerPosition) {
        this.footerPosition = footerPosition;
        records.clear();
        if (data != null) {
            records.addAll(data);
        }
        notifyDataSetChanged();
    }

    public PropertyRecordAdapter2(Context context) {
        this.context = context;
    }

    //根据position得到ItemView的类型。
    @Override
    public int getItemViewType(int position) {
        // The index just past the records is the footer; with no records this is position 0.
        if (position == records.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType != TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_propety_recode, parent, false);
            vh = new PropertyHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_propety_bottom, parent, false);
            vh = new PropertyBottomHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int type = getItemViewType(position);
        if (type != TYPE_FOOTER) {
            //填充实际的数据
            if (viewHolder instanceof PropertyHolder) {
                PropertyHolder holder = (PropertyHolder) viewHolder;

                String orderPrice = "";

                // "1" marks income and gets "+", any other value gets "-".
                if (records.get(position).getInOrOut().equals("1")) {

                    //收入
                    orderPrice = "+";

                } else {

                    //支出
                    orderPrice = "-";
                }

                //手动添加上金额字段
                DensityUtils.setText(holder.getTvPropetyPrice(), orderPrice + records.get(position).getAmount());
                // A non-empty operAmount overrides the amount shown above and is parsed as a
                // double, so "5" shows as "+5.0".
                if (!TextUtils.isEmpty(records.get(position).getOperAmount())) {
                    DensityUtils.setText(holder.getTvPropetyPrice(), orderPrice + Double.parseDouble(records.get(position).getOperAmount()));
                }

                if (!TextUtils.isEmpty(records.get(position).getOpeTime())) {

                    String text = records.get(position).getOpeTime();
                    // Expects a timestamp like yyyy-MM-dd HH:mm:ss; at 19 characters or more it
                    // puts the date (chars 0-9) and the time (chars 11-18) on two lines, and
                    // shorter text leaves the view unchanged.
                    if (text.length() > 18) {
                        DensityUtils.setText(holder.getTvPropetyTime(), text.substring(0, 10) + "\n" + text.substring(11, 19));
                    }

                }

                if (!TextUtils.isEmpty(records.get(position).getBusinessTypeStr())) {
                    DensityUtils.setText(holder.getTvPropetyType(), records.get(position).getBusinessTypeStr());
                } else {
                    // Cleared so a recycled holder does not keep another record's type label.
                    DensityUtils.setText(holder.getTvPropetyType(), "");
                }
            }
        } else {

            if (viewHolder instanceof PropertyBottomHolder) {
                // Hidden when the caller's footerPosition equals this footer's position, e.g.
                // setData with 10 records and 10 hides it, while 10 records and 0 shows it.
                if (footerPosition == position) {
                    ((PropertyBottomHolder) viewHolder).getTvPropetyBottom().setVisibility(View.GONE);
                } else {
                    PropertyBottomHolder holder = (PropertyBottomHolder) viewHolder;
                    holder.getTvPropetyBottom().setVisibility(View.VISIBLE);
                    // A new click handler is set on each bind; it reads the adapter's listener at
                    // click time, so setListener may be called after binding, and with no listener
                    // the click does nothing.
                    holder.getTvPropetyBottom().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PropertyRecordAdapter2.this.listener != null) {
                                PropertyRecordAdapter2.this.listener.onFooterClick();
                            }
                        }
                    });
                }
            }
        }

    }

    //当前布局中要展示的Item的条数
    @Override
    public int getItemCount() {
        // One extra row for the footer, so the count is never zero.
        return records.size() + 1;
    }

    private OnFooterClickListener listener;

    public OnFooterClickListener getListener() {
        return listener;
    }

    public void setListener(OnFooterClickListener listener) {
        this.listener = listener;
    }

    public interface OnFooterClickListener {
        void onFooterClick();
    }

}
