/*
 * Shows collected service products as swipeable rows, or a single placeholder row when there are
 * none, and supports an edit mode with one checkbox per row. replaceAll, appendAll and selectAll
 * add one selection flag per result. setEditMode rebuilds the flags when entering edit mode and
 * clears them when leaving it. Binds and getSelectedSkus read the flags by the same index as the
 * results. Tapping a row opens the product detail screen. The swipe menu's cancel button passes
 * the SKU to the listener. Checkbox taps report whether every row is now checked.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.ServiceGoodCollectionProduct020CollectionModel;
import com.jallanex.MengTai.Model.Mine.ServiceGoodCollectionResultModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.ServiceCollectionGoodViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.Widght.SwipeMenuLayout;

import java.util.ArrayList;

/**
 * @类简介：服务订单收藏的Adapter
 */
public class ServiceCollectionAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<ServiceGoodCollectionResultModel> results = new ArrayList<>();
    private CollectionActionListener listener;

    private boolean editMode = false;
    private boolean swipeEnabled = true;

    /**
     * Holds one flag per result row, true when that row's checkbox is checked.
     */
    private ArrayList<Boolean> selections = new ArrayList<>();
    /**
     * The empty type is used for the lone placeholder row shown while results is empty.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public ServiceCollectionAdapter(Context context) {
        this.context = context;
    }

    public void setCollectionListener(CollectionActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false));
        } else {
            return new ServiceCollectionGoodViewHolder(LayoutInflater.from(context).inflate(R.layout.item_servicecollection_good, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ServiceCollectionGoodViewHolder) {
            final ServiceCollectionGoodViewHolder collectionViewHolder = (ServiceCollectionGoodViewHolder) holder;
            if (editMode) {
                collectionViewHolder.getCheckBox().setVisibility(View.VISIBLE);
                // Reading the flag by position relies on there being a flag for every result,
                // which setEditMode(true) and selectAll provide.
                collectionViewHolder.getCheckBox().setChecked(selections.get(position));
                collectionViewHolder.getCheckBox().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read again from the holder at click time, because the
                        // row may have moved since it was bound.
                        boolean check = selections.get(collectionViewHolder.getAdapterPosition());
                        collectionViewHolder.getCheckBox().setChecked(!check);
                        selections.set(collectionViewHolder.getAdapterPosition(), !check);
                        // After the toggle, the listener learns whether all rows are checked. With
                        // flags false,true it gets false, and once the first row is checked it
                        // gets true.
                        boolean allSelected = true;
                        for (int i = 0; i < selections.size(); i++) {
                            if (!selections.get(i)) {
                                allSelected = false;
                                break;
                            }
                        }
                        listener.onAllSelectionChanged(allSelected);
                    }
                });
            } else {
                collectionViewHolder.getCheckBox().setVisibility(View.GONE);
            }
            // The item layout's root is a SwipeMenuLayout, so swiping is switched on or off at
            // each bind according to swipeEnabled.
            final SwipeMenuLayout swipeMenu = (SwipeMenuLayout) collectionViewHolder.itemView;
            swipeMenu.setSwipeEnable(swipeEnabled);

            final ServiceGoodCollectionResultModel result = results.get(position);
            ServiceGoodCollectionProduct020CollectionModel productO2OCollectModel = result.getProductO2OCollectModel();
            com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + productO2OCollectModel.getImgKey())
                    .error(R.mipmap.ico_default_category).into(collectionViewHolder.getGoodAvatar());
            collectionViewHolder.getTitle().setText(productO2OCollectModel.getProductName());
            collectionViewHolder.getPrice().setText("¥" + String.format("%.2f", result.getFavoritePrice()));
            collectionViewHolder.getLlContent().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    intent.putExtra("type", GoodDetailActivity.TYPE_O2O);
                    intent.putExtra("uuid", result.getProductSku());
                    context.startActivity(intent);
                }
            });
            collectionViewHolder.getBtncancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The swipe menu is closed first. Removing the item is left to the listener,
                    // which receives the SKU.
                    swipeMenu.closeMenu();
                    if (listener != null) {
                        listener.onItemDeleted(result.getProductSku());
                    }
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_collection_null);
            emptyViewHolder.getTvEmpty().setText("无收藏");
        }
    }

    @Override
    public int getItemCount() {
        // One row is reported when results is empty so the placeholder can be shown, and
        // getItemViewType returns the empty type for that row.
        return results.size() > 0 ? results.size() : 1;
    }

    public void replaceAll(ArrayList<ServiceGoodCollectionResultModel> results) {
        this.results.clear();
        this.results.addAll(results);
        this.selections.clear();
        for (int i = 0; i < results.size(); i++) {
            selections.add(false);
        }
        notifyDataSetChanged();
    }

    public void appendAll(ArrayList<ServiceGoodCollectionResultModel> results) {
        int start = this.results.size();
        // New results go after the existing ones, each with an unchecked flag, and then the whole
        // list is refreshed.
        this.results.addAll(results);
        for (int i = 0; i < results.size(); i++) {
            selections.add(false);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean edit) {
        editMode = edit;
        // Entering edit mode rebuilds every flag as unchecked. Leaving it clears the flags, so
        // getSelectedSkus then returns null.
        selections.clear();
        if (editMode) {
            for (int i = 0; i < results.size(); i++) {
                selections.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Selecting all also turns edit mode on, so the checkboxes appear already checked.
        editMode = true;
        selections.clear();
        for (int i = 0; i < results.size(); i++) {
            selections.add(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when no flags exist. Otherwise it returns each checked result's SKU followed by
     * a comma: checking a and c of a, b, c gives "a,c,", and checking none gives an empty string.
     */
    public String getSelectedSkus() {
        StringBuilder ids = new StringBuilder();
        if (selections.size() == 0) {
            return null;
        }
        for (int i = 0; i < selections.size(); i++) {
            if (selections.get(i)) {
                ids.append(results.get(i).getProductSku());
                ids.append(",");
            }
        }
        return ids.toString();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int viewPosition) {
        // The type depends only on whether results is empty, never on the position.
        return (results.size() == 0) ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    public interface CollectionActionListener {
        void onItemDeleted(String itemId);

        void onAllSelectionChanged(boolean allSelected);
    }
}
