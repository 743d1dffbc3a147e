/*
 * Lists withdrawal records followed by one footer row at index records.size(). setRecords replaces
 * the records, stores bottomPosition and refreshes everything. getItemViewType marks the footer by
 * comparing the position with the record count. Binding fills amount, date and bank label for
 * record rows, and shows or hides the footer's text by comparing bottomPosition with the footer's
 * position.
 */
package com.jallanex.MengTai.Adapter.MyPage.Property;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.RedBagsResultModel;
import com.jallanex.MengTai.ViewHolder.MyPage.Property.PropertyBottomHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.Property.PropertyHolder;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;

/**
 * PropertyRecord Adapter 提现
 */

public class PropertyRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<RedBagsResultModel> records = new ArrayList<>();

    /**
     * Footer position at which the footer text is hidden. Example: with 5 records the footer sits
     * at 5, so bottomPosition 5 hides the text and any other value shows it.
     */
    private int bottomPosition = 0;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_BOTTOM = 1;

    public PropertyRecordAdapter(Context context){
        this.context = context;
    }

    public void setRecords(ArrayList<RedBagsResultModel> records,int bottomPosition){
        this.bottomPosition = bottomPosition;
        this.records.clear();
        // A null list is treated as empty, leaving just the footer.
        if(records != null){
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With no records the footer is position 0, so the list is never empty.
        if(position == records.size()){
            return TYPE_BOTTOM;
        }
        else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        View view;

        if (viewType != TYPE_BOTTOM){
            view = LayoutInflater.from(context).inflate(R.layout.item_propety_recode,parent,false);
            holder = new PropertyHolder(view);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_propety_bottom,parent,false);
            holder = new PropertyBottomHolder(view);
        }

        return holder;
    }

    public interface OnPropertyActionListener{
        void onLoadMore();
        void onItemClick(View view, int index);
    }
    private OnPropertyActionListener listener;

    public OnPropertyActionListener getListener(){
        return listener;
    }

    public void setListener(OnPropertyActionListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_BOTTOM) {
            if (holder instanceof PropertyHolder) {

                PropertyHolder propertyHolder = (PropertyHolder) holder;
                DensityUtils.setText(propertyHolder.getTvPropetyPrice(), String.valueOf(records.get(position).getWithdrawalAmount()));
                // Keeps the first ten characters, the date part when opeTime starts with a
                // yyyy-MM-dd date. A shorter string throws StringIndexOutOfBoundsException.
                DensityUtils.setText(propertyHolder.getTvPropetyTime(), records.get(position).getOpeTime().substring(0, 10));
                // Accounts longer than four characters show only their last four. Example:
                // "123456789" becomes "(6789)" after the bank name.
                if (records.get(position).getBankAccount() != null && records.get(position).getBankAccount().length() > 4) {
                    DensityUtils.setText(propertyHolder.getTvPropetyType(), records.get(position).getBankName() + "(" + records.get(position).getBankAccount().substring(records.get(position).getBankAccount().length() - 4, records.get(position).getBankAccount().length()) + ")");
                } else {
                    // Short accounts are shown whole; a null account is printed as "null" by
                    // string concatenation.
                    DensityUtils.setText(propertyHolder.getTvPropetyType(), records.get(position).getBankName() + "(" + records.get(position).getBankAccount() + ")");
                }
            }
        } else {
            /**
             * 显示尾部加载状态
             */
            if (holder instanceof PropertyBottomHolder) {

                // The footer's position is records.size(), so this hides the text only when
                // bottomPosition was given that same count.
                if (bottomPosition == position) {
                    ((PropertyBottomHolder) holder).getTvPropetyBottom().setVisibility(View.GONE);
                } else {
                    ((PropertyBottomHolder) holder).getTvPropetyBottom().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is always added for the footer.
        return records.size()+1;
    }
}
