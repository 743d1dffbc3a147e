/*
 * Lists the values of one product attribute as selectable text chips. Tapping a chip does not
 * change the highlight here; it only reports attributeName and the tapped value to the listener.
 * The owner marks the choice by calling setSelectedValue, which rebinds all chips. Until a value
 * is set, the first chip is shown as selected.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.AttributeValueModel;

public class AttributeValueAdapter extends RecyclerView.Adapter {
	private Context context;
	private AttributeValueModel[] values;
	private ValueSelectListener listener;
	private AttributeValueModel selectedValue;
	private String attributeName;

	public AttributeValueAdapter(Context context, String attributeName, AttributeValueModel[] values, ValueSelectListener listener) {
		this.context = context;
		this.values = values;
		this.attributeName = attributeName;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_cart_select_attr_item, parent, false);
		return new AttributeValueViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AttributeValueViewHolder viewHolder = (AttributeValueViewHolder) holder;
		final AttributeValueModel value = values[position];
		// With no selection, position 0 is highlighted by default. Otherwise chips are matched by
		// value uuid, so a selected model taken from another array still matches.
		if (selectedValue == null) {
			viewHolder.valueView.setSelected(position == 0);
		} else {
			viewHolder.valueView.setSelected(TextUtils.equals(selectedValue.getValueUuid(), value.getValueUuid()));
		}
		viewHolder.valueView.setText(value.getValue());
		viewHolder.valueView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener must not be null, because every tap is forwarded to it.
				listener.onValueSelected(attributeName, value);
			}
		});
	}

	@Override
	public int getItemCount() {
		return values != null ? values.length : 0;
	}

	/**
	 * Passing null brings back the default of highlighting the first chip.
	 */
	public void setSelectedValue(AttributeValueModel selectedValue) {
		this.selectedValue = selectedValue;
		notifyDataSetChanged();
	}

	private class AttributeValueViewHolder extends RecyclerView.ViewHolder {
		private TextView valueView;
		AttributeValueViewHolder(View itemView) {
			super(itemView);
			valueView = itemView.findViewById(R.id.tv_cart_select_attr_child);
		}
	}

	public interface ValueSelectListener {
		void onValueSelected(String attributeName, AttributeValueModel value);
	}
}
