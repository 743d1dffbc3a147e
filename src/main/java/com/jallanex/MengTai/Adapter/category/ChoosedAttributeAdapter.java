/*
 * Renders one titled row per attribute group, each holding a nested AttributeValueAdapter in a
 * wrapping Flexbox. Value taps are passed on unchanged to the listener given here. The owner keeps
 * the chosen values in a map keyed by attribute name and hands it back through setSelectedValues,
 * which rebinds every group so each nested adapter highlights its value.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jallanex.MengTai.Model.ShopPage.AttributeValueModel;
import com.jallanex.MengTai.Model.ShopPage.ChoosedAttributeInValueJson;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.LinkedHashMap;

public class ChoosedAttributeAdapter extends RecyclerView.Adapter {
	private Context context;
	private ChoosedAttributeInValueJson[] attributes;
	/**
	 * Chosen value per attribute name. While it is null, each group falls back to highlighting its
	 * first value.
	 */
	private LinkedHashMap<String, AttributeValueModel> selectedValues;
	private AttributeValueAdapter.ValueSelectListener listener;

	public ChoosedAttributeAdapter(Context context, ChoosedAttributeInValueJson[] attributes, AttributeValueAdapter.ValueSelectListener listener) {
		this.context = context;
		this.attributes = attributes;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_title, parent, false);
		return new AttributeGroupViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AttributeGroupViewHolder viewHolder = (AttributeGroupViewHolder) holder;
		ChoosedAttributeInValueJson group = attributes[position];

		viewHolder.titleView.setText(group.getAttributeName());

		// A new child adapter is made on each bind. It wraps the listener so that taps from any
		// group reach the same callback along with that group's name.
		AttributeValueAdapter valueAdapter = new AttributeValueAdapter(context, group.getAttributeName(), group.getValues(), new AttributeValueAdapter.ValueSelectListener() {
			@Override
			public void onValueSelected(String attributeName, AttributeValueModel value) {
				listener.onValueSelected(attributeName, value);
			}
		});
		if (selectedValues != null) {
			// A group missing from the map gets null, which also falls back to the first-value
			// default.
			AttributeValueModel selectedModel = selectedValues.get(group.getAttributeName());
			valueAdapter.setSelectedValue(selectedModel);
		}
		viewHolder.valueList.setAdapter(valueAdapter);
	}

	@Override
	public int getItemCount() {
		return attributes != null ? attributes.length : 0;
	}

	public void setSelectedValues(LinkedHashMap<String, AttributeValueModel> values) {
		this.selectedValues = values;
		notifyDataSetChanged();
	}

	private class AttributeGroupViewHolder extends RecyclerView.ViewHolder {
		private TextView titleView;
		private RecyclerView valueList;

		AttributeGroupViewHolder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.tv_take_out_home_condition_title);
			valueList = itemView.findViewById(R.id.rv_take_out_home_condition);

			valueList.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP));
			// Adds 10dp of right and bottom padding to the chip area.
			valueList.setPadding(0, 0, DensityUtils.dp2px(10, context), DensityUtils.dp2px(10, context));
			valueList.setNestedScrollingEnabled(false);
		}
	}
}
