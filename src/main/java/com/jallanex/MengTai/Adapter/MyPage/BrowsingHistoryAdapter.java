/*
 * Lists browsed products in swipe-menu rows, with an optional edit mode in which each row shows a
 * selection tick. items and selections are parallel lists: setItems and selectAll size selections
 * to match items, setEditMode rebuilds it, and appendItems pads it. Binding reads a flag by
 * position only in edit mode. With no items, a single placeholder row with the "no record" message
 * is shown. The callback given at construction receives the all-selected state after each tick and
 * the uuid of a row whose delete button is tapped, and getSelectedUuids turns the ticks into a
 * comma-separated uuid list.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.BrowsingHistoryResultsModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.BrowsingHistoryViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.Widght.SwipeMenuLayout;

import java.util.ArrayList;

public class BrowsingHistoryAdapter extends RecyclerView.Adapter {
    public interface BrowsingActionCallback {
        void onSelectionChanged(boolean isAll);
        void onItemClicked(String uuid);
    }

    /**
     * getItemViewType returns TYPE_EMPTY for every position when items is empty; with
     * getItemCount's minimum of one, that yields a single placeholder row.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private BrowsingActionCallback listener;
    private ArrayList<BrowsingHistoryResultsModel> items = new ArrayList<>();
    /**
     * One flag per row of items, in the same order. setItems and appendItems fill it whatever the
     * mode, and setEditMode(false) empties it.
     */
    private ArrayList<Boolean> selections = new ArrayList<>();
    private boolean editMode = false;
    /**
     * Applied to each bound row's SwipeMenuLayout; setSwipeEnabled rebinds all rows to push a new
     * value.
     */
    private boolean swipeEnabled = true;

    public BrowsingHistoryAdapter(Context context, BrowsingActionCallback callback) {
        this.context = context;
        this.listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
            EmptyViewHolder gv = new EmptyViewHolder(view);
            return gv;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_browsing_history, parent, false);
        RecyclerView.ViewHolder gv = new BrowsingHistoryViewHolder(view);
        return gv;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BrowsingHistoryViewHolder) {
            final BrowsingHistoryViewHolder myHolder = (BrowsingHistoryViewHolder) holder;
            // update select item
            if (editMode) {
                myHolder.getImageView().setVisibility(View.VISIBLE);
                myHolder.getImageView().setImageResource(
                        selections.get(position) ? R.mipmap.selected : R.mipmap.ico_shop_check);
                myHolder.getImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's adapter position at click time rather than the bound
                        // position, so the toggled flag matches the row even after the list
                        // shifts.
                        Boolean select = selections.get(myHolder.getAdapterPosition());
                        myHolder.getImageView().setImageResource(
                                select ? R.mipmap.ico_shop_check : R.mipmap.selected);
                        selections.set(myHolder.getAdapterPosition(), !select);

                        // Scans all flags and reports true only when every one is set.
                        boolean isAll = true;
                        for (int i = 0; i < selections.size(); ++i) {
                            if (!selections.get(i)) {
                                isAll = false;
                                break;
                            }
                        }
                        // The callback is called here without a null check, so the constructor
                        // must have received a non-null one.
                        listener.onSelectionChanged(isAll);
                    }
                });
            } else {
                myHolder.getImageView().setVisibility(View.GONE);
            }

            // The row's root view must be a SwipeMenuLayout, or this cast throws.
            final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout)myHolder.itemView;
            // A view holds one click listener, so this one is replaced by the listener set on the
            // same button further down.
            myHolder.getBtnDelete().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeMenuLayout.closeMenu();
                }
            });
            swipeMenuLayout.setSwipeEnable(swipeEnabled);

            // update content
            final BrowsingHistoryResultsModel model = items.get(position);
            Glide.with(this.context)
                    .load(ApiConstants.fileByFileKeyUrl + model.getBigImageUrl())
                    .error(R.mipmap.ico_default_category)
                    .into(myHolder.getAvatar());
            myHolder.getName().setText(model.getProductName());
            myHolder.getNumber().setText("销量:  " + model.getSaleCount());
            // salePrice arrives as a string and is parsed before formatting, so "9.9" shows
            // "¥9.90"; a null or non-numeric value throws.
            myHolder.getPrice().setText("¥" + String.format("%.2f", Double.parseDouble(model.getSalePrice())));
            // Deletion is left to the callback, which receives the browsing record's uuid, not the
            // SKU.
            myHolder.getBtnDelete().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(model.getUuid());
                }
            });

            // show detail
            ((BrowsingHistoryViewHolder) holder).getLlContent().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid", model.getSkuNo());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder myHolder = (EmptyViewHolder) holder;
            myHolder.getIvEmpty().setImageResource(R.mipmap.ico_collection_null);
            myHolder.getTvEmpty().setText("无记录");
        }
    }

    @Override
    public int getItemCount() {
        // Never returns zero: an empty list still counts one row for the placeholder.
        return items.size() > 0 ? items.size() : 1;
    }

    /**
     * Copies the given list and resets every flag to false, dropping any ticks.
     */
    public void setItems(ArrayList<BrowsingHistoryResultsModel> items) {
        this.items.clear();
        this.items.addAll(items);

        selections.clear();
        for (int i = 0; i < items.size(); ++i) {
            selections.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Takes the whole list so far, earlier pages included, so it replaces items; flags are added
     * only for the rows beyond those already flagged, so ticks already made stay.
     */
    public void appendItems(ArrayList<BrowsingHistoryResultsModel> items) {
        this.items.clear();
        this.items.addAll(items);

        // For example, with 10 existing flags and 20 rows in the new list, flags are added for
        // rows 10 to 19.
        for (int i = selections.size(); i < items.size(); ++i) {
            selections.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Entering or leaving edit mode clears all ticks. Leaving it leaves selections empty, so
     * getSelectedUuids then returns null.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selections.clear();
        if (editMode) {
            for (int i = 0; i < items.size(); i++) {
                selections.add(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when there are no flags and "" when none is ticked. Otherwise it joins the
     * ticked rows' uuids with commas and cuts the last comma, so flags true,false,true over uuids
     * a,b,c give "a,c".
     */
    public String getSelectedUuids() {
        StringBuilder builder = new StringBuilder();
        if (selections.size() == 0)
            return null;
        for (int i = 0; i < selections.size(); ++i) {
            if (selections.get(i)) {
                builder.append(items.get(i).getUuid());
                builder.append(",");
            }
        }
        if (builder.length() > 0)
            return builder.toString().substring(0, builder.length() - 1);
        else
            return "";
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Turns edit mode on and ticks every row; the rebind shows the selected image on each.
     */
    public void selectAll() {
        editMode = true;
        selections.clear();
        for (int i = 0; i < items.size(); i++) {
            selections.add(true);
        }
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getItemViewType(int position) {
        return items.size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }
}
