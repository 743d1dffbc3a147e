/*
 * Shows two fixed toggle options in a list and tracks which of them the user has switched on. A
 * row is highlighted only when its option is in selectedOptions and the matching field of the
 * current SearchCondition equals "1". So a click alone changes the list, but the highlight also
 * waits on the caller updating the condition through setCondition. Each click toggles the option,
 * rebinds every row, then reports the tap to the listener: position 0 as a stock click, any other
 * position as a promotion click.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;

import java.util.ArrayList;

public class ConditionTopAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Names of the options currently switched on; setSelectedOptions replaces this with the
     * caller's own list, which clicks then edit in place.
     */
    private ArrayList<String> selectedOptions = new ArrayList<>();
    private ConditionTopClickListener clickListener;
    /**
     * Order matters: index 0 maps to the stock callback and getStock, index 1 to the promotion
     * callback and getPromotion.
     */
    private String[] options = {"仅看有货","促销"};

    private SearchCondition condition = new SearchCondition();

    public ConditionTopAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_all_condition_top,parent,false);
        holder = new ConditionTopHolder(view);

        return holder;
    }

    private class ConditionTopHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        ConditionTopHolder(View itemView){
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_store_all_condition);
        }
    }

    /**
     * The condition gates the highlight; replacing it rebinds rows without touching
     * selectedOptions.
     */
    public void setCondition(SearchCondition condition) {
        this.condition = condition;
        notifyDataSetChanged();
    }

    /**
     * Empties whatever list is current, including one handed in through setSelectedOptions.
     */
    public void clearSelection(){
        selectedOptions.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ConditionTopHolder conditionTopHolder = (ConditionTopHolder)holder;

        final String option = options[position];
        conditionTopHolder.nameView.setText(option);
        // When the condition's stock value is null the selected state is left as the recycled view
        // had it.
        if("仅看有货".equals(options[position]) && condition.getStock()!=null){
            conditionTopHolder.nameView.setSelected("1".equals(condition.getStock()) && selectedOptions.contains(option));
        }
        if("促销".equals(options[position]) && condition.getPromotion()!=null){
            conditionTopHolder.nameView.setSelected("1".equals(condition.getPromotion()) && selectedOptions.contains(option));
        }

        conditionTopHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectedOptions.contains(option)){
                    selectedOptions.remove(option);
                }else{
                    selectedOptions.add(option);
                }
                notifyDataSetChanged();
                // Dispatch is by position rather than option text; with two options, position 1 is
                // the promotion option.
                if(position == 0) {
                    if (clickListener != null) {
                        clickListener.onStockClick(v);
                    }
                } else{
                    if(clickListener != null){
                        clickListener.onPromotionClick(v);
                    }
                }
            }
        });

    }

    public void setClickListener(ConditionTopClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectedOptions(ArrayList<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.length;
    }

    public interface ConditionTopClickListener{
        void onStockClick(View view);
        void onPromotionClick(View view);
    }
}
