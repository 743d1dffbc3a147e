/*
 * Lists RedBagsResultModel records, or one "no records" placeholder row when there are none.
 * setData replaces the records and addData appends more; both change the list that getItemCount
 * and getItemViewType read, so the placeholder appears and disappears with the list size. Each row
 * shows a signed amount, a two-line time and a label taken from the remark, falling back to the
 * business type.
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
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.Property.PropertyHolder;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;

public class RedBagsAdapter extends RecyclerView.Adapter {

    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;

    private ArrayList<RedBagsResultModel> redBags = new ArrayList<>();

    /**
     * Appends after the current rows. positionStart is the old size; an empty list's placeholder
     * row gives way to the new rows.
     */
    public void addData(ArrayList<RedBagsResultModel> datas) {

        int positionStart = redBags.size();
        redBags.addAll(datas);
        if (positionStart == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(positionStart, datas.size());
        }

    }

    /**
     * A null list leaves the adapter empty, which shows the placeholder.
     */
    public void setData(ArrayList<RedBagsResultModel> datas) {

        redBags.clear();
        if (datas != null) {
            redBags.addAll(datas);
        }
        notifyDataSetChanged();

    }

    public RedBagsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false));
        } else {
            return new PropertyHolder(LayoutInflater.from(context).inflate(R.layout.item_propety_recode, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof PropertyHolder) {
            PropertyHolder holder = (PropertyHolder) viewHolder;

            String orderPrice = "";

            // "1" gives "+", anything else "-".
            if (redBags.get(position).getInOrOut().equals("1")) {

                //收入
                orderPrice = "+";

            } else {

                //支出
                orderPrice = "-";
            }

            //手动添加上金额字段
            DensityUtils.setText(holder.getTvPropetyPrice(), orderPrice + redBags.get(position).getAmount());
            // A non-empty operAmount replaces the amount, e.g. "5" shows as "+5.0"; it must parse
            // as a number or parseDouble throws.
            if (!TextUtils.isEmpty(redBags.get(position).getOperAmount())) {
                DensityUtils.setText(holder.getTvPropetyPrice(), orderPrice + Double.parseDouble(redBags.get(position).getOperAmount()));
            }

            if (!TextUtils.isEmpty(redBags.get(position).getOpeTime())) {

                String text = redBags.get(position).getOpeTime();
                // Only text of at least 19 characters, such as yyyy-MM-dd HH:mm:ss, is split into
                // date and time lines; shorter text leaves the time view as it was.
                if (text.length() > 18) {
                    DensityUtils.setText(holder.getTvPropetyTime(), text.substring(0, 10) + "\n" + text.substring(11, 19));
                }

            }

            // The remark wins when non-empty; the business type is only a fallback, and if both
            // are empty the label is left unchanged.
            if (redBags.get(position).getRemark() != null && redBags.get(position).getRemark().length() > 0) {
                DensityUtils.setText(holder.getTvPropetyType(), redBags.get(position).getRemark());
            } else {
                if (redBags.get(position).getBusinessTypeStr() != null && redBags.get(position).getBusinessTypeStr().length() > 0) {
                    DensityUtils.setText(holder.getTvPropetyType(), redBags.get(position).getBusinessTypeStr());
                }
            }
        } else if (viewHolder instanceof EmptyViewHolder) {
            EmptyViewHolder v = (EmptyViewHolder) viewHolder;
            v.getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
            v.getTvEmpty().setText("无记录");
        }

    }

    @Override
    public int getItemCount() {
        // Reports one row when empty so the placeholder is drawn.
        return redBags.size() > 0 ? redBags.size() : 1;
    }


    public OnRedBagsListener getListener() {
        return listener;
    }

    public void setListener(OnRedBagsListener listener) {
        this.listener = listener;
    }

    private OnRedBagsListener listener;

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so every position shares it.
        return redBags.size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }

    /**
     * Callback with a per-row click and a load-more event, held through setListener.
     */
    public interface OnRedBagsListener {

        void onItemClick(View view, int position);

        void onLoadMore();
    }
}
