/*
 * Shows selectable filter chips for one filter group: either the values of one attribute or a list
 * of brands, depending on which constructor built the adapter. Each constructor fills
 * checkedStates with one Boolean per chip, true when the matching test against the incoming
 * selected strings succeeds. getItemCount and onBindViewHolder both test brands first and
 * attrValue second, so the two always agree on which source is shown. A click flips the chip's
 * selected state, writes it into checkedStates at the holder's current position, and hands the
 * whole list to the listener. Clicks change nothing until setListener has been called.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.AttrValueModel;
import com.jallanex.MengTai.Model.SearchPage.BrandModel;

import java.util.ArrayList;

public class AttrFilterAdapter extends RecyclerView.Adapter {

    private Context context;
    private String[] selectedValues = null;
    private AttrValueModel attrValue;
    private BrandModel[] brands;
    private SearchConditionAdapter.SelectionListener listener;
    /**
     * Index i holds whether chip i is selected. The same list instance goes to the listener on
     * every click, so a listener that keeps it sees later toggles too.
     */
    private ArrayList<Boolean> checkedStates = new ArrayList<>();

    public AttrFilterAdapter(Context context, AttrValueModel attrValue, String[] selectedValues) {
        this.context = context;
        this.selectedValues = selectedValues;
        this.attrValue = attrValue;

        // checkedStates gets exactly one entry per attribute value: the loop below stops at the
        // first matching selected string.
        checkedStates.clear();
        // If the attribute has no values (null or empty), checkedStates stays empty and
        // getItemCount returns 0, so no position is ever looked up.
        String[] selectValue = this.attrValue.getSelectValue();
        if (selectValue != null && selectValue.length > 0) {
            for (String value : selectValue) {
                boolean isSelect = false;
                if (selectedValues != null) {
                    for (String selectedValue : selectedValues) {
                        // The test is a substring test on the selected string. For example, a
                        // selected string "XL" contains both "XL" and "L", so both of those values
                        // start checked.
                        if (selectedValue.contains(value)) {
                            checkedStates.add(true);
                            isSelect = true;
                            break;
                        }
                    }
                    if (!isSelect) {
                        checkedStates.add(false);
                    }
                } else {
                    checkedStates.add(false);
                }
            }
        }
    }

    public AttrFilterAdapter(Context context, BrandModel[] brands, String[] selectedValues) {
        this.context = context;
        this.selectedValues = selectedValues;
        this.brands = brands;

        // With null brands, checkedStates stays empty and attrValue is also null, so getItemCount
        // returns 0.
        if (brands == null) {
            return;
        }

        checkedStates.clear();
        for (BrandModel brand : brands) {
            boolean isSelect = false;
            if (selectedValues != null) {
                for (String value : selectedValues) {
                    // Here the test runs the other way round: the selected string must contain the
                    // brand name, as in the attribute constructor.
                    if (value.contains(brand.getBrandName())) {
                        checkedStates.add(true);
                        isSelect = true;
                        break;
                    }
                }
                if (!isSelect) {
                    checkedStates.add(false);
                }
            } else {
                checkedStates.add(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_all_condition_condition, parent, false);
        return new ConditionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConditionHolder conditionHolder = (ConditionHolder) holder;

        // A brand-built adapter never sets attrValue, so this order decides between the two
        // constructors.
        if (brands != null) {
            final BrandModel brand = brands[position];

            conditionHolder.conditionView.setSelected(checkedStates.get(position));
            conditionHolder.conditionView.setText(brand.getBrandName());
            conditionHolder.conditionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The view's own selected flag is flipped first and then read back, so the
                        // view and checkedStates end up with the same value. getAdapterPosition is
                        // used instead of the bind-time position, so a recycled holder updates its
                        // current slot.
                        conditionHolder.conditionView.setSelected(!conditionHolder.conditionView.isSelected());
                        checkedStates.set(conditionHolder.getAdapterPosition(), conditionHolder.conditionView.isSelected());
                        listener.onSelectionChanged(checkedStates);
                    }
                }
            });
        } else if (attrValue != null) {
            // Values are read from the model on every bind, by the same index that getItemCount
            // counted.
            final String value = attrValue.getSelectValue()[position];

            conditionHolder.conditionView.setSelected(checkedStates.get(position));
            conditionHolder.conditionView.setText(value);
            conditionHolder.conditionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        conditionHolder.conditionView.setSelected(!conditionHolder.conditionView.isSelected());
                        checkedStates.set(conditionHolder.getAdapterPosition(), conditionHolder.conditionView.isSelected());
                        listener.onSelectionChanged(checkedStates);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (brands != null) {
            return brands.length;
        } else if (attrValue != null) {
            return attrValue.getSelectValue() != null ? attrValue.getSelectValue().length : 0;
        }
        return 0;
    }

    public void setListener(SearchConditionAdapter.SelectionListener listener) {
        this.listener = listener;
    }

    private class ConditionHolder extends RecyclerView.ViewHolder {

        private TextView conditionView;

        ConditionHolder(View view) {
            super(view);
            conditionView = (TextView) view.findViewById(R.id.tv_store_all_condition_condition);
        }
    }

}
