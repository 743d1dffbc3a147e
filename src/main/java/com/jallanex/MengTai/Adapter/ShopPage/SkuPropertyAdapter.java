/*
 * Lists SKU attributes with one row per attribute, each showing the attribute name followed by one
 * TextView per value. Each value is styled as selected or unselected from its own isSelected flag
 * when the row is bound. Taps change nothing here; they are passed on as (row position, value
 * index) to the listener. A new selection therefore only shows once the value flags are updated,
 * or a new array is given through setAttributes, and the adapter is redrawn.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.AttributeValueModel;
import com.jallanex.MengTai.Model.ShopPage.ChoosedAttributeInValueJson;
import com.jallanex.MengTai.Model.ShopPage.ItemDetailModel;
import com.jallanex.MengTai.ViewHolder.ShopPage.SkuPropertyListItemViewHolder;

public class SkuPropertyAdapter extends RecyclerView.Adapter {

    private Context context;
    private ChoosedAttributeInValueJson[] attributes;
    private OnSkuValueClickListener clickListener;
    /**
     * Holds only the most recently created holder, because each createSkuViewHolder call
     * overwrites it.
     */
    private SkuPropertyListItemViewHolder skuHolder;
    private boolean enabled = false;
    private String selectedKey = "";
    private int count = 1;
    private ItemDetailModel detail;

    public SkuPropertyAdapter(Context context, ChoosedAttributeInValueJson[] attributes, String selectedKey) {
        this.context = context;
        this.attributes = attributes;
        this.selectedKey = selectedKey;
        this.detail = null;
    }
    /**
     * Same as the first constructor, but also stores the item detail model; enabled stays false.
     */
    public SkuPropertyAdapter(Context context, ChoosedAttributeInValueJson[] attributes, String selectedKey, ItemDetailModel detailModel) {
        this.context = context;
        this.attributes = attributes;
        this.selectedKey = selectedKey;
        this.detail = detailModel;
    }
    /**
     * Same as the first constructor, but sets enabled; detail stays null.
     */
    public SkuPropertyAdapter(Context context, ChoosedAttributeInValueJson[] attributes,String selectedKey,boolean enabled) {
        this.context = context;
        this.attributes = attributes;
        this.selectedKey = selectedKey;
        this.detail = null;
        this.enabled = enabled;
    }

    /**
     * Each new holder is also remembered in skuHolder before it is returned.
     */
    public SkuPropertyListItemViewHolder createSkuViewHolder(ViewGroup parent, int viewType) {
        skuHolder = new SkuPropertyListItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sku_property_list, parent, false));
        return skuHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSkuViewHolder((SkuPropertyListItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSkuViewHolder(parent,viewType);
    }

    public void bindSkuViewHolder(SkuPropertyListItemViewHolder holder, final int position) {
        if (attributes != null) {
            ChoosedAttributeInValueJson valueJson = attributes[position];
            holder.getTvSkuPropertyName().setText(valueJson.getAttributeName());
            // Holders are recycled, so the old value views must be cleared first; otherwise the
            // previous row's values would stay and the new ones would be added next to them.
            holder.getBlSkuProperty().removeAllViews();
            // getValues() must return a non-null array, because its length is read with no null
            // check.
            for (int j = 0; j < valueJson.getValues().length; j++) {
                final int valueIndex = j;
                AttributeValueModel value = valueJson.getValues()[j];
                // Inflated with a null root, so the item's root layout params are not resolved
                // against the container before addView.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_property_list_item, null);
                textView.setText(value.getValue());
                // The selected look comes only from the model flag at bind time, so changing a
                // flag has no visible effect until the row is bound again.
                if (value.getIsSelected()) {
                    textView.setBackground(context.getResources().getDrawable(R.drawable.bg_sku_property_s));
                    textView.setTextColor(context.getResources().getColor(R.color.pub_color_s));
                } else {
                    textView.setBackground(context.getResources().getDrawable(R.drawable.bg_sku_property_n));
                    textView.setTextColor(context.getResources().getColor(R.color.pub_item_sku_gui));
                }
                // Both indices are final copies taken at bind time; for example, tapping the third
                // value in the second row reports position 1 and valueIndex 2.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onSkuClick(v, position, valueIndex);
                        }
                    }
                });
                // Adding at index j keeps the on-screen order the same as the values array order.
                holder.getBlSkuProperty().addView(textView, j);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty array both give zero rows.
        return (attributes != null && attributes.length > 0) ? attributes.length : 0;
    }

    public interface OnSkuValueClickListener {
        void onSkuClick(View view, int position,int valueIndex);
    }

    public void setClickListener(OnSkuValueClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only swaps the reference; RecyclerView shows the new attributes only after the caller
     * notifies the adapter of the change.
     */
    public void setAttributes(ChoosedAttributeInValueJson[] attributes) {
        this.attributes = attributes;
    }

    /**
     * Starts at 1 and is only read and written through this getter and setter.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
