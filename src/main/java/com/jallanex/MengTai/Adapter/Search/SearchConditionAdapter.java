/*
 * Drives a search filter panel as a RecyclerView with four fixed rows (stock/promotion toggles, a
 * min/max price input, preset price ranges, brands), then one row per attribute group in
 * products.getJsonList(). Several rows write straight into the shared SearchCondition: the
 * stock/promotion listener, the price text watchers and the price-range picker set its fields as
 * soon as the user acts. Brand and attribute ticks are only held as Boolean lists in
 * brandSelection and attrSelections. collectCondition must then be called to turn those lists into
 * the brand and attrValue strings of the same condition object, which it returns. setProducts
 * supplies the data that sets the row count and decides which rows are shown, and setCondition
 * swaps the condition being edited.
 */
package com.jallanex.MengTai.Adapter.Search;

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
import java.util.HashMap;

public class SearchConditionAdapter extends RecyclerView.Adapter {
	/**
	 * The first four type values equal the fixed row positions, so getItemViewType can return the
	 * position itself for rows 0 to 3.
	 */
	private final int TYPE_STOCK_PROMOTION = 0;
	private final int TYPE_PRICE_INPUT = 1;
	private final int TYPE_PRICE_AREA = 2;
	private final int TYPE_BRAND = 3;
	private final int TYPE_ATTRIBUTE = 4;
	/**
	 * Search result data that supplies price ranges, brands and attribute groups. While it is null
	 * only the four fixed rows are counted, and the price-range and brand rows are hidden.
	 */
	private ProductsResponse products;
	/**
	 * The condition being edited. The constructor and setCondition replace it, and the row
	 * callbacks and collectCondition all write into whichever object is current.
	 */
	private SearchCondition condition = new SearchCondition();
	/**
	 * Tick states per attribute, keyed by attribute name. Each list runs parallel to that
	 * attribute's getSelectValue array, and only the attribute row listeners fill it.
	 */
	private HashMap<String, ArrayList<Boolean>> attrSelections = new HashMap<>();
	/**
	 * Tick states for brands, parallel to products.getBrands(). It stays null until the brand row
	 * reports a change, and while it is null collectCondition leaves the brand string as it is.
	 */
	private ArrayList<Boolean> brandSelection;
	private Context context;

	public SearchConditionAdapter(Context context, SearchCondition condition) {
		this.context = context;
		this.condition = condition;
	}

	public void setCondition(SearchCondition condition) {
		this.condition = condition;
		notifyDataSetChanged();
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		switch (viewType) {
			case TYPE_STOCK_PROMOTION:
				View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_view, parent, false);
				holder = new StockPromotionViewHolder(view);
				break;
			case TYPE_PRICE_INPUT:
				View priceView = LayoutInflater.from(context).inflate(R.layout.layout_store_all_condition_price, parent, false);
				holder = new PriceInputViewHolder(priceView);
				break;
			case TYPE_PRICE_AREA:
				View priceAreaView = LayoutInflater.from(context).inflate(R.layout.item_recycler_title, parent, false);
				holder = new PriceAreaViewHolder(priceAreaView);
				break;
			case TYPE_BRAND:
				View brandView = LayoutInflater.from(context).inflate(R.layout.item_recycler_title, parent, false);
				holder = new ConditionGridViewHolder(brandView);
				break;
			case TYPE_ATTRIBUTE:
				View attrView = LayoutInflater.from(context).inflate(R.layout.item_recycler_title, parent, false);
				holder = new ConditionGridViewHolder(attrView);
				break;
			default:
				holder = null;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Rows are bound by position, not by view type, so positions 0 to 3 must keep matching the
		// types that getItemViewType returns.
		if (position == 0) {
			final StockPromotionViewHolder viewHolder = (StockPromotionViewHolder) holder;
			// A new child adapter is built on every bind, and its listener writes stock and
			// promotion choices directly into condition.
			StockPromotionAdapter optionAdapter = new StockPromotionAdapter(context, condition);
			viewHolder.optionList.setAdapter(optionAdapter);

			optionAdapter.setListener(new StockPromotionAdapter.OnTopFilterListener() {
				@Override
				public void onStockChanged(String stockStatus) {
					condition.setStock(stockStatus);
				}

				@Override
				public void onPromotionChanged(String promotionStatus) {
					condition.setPromotion(promotionStatus);
				}
			});
		} else if (position == 1) {
			final PriceInputViewHolder viewHolder = (PriceInputViewHolder) holder;
			// The inputs are refilled from condition on each bind. A range picked in row 2 calls
			// notifyDataSetChanged, so its start and end prices then appear here as typed values.
			if (!TextUtils.isEmpty(condition.getStartPrice())) {
				viewHolder.minInput.setText(condition.getStartPrice());
			} else viewHolder.minInput.setText("");
			if (!TextUtils.isEmpty(condition.getEndPrice())) {
				viewHolder.maxInput.setText(condition.getEndPrice());
			} else viewHolder.maxInput.setText("");
			// Each edit is trimmed and stored at once as the start price. An emptied box stores an
			// empty string.
			viewHolder.minInput.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void afterTextChanged(Editable editable) {
					condition.setStartPrice(editable.toString().trim());
				}
			});
			viewHolder.maxInput.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void afterTextChanged(Editable editable) {
					condition.setEndPrice(editable.toString().trim());
				}
			});

		} else if (position == 2) {
			// Row 2 is hidden unless products exists and has at least one price-range label.
			final String[] prices = products != null ? products.getCatePrices() : null;
			PriceAreaViewHolder viewHolder = (PriceAreaViewHolder) holder;
			if (products != null && prices != null && prices.length > 0) {
				viewHolder.setContentVisible(true);
				viewHolder.titleView.setText("价格区间");
				PriceRangeAdapter adapter = new PriceRangeAdapter(context, prices, new PriceRangeAdapter.OnPriceSelectedListener() {
					@Override
					public void onPriceSelected(String selectedPrice, int position) {
						// The last preset counts as open-ended: its whole label becomes the start
						// price and the end price is cleared. Other presets are split on '-', so
						// "100-200" sets start 100 and end 200. A label with no '-' sets only the
						// start and leaves the previous end price.
						if (position == (prices.length - 1)) {
							String startPrice = selectedPrice.substring(0, selectedPrice.length());
							condition.setStartPrice(startPrice);
							condition.setEndPrice("");
						} else {
							String[] priceArray = selectedPrice.split("-");
							condition.setStartPrice(priceArray[0]);
							if (priceArray.length >= 2) {
								condition.setEndPrice(priceArray[1]);
							}
						}
						// The label is kept so that setSelectedPrice can mark it again on the next
						// bind, and notifyDataSetChanged rebinds row 1 to show the new prices.
						condition.setPriceArea(selectedPrice);
						notifyDataSetChanged();
					}
				});
				adapter.setSelectedPrice(condition.getPriceArea());
				viewHolder.priceList.setAdapter(adapter);
			} else {
				viewHolder.setContentVisible(false);
			}
		} else if (position == 3) {
			ConditionGridViewHolder viewHolder = (ConditionGridViewHolder) holder;
			if (products != null && products.getBrands() != null && products.getBrands().length > 0) {
				viewHolder.setContentVisible(true);
				viewHolder.titleView.setText("品牌");
				// The stored brand string is split on '&' into preselected tokens for
				// AttrFilterAdapter, and an empty string passes null. For example
				// "attributeBrand=A&attributeBrand=B", as built by collectCondition, becomes two
				// tokens.
				String brand = condition.getBrand();
				final String[] brands = !TextUtils.isEmpty(brand) ? brand.split("&") : null;
				final AttrFilterAdapter filterAdapter = new AttrFilterAdapter(context, products.getBrands(), brands);
				filterAdapter.setListener(new SelectionListener() {
					@Override
					public void onSelectionChanged(ArrayList<Boolean> selections) {
						// Only the latest list is kept, and collectCondition reads it.
						brandSelection = selections;
					}
				});
				viewHolder.optionList.setAdapter(filterAdapter);
			} else {
				viewHolder.setContentVisible(false);
			}
		} else if (position >= 4) {
			ConditionGridViewHolder viewHolder = (ConditionGridViewHolder) holder;
			// Attribute rows start at position 4, so position 4 maps to index 0 of getJsonList().
			final AttrValueModel attr = products.getJsonList()[(position - 4)];
			if (attr.getSelectValue() != null && attr.getSelectValue().length > 0) {
				viewHolder.setContentVisible(true);
				viewHolder.titleView.setText(attr.getAttributeName());
				String attrValue = condition.getAttrValue();
				// Unlike the brand row, an empty string is still split here and gives one empty
				// token. The tokens have the Name=value form that collectCondition writes.
				final String[] value = attrValue != null ? attrValue.split("&") : null;
				final AttrFilterAdapter filterAdapter1 = new AttrFilterAdapter(context, attr, value);
				viewHolder.optionList.setAdapter(filterAdapter1);
				filterAdapter1.setListener(new SelectionListener() {
					@Override
					public void onSelectionChanged(ArrayList<Boolean> selections) {
						// The list is stored under the attribute name so that collectCondition can
						// match it back to its group in getJsonList().
						attrSelections.put(attr.getAttributeName(), selections);
					}
				});
			} else {
				viewHolder.setContentVisible(false);
			}
		}
	}

	@Override
	public int getItemCount() {
		// Four fixed rows plus one per attribute group, so 3 groups give 7 rows. Rows with no data
		// are hidden rather than removed, so the count does not depend on brands or prices.
		int count = 4;
		if (products != null) {
			count += products.getJsonList() != null ? products.getJsonList().length : 0;
		}
		return count;
	}

	public void setProducts(ProductsResponse products) {
		this.products = products;
		notifyDataSetChanged();
	}

	/**
	 * Builds the brand and attribute query strings from the pending tick lists and writes them
	 * into condition. A section that never reported a list keeps its current string, and a
	 * reported list with no matching data clears it. products must be set before this is called.
	 */
	public SearchCondition collectCondition() {
		// collect brand
		BrandModel[] brands = products.getBrands();
		if (brandSelection != null && brandSelection.size() > 0) {
			if (brands != null && brands.length > 0) {
				StringBuffer brandBuffer = new StringBuffer();
				for (int i = 0; i < brands.length; i++) {
					// brandSelection is indexed in parallel with brands. Entries past its end
					// count as unticked.
					if (i < brandSelection.size() && brandSelection.get(i)) {
						brandBuffer.append("attributeBrand=");
						brandBuffer.append(brands[i].getBrandName());
						brandBuffer.append("&");
					}
				}
				// Ticked brands are joined as attributeBrand=<name> pairs and the trailing '&' is
				// cut off. Ticks on brands A and C give "attributeBrand=A&attributeBrand=C", and
				// no ticks give "".
				condition.setBrand(brandBuffer.length() > 0 ? brandBuffer.substring(0, brandBuffer.length() - 1) : "");
			} else {
				condition.setBrand("");
			}
		}

		// collect attributes
		AttrValueModel[] attrList = products.getJsonList();
		// An empty map means no attribute row has reported ticks, so attrValue is left unchanged.
		if (attrSelections.size() > 0) {
			if (attrList != null && attrList.length > 0) {
				StringBuffer attrBuffer = new StringBuffer();
				// Groups are walked in getJsonList() order and each ticked value adds Name=value&.
				// Color with Red ticked and Size with L ticked give "Color=Red&Size=L". Groups
				// with no stored list add nothing.
				for (AttrValueModel model : attrList) {
					if (model.getSelectValue() != null) {
						ArrayList<Boolean> selection = attrSelections.get(model.getAttributeName());
						if (selection != null) {
							for (int i = 0; i < model.getSelectValue().length; i++) {
								if (i < selection.size() && selection.get(i)) {
									attrBuffer.append(model.getAttributeName());
									attrBuffer.append("=");
									attrBuffer.append(model.getSelectValue()[i]);
									attrBuffer.append("&");
								}
							}
						}
					}
				}
				// When no box is ticked the buffer is empty and the value becomes "".
				condition.setAttrValue(attrBuffer.length() > 0 ? attrBuffer.substring(0, attrBuffer.length() - 1) : "");
			} else {
				condition.setAttrValue("");
			}
		}
		return condition;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions 0 to 3 map to their own type, and every later position is an attribute row.
		if (position <= 3) {
			return position;
		} else {
			return TYPE_ATTRIBUTE;
		}
	}

	private class StockPromotionViewHolder extends RecyclerView.ViewHolder {
		private RecyclerView optionList;

		StockPromotionViewHolder(View itemView) {
			super(itemView);
			optionList = itemView.findViewById(R.id.rv_recyclerView);
			// The options flow left to right and wrap onto new lines, with 10dp of right padding.
			optionList.setPadding(0, 0, DensityUtils.dp2px(10, context), 0);
			// Nested scrolling is off so this inner list scrolls together with the outer filter
			// list.
			optionList.setNestedScrollingEnabled(false);
			optionList.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP));
		}
	}

	private class PriceInputViewHolder extends RecyclerView.ViewHolder {
		private final EditText minInput;
		private final EditText maxInput;

		PriceInputViewHolder(View itemView) {
			super(itemView);
			// The row is at least the screen width minus 40dp.
			itemView.setMinimumWidth(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(40, context));
			minInput = itemView.findViewById(R.id.et_store_all_condition_min);
			maxInput = itemView.findViewById(R.id.et_store_all_condition_max);

		}
	}

	private class ConditionGridViewHolder extends RecyclerView.ViewHolder {
		private TextView titleView;
		private RecyclerView optionList;
		private LinearLayout showAllLayout;

		ConditionGridViewHolder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.tv_take_out_home_condition_title);
			showAllLayout = itemView.findViewById(R.id.ll_store_condition_show_all);
			// The show-all control of the shared layout is never used here.
			showAllLayout.setVisibility(View.GONE);
			optionList = itemView.findViewById(R.id.rv_take_out_home_condition);
			optionList.setPadding(0, 0, DensityUtils.dp2px(10, context), DensityUtils.dp2px(10, context));
			// Options are laid out in a fixed three-column grid.
			optionList.setLayoutManager(new GridLayoutManager(context, 3));
			optionList.setNestedScrollingEnabled(false);
		}

		/**
		 * Hiding sets the view to GONE and also shrinks its layout params to 0x0 so the row takes
		 * no space. Showing restores wrap-height, full-width params. It is called on every bind
		 * because one holder can be reused for both visible and hidden rows.
		 */
		public void setContentVisible(boolean visible) {
			RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
			if (visible) {
				param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				param.width = ViewGroup.LayoutParams.MATCH_PARENT;
				itemView.setVisibility(View.VISIBLE);
			} else {
				itemView.setVisibility(View.GONE);
				param.height = 0;
				param.width = 0;
			}
			itemView.setLayoutParams(param);
		}
	}

	/**
	 * Uses the same layout and show/hide logic as ConditionGridViewHolder, but prices flow in a
	 * wrapping Flexbox row instead of a three-column grid.
	 */
	private class PriceAreaViewHolder extends RecyclerView.ViewHolder {
		private TextView titleView;
		private RecyclerView priceList;
		private LinearLayout showAllLayout;

		public PriceAreaViewHolder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.tv_take_out_home_condition_title);
			showAllLayout = itemView.findViewById(R.id.ll_store_condition_show_all);
			showAllLayout.setVisibility(View.GONE);
			priceList = itemView.findViewById(R.id.rv_take_out_home_condition);
			priceList.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP));
			priceList.setNestedScrollingEnabled(false);
		}

		public void setContentVisible(boolean visible) {
			RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
			if (visible) {
				param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				param.width = ViewGroup.LayoutParams.MATCH_PARENT;
				itemView.setVisibility(View.VISIBLE);
			} else {
				itemView.setVisibility(View.GONE);
				param.height = 0;
				param.width = 0;
			}
			itemView.setLayoutParams(param);
		}
	}

	/**
	 * Filter adapters use this callback to report the full tick list for their row. Each entry
	 * lines up with one option.
	 */
	public interface SelectionListener {
		void onSelectionChanged(ArrayList<Boolean> selection);
	}
}
