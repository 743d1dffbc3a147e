/*
 * Builds a filter panel as a list with a fixed layout: row 0 holds a nested flexbox list of the
 * two top options, row 1 holds min and max price inputs, and every later row is a collapsible
 * group of price ranges, brands or attribute values. setProducts and setCondition store the data
 * and reset the shown flags. Each group row that binds then takes the first group, in the order
 * price, brand, attribute, whose data is non-empty and not yet shown. resetExpandedStates sets the
 * row count and must run before group rows bind, since they read expandedStates by position. Taps
 * inside nested adapters go to one ConditionClickListener, and typed prices are read back through
 * getMinPrice and getMaxPrice.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jallanex.MengTai.Model.SearchPage.AttrValueModel;
import com.jallanex.MengTai.Model.SearchPage.BrandModel;
import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchConditionAdapter extends RecyclerView.Adapter{
    private SearchCondition condition = new SearchCondition();
    private Context context;

    private ConditionClickListener clickListener;
    /**
     * View types returned by getItemViewType: position 0, position 1, and all later positions.
     */
    private final int typeContainer=0;
    private final int typePrice=1;
    private final int typeTitle=2;

    /**
     * Expanded flag per adapter position, filled only by resetExpandedStates; reading an index
     * beyond its size throws when a group row binds.
     */
    private ArrayList<Boolean> expandedStates = new ArrayList<>();
    /**
     * Starts at 2 so the top options and price rows show before resetExpandedStates sets the real
     * count.
     */
    private int itemCount=2;

    /**
     * Latest nested adapters and holder created by binding; clearConditions and setBrands reach
     * through them, so they are null until rows 0, 1 and the brand group have been bound.
     */
    private ConditionTopAdapter topAdapter;
    private PriceRangeHolder priceHolder;
    private ConditionValueAdapter brandAdapter;

    private ProductsResponse products;

    // Each group title is bound only once per data refresh
    private boolean brandShown = false;
    private boolean attrShown = false;
    private boolean priceShown = false;

    /**
     * Trimmed text of the price inputs, written by the text watchers; null until a watcher fires.
     */
    private String minPrice;
    private String maxPrice;

    public SearchConditionAdapter(Context context){
        this.context = context;
    }

    /**
     * Resetting the flags lets the coming full rebind assign groups to rows again, starting from
     * the first group row.
     */
    public void setProducts(ProductsResponse products){
        brandShown = false;
        attrShown = false;
        priceShown = false;
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Copies the list into an array for brandAdapter, which is created only when the brand group
     * row binds, so this must come after that bind.
     */
    public void setBrands(List<BrandModel> brands){
        BrandModel[] b = new BrandModel[brands.size()];
        for(int i=0;i<brands.size();i++){
            b[i] = brands.get(i);
        }
        brandAdapter.setBrands(b);
    }

    /**
     * The full rebind rebuilds the top options from this condition and refills the price inputs
     * from its start and end prices.
     */
    public void setCondition(SearchCondition condition){
        brandShown = false;
        attrShown = false;
        priceShown = false;
        this.condition = condition;
        notifyDataSetChanged();
    }

    /**
     * Clears the top options' selection, empties both price inputs and resets the brand adapter's
     * selectedIndex. The price and attribute adapters are not kept in fields, so their highlights
     * are left. priceHolder has no null check, so the price row must have been bound first.
     */
    public void clearConditions(){
        if(topAdapter!=null) topAdapter.clearSelection();
        // Emptying the inputs fires the attached watchers, which set maxPrice and minPrice to
        // empty strings.
        priceHolder.maxInput.setText("");
        priceHolder.minInput.setText("");

        if(brandAdapter != null) brandAdapter.clearSelection();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType){
            case typeContainer:
                view = LayoutInflater.from(context).inflate(R.layout.item_recycler_view,parent,false);
                holder = new ConditionListHolder(view);
                break;
            case typePrice:
                view = LayoutInflater.from(context).inflate(R.layout.layout_store_all_condition_price,parent,false);
                holder = new PriceRangeHolder(view);
                break;
            case typeTitle:
                view = LayoutInflater.from(context).inflate(R.layout.item_recycler_title,parent,false);
                holder = new ConditionGroupHolder(view);
                break;
        }
        // An unknown view type leaves holder null.
        return holder;
    }


    private class ConditionListHolder extends RecyclerView.ViewHolder{
        private RecyclerView listView;
        ConditionListHolder(View itemView){
            super(itemView);
            listView = itemView.findViewById(R.id.rv_recyclerView);
            // Right padding is 10dp converted to pixels; the flexbox manager wraps options onto
            // new lines as width runs out.
            listView.setPadding(0,0, DensityUtils.dp2px(10,context),0);
            // Nested scrolling is off so the inner list does not scroll apart from this outer
            // list.
            listView.setNestedScrollingEnabled(false);
            listView.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP));
        }
    }

    private class PriceRangeHolder extends RecyclerView.ViewHolder{
        private final EditText minInput;
        private final EditText maxInput;
        PriceRangeHolder(View itemView){
            super(itemView);
            // The minimum width is the screen width less 40dp; for example, a 1080px screen at
            // density 3 gives 1080 - 120 = 960px.
            itemView.setMinimumWidth(DensityUtils.getScreenWidth(context)-DensityUtils.dp2px(40,context));
            minInput = itemView.findViewById(R.id.et_store_all_condition_min);
            maxInput = itemView.findViewById(R.id.et_store_all_condition_max);
        }
    }

    private class ConditionGroupHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private LinearLayout toggleView;
        private RecyclerView valueList;

        ConditionGroupHolder(View itemView){
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_take_out_home_condition_title);
            toggleView = itemView.findViewById(R.id.ll_store_condition_show_all);
            valueList = itemView.findViewById(R.id.rv_take_out_home_condition);
            valueList.setPadding(0,0,DensityUtils.dp2px(10,context),0);
            // Values are laid out three per row.
            valueList.setLayoutManager(new GridLayoutManager(context,3));
            valueList.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ConditionListHolder){
            final ConditionListHolder listHolder = (ConditionListHolder)holder;
            // A new top adapter is made on every bind, and the field always points to the newest
            // one.
            topAdapter = new ConditionTopAdapter(context);
            final ArrayList<String> arr = new ArrayList<>();
            listHolder.listView.setAdapter(topAdapter);

            if(condition!=null)topAdapter.setCondition(condition);

            // Selections are rebuilt from the condition: a stock value of "1" selects the first
            // option and a promotion value of "1" the second; any other value, including empty,
            // leaves the option off.
            if(!TextUtils.isEmpty(condition.getStock()) && condition.getStock().equals("1")){
                arr.add("仅看有货");
            }
            if(!TextUtils.isEmpty(condition.getPromotion()) && condition.getPromotion().equals("1")){
                arr.add("促销");
            }

            // The top adapter keeps this list itself, so its clicks edit arr directly.
            topAdapter.setSelectedOptions(arr);
            // Stock option taps go to onTopToggle and promotion taps to onTopSecondaryClick.
            topAdapter.setClickListener(new ConditionTopAdapter.ConditionTopClickListener() {
                @Override
                public void onStockClick(View view) {
                    if(clickListener != null){
                        clickListener.onTopToggle(view);
                    }
                }

                @Override
                public void onPromotionClick(View view) {
                    if(clickListener != null){
                        clickListener.onTopSecondaryClick(view);
                    }
                }
            });
        }
        else if(holder instanceof PriceRangeHolder){
            priceHolder = (PriceRangeHolder) holder;

            // A null or empty start price clears the field rather than leaving a recycled value.
            if(condition.getStartPrice() != null && condition.getStartPrice().length() > 0){
                priceHolder.minInput.setText(condition.getStartPrice());
            }else{
                priceHolder.minInput.setText("");
            }

            if(condition.getEndPrice() != null && condition.getEndPrice().length() > 0){
                priceHolder.maxInput.setText(condition.getEndPrice());
            }else{
                priceHolder.maxInput.setText("");
            }

            // Each bind adds another watcher, and all of them write the same field. Watchers are
            // attached after the text is filled, so on the first bind a price taken from the
            // condition reaches minPrice only when the field changes again.
            priceHolder.minInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    minPrice = priceHolder.minInput.getText().toString().trim();
                }
            });

            priceHolder.maxInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, final int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    maxPrice = priceHolder.maxInput.getText().toString().trim();

                }
            });


        }else if(holder instanceof ConditionGroupHolder){
            // Nothing is bound into a group row until products is set.
            if(products != null) {
                final ConditionGroupHolder groupHolder = (ConditionGroupHolder) holder;
                // The chain picks the first group not yet shown this refresh; if all are shown,
                // the row keeps whatever a recycled view held. For example, with prices, brands
                // and attributes all present and rows bound in order, rows 2, 3 and 4 become
                // price, brand and attribute.
                if (products.getCatePrices() != null
                        && products.getCatePrices().length > 0
                        && !priceShown) {
                    priceShown = true;
                    groupHolder.titleView.setText("价格区间");

                    // The expanded flag drives both the toggle's selected look and the value
                    // adapter's constructor argument.
                    groupHolder.toggleView.setSelected(expandedStates.get(position));
                    final ConditionValueAdapter priceAdapter = new ConditionValueAdapter(context, expandedStates.get(position));
                    groupHolder.valueList.setAdapter(priceAdapter);
                    groupHolder.toggleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips this row's flag, clears priceShown so price is the first
                            // unshown group again, and rebinds only this row so it picks the price
                            // group back up.
                            Boolean old=expandedStates.get(holder.getAdapterPosition());
                            expandedStates.set(holder.getAdapterPosition(),!old);
                            priceShown = false;
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    });

                    priceAdapter.setPriceRanges(products.getCatePrices());
                    // Only price taps are forwarded; the other callbacks do nothing for this
                    // group.
                    priceAdapter.setClickListener(new ConditionValueAdapter.ConditionValueClickListener() {
                        @Override
                        public void onBrandClick(View view, int position, BrandModel brand) {

                        }

                        @Override
                        public void onAttrValueClick(View view, int position, AttrValueModel attr) {

                        }

                        @Override
                        public void onPriceRangeClick(View view, int position, String priceRange) {
                            if (clickListener != null) {
                                clickListener.onPriceRangeClick(view, position, priceRange);
                            }
                        }
                    });
                } else if (products != null && products.getBrands() != null && products.getBrands().length > 0 && !brandShown ) {
                    brandShown = true;
                    groupHolder.titleView.setText("品牌");

                    groupHolder.toggleView.setSelected(expandedStates.get(position));
                    brandAdapter = new ConditionValueAdapter(context, expandedStates.get(position));
                    groupHolder.valueList.setAdapter(brandAdapter);
                    groupHolder.toggleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Boolean old=expandedStates.get(holder.getAdapterPosition());
                            expandedStates.set(holder.getAdapterPosition(),!old);
                            // Clearing brandShown suffices because price is either already shown
                            // or absent, so the rebinding row skips price and takes brands again.
                            brandShown = false;
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    });

                    // brandAdapter stays in a field so setBrands and clearConditions can reach it
                    // later.
                    brandAdapter.setBrands(products.getBrands());
                    brandAdapter.setClickListener(new ConditionValueAdapter.ConditionValueClickListener() {
                        @Override
                        public void onBrandClick(View view, int position, BrandModel brand) {
                            if (clickListener != null) {
                                clickListener.onBrandClick(view, position, brand);
                            }
                        }

                        @Override
                        public void onAttrValueClick(View view, int position, AttrValueModel attr) {

                        }

                        @Override
                        public void onPriceRangeClick(View view, int position, String priceRange) {

                        }
                    });
                } else if (products != null && products.getJsonList() != null && products.getJsonList().length > 0 && !attrShown) {
                    attrShown = true;
                    groupHolder.titleView.setText("属性");

                    groupHolder.toggleView.setSelected(expandedStates.get(position));
                    final ConditionValueAdapter attrAdapter = new ConditionValueAdapter(context, expandedStates.get(position));
                    groupHolder.valueList.setAdapter(attrAdapter);
                    groupHolder.toggleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Boolean old=expandedStates.get(holder.getAdapterPosition());
                            expandedStates.set(holder.getAdapterPosition(),!old);
                            // Same pattern: brand and price are already shown or absent, so the
                            // rebinding row takes attributes again.
                            attrShown = false;
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    });

                    attrAdapter.setAttrValues(products.getJsonList());
                    attrAdapter.setClickListener(new ConditionValueAdapter.ConditionValueClickListener() {
                        @Override
                        public void onBrandClick(View view, int position, BrandModel brand) {

                        }

                        @Override
                        public void onAttrValueClick(View view, int position, AttrValueModel attr) {
                            if (clickListener != null) {
                                clickListener.onAttrValueClick(view, position, attr);
                            }
                        }

                        @Override
                        public void onPriceRangeClick(View view, int position, String priceRange) {

                        }
                    });
                }
            }

        }


    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Sets the row count and one collapsed flag per row; for example, count 5 gives rows 0 to 4
     * with five false flags. Call this before the list binds group rows.
     */
    public void resetExpandedStates(int count){
        this.itemCount=count;
        expandedStates.clear();
        for (int i=0;i<this.itemCount;i++){
            expandedStates.add(false);
        }
    }

    public void setClickListener(ConditionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns null before any price text change, otherwise the trimmed input, possibly empty.
     */
    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }


    public interface ConditionClickListener{
        void onBrandClick(View view, int position, BrandModel brand);
        void onAttrValueClick(View view, int position, AttrValueModel value);
        void onPriceRangeClick(View view, int position, String range);

        void onTopToggle(View view);
        void onTopSecondaryClick(View view);

    }


    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return typeContainer;
        }else if(position==1){
            return typePrice;
        }else {
            return typeTitle;
        }
    }
}
