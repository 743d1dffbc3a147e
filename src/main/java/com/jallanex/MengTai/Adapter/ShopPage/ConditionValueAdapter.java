/*
 * Renders one group of filter values (brands, price ranges or attribute values) as clickable text
 * chips and forwards taps to a ConditionValueClickListener. Which group is shown depends on which
 * array is non-null. Binding tries brands, then price ranges, then attribute values, while
 * getItemCount tries brands, then attribute values, then price ranges. SearchConditionAdapter sets
 * only one kind on each instance. A tap stores the tapped row in selectedIndex, rebinds all rows
 * so the highlight moves, and passes the bound position and value on.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.AttrValueModel;
import com.jallanex.MengTai.Model.SearchPage.BrandModel;

public class ConditionValueAdapter extends RecyclerView.Adapter {
    private Context context;
    private BrandModel[] brands;
    private AttrValueModel[] attrValues;
    private String[] priceRanges;

    private boolean selectable = false;

    /**
     * Adapter position of the last tapped row; -1 means none and matches no position, so no price
     * or attribute row is highlighted.
     */
    private int selectedIndex=-1;

    private ConditionValueClickListener clickListener;
    private boolean attrSelectable = true;
    private boolean brandSelectable = true;
    private boolean priceSelectable = true;

    /**
     * Each setter replaces its array and rebinds all rows; it does not clear the other arrays,
     * which still take priority in binding if set.
     */
    public void setAttrValues(AttrValueModel[] attrValues){
        this.attrValues = attrValues;
        notifyDataSetChanged();
    }

    public void setPriceRanges(String[] priceRanges){
        this.priceRanges = priceRanges;
        notifyDataSetChanged();
    }


    public void setBrands(BrandModel[] brands){
        this.brands = brands;
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    public void setClickListener(ConditionValueClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ConditionValueClickListener{
        void onAttrValueClick(View view, int position, AttrValueModel attr);
        void onBrandClick(View view, int position, BrandModel brand);
        void onPriceRangeClick(View view, int position, String priceRange);
    }

    public ConditionValueAdapter(Context context, boolean selectable){
        this.context = context;
        this.selectable = selectable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_all_condition_condition,parent,false);
        holder = new ConditionValueHolder(view);

        return holder;
    }

    private class ConditionValueHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        ConditionValueHolder(View itemView){
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_store_all_condition_condition);
        }
    }

    public void clearSelection(){
        // Brand highlights come from BrandModel.isEnable, so this only clears price and attribute
        // highlights.
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ConditionValueHolder conditionHolder = (ConditionValueHolder)holder;
        if(brands != null){
            brandSelectable = false;
            final BrandModel brand = brands[position];
            // With brandSelectable just set to false, a brand row's highlight follows the model's
            // enable flag, not selectedIndex, so tapping a brand changes its look only once the
            // model itself changes.
            if(brand.isEnable() && !brandSelectable){
                conditionHolder.nameView.setSelected(true);
            }else{
                conditionHolder.nameView.setSelected(false);
            }
            conditionHolder.nameView.setText(brand.getBrandName());
            conditionHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time so it reflects moves since binding,
                    // while the listener still receives the position captured at bind time.
                    selectedIndex = holder.getAdapterPosition();

                    notifyDataSetChanged();
                    if(clickListener != null){
                        clickListener.onBrandClick(v,position,brand);
                    }
                }
            });
        }
        else if(priceRanges != null){
            priceSelectable = false;
            final String priceRange = priceRanges[position];
            // Only the row whose position equals selectedIndex is highlighted; every other row is
            // explicitly unselected so recycled views do not keep an old highlight.
            if(selectedIndex == position && !priceSelectable){
                conditionHolder.nameView.setSelected(true);
            }else{
                conditionHolder.nameView.setSelected(false);
            }
            // First range is shown as "0-x", the last one as "x and above"
            if(position == 0){
                // With ranges {"100", "100-200", "200"} the labels become 0-100, 100-200 and 200
                // plus the suffix; a single-element array takes only this first branch, so its one
                // label is 0-x.
                conditionHolder.nameView.setText("0-"+priceRange);
            }else if(position == priceRanges.length-1){
                conditionHolder.nameView.setText(priceRange+"以上");
            }else{
                conditionHolder.nameView.setText(priceRange);
            }
            conditionHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = holder.getAdapterPosition();

                    notifyDataSetChanged();
                    if(clickListener != null){
                        clickListener.onPriceRangeClick(v,position,priceRange);
                    }
                }
            });
        }
        else if(attrValues != null){
            attrSelectable = false;
            final AttrValueModel attrValue = attrValues[position];
            // Same rule as price rows: the highlight follows selectedIndex.
            if(selectedIndex == position && !attrSelectable){
                conditionHolder.nameView.setSelected(true);
            }else{
                conditionHolder.nameView.setSelected(false);
            }
            conditionHolder.nameView.setText(attrValue.getAttributeName());
            conditionHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = holder.getAdapterPosition();

                    notifyDataSetChanged();
                    if(clickListener != null){
                        clickListener.onAttrValueClick(v,position,attrValue);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 until one of the setters has supplied a non-null array.
        if(brands != null) return brands.length;
        else if(attrValues != null) return attrValues.length;
        else if(priceRanges != null) return priceRanges.length;
        return 0;
    }
}
