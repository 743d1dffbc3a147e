/*
 * Shows the user's favourite stores as swipeable rows with an optional multi-select edit mode, or
 * one placeholder row when the list is empty. The stores list and the checkedStates list are kept
 * index-aligned by setStores, appendStores, setEditMode and selectAll. The checkbox handler and
 * getSelectedUuids both rely on that pairing. A row click opens the store's home screen, while the
 * swipe menu's cancel button and the checkbox toggles are reported to the ShopCollectionListener
 * given at construction.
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
import com.jallanex.MengTai.Model.Mine.StoreFavoriteModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.CollectionShopViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.Widght.SwipeMenuLayout;

import java.util.ArrayList;

public class FavoriteStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<StoreFavoriteModel> stores = new ArrayList<>();
    /**
     * Holds one flag per store at the same index; outside edit mode it may be empty, because
     * setEditMode(false) clears it.
     */
    private ArrayList<Boolean> checkedStates = new ArrayList<>();
    private boolean editMode=false;
    private boolean swipeEnabled=true;

    private Context context;
    private ShopCollectionListener listener;

    public FavoriteStoreAdapter(Context context,ShopCollectionListener listener){
        this.context=context;
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==VIEW_TYPE_EMPTY){
            View view = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
            return new EmptyViewHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_collection_shop, parent, false);
            return new CollectionShopViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CollectionShopViewHolder){
            final CollectionShopViewHolder holder1= (CollectionShopViewHolder) holder;
            if(editMode){
                holder1.getCheckBox().setVisibility(View.VISIBLE);
                // Read only in edit mode, where setEditMode(true) or selectAll has filled one flag
                // per store.
                holder1.getCheckBox().setChecked(checkedStates.get(position));
                holder1.getCheckBox().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses getAdapterPosition at click time rather than the bound position, so
                        // the toggled flag matches the row's current place in the list.
                        boolean current = checkedStates.get(holder1.getAdapterPosition());
                        holder1.getCheckBox().setChecked(!current);
                        checkedStates.set(holder1.getAdapterPosition(), !current);
                        // Rescans every flag after each toggle and reports whether all are now
                        // checked; for example, checking the last unchecked store of three reports
                        // true.
                        boolean isAllSelected = true;
                        for (int i = 0; i < checkedStates.size(); i++) {
                            if (!checkedStates.get(i)) {
                                isAllSelected = false;
                                break;
                            }
                        }
                        // The listener is called without a null check, so the constructor must be
                        // given one.
                        listener.onAllCheckedChanged(isAllSelected);
                    }
                });
            }else{
                holder1.getCheckBox().setVisibility(View.GONE);
            }
            // The item layout's root must be a SwipeMenuLayout, or this cast throws.
            final SwipeMenuLayout swipeMenuLayout= (SwipeMenuLayout) holder1.itemView;
            swipeMenuLayout.setSwipeEnable(swipeEnabled);
            final StoreFavoriteModel s = stores.get(position);
            // The default image is set before Glide starts loading, so a recycled row does not
            // show the previous store's logo in the meantime; a failed load shows the category
            // icon.
            holder1.getShopAvatar().setImageResource(R.mipmap.ico_default_shop);
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl+s.getStoreLogo())
                    .error(R.mipmap.ico_default_category).into(holder1.getShopAvatar());
            holder1.getShopName().setText(s.getStoreName());
            holder1.getShopStarNumber().setText("收藏人数:  "+s.getCollectCount());
            holder1.getLlContent().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StoreHomeActivity.class);
                    intent.putExtra("store_id", s.getStoreUuid());
                    context.startActivity(intent);
                }
            });
            holder1.getBtnCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeMenuLayout.closeMenu();
                    // Passes the favourite record's uuid, not the store uuid used for navigation,
                    // after the menu has been closed.
                    listener.onCancelCollection(s.getUuid());
                }
            });
        }else if(holder instanceof EmptyViewHolder){
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_collection_null);
            emptyViewHolder.getTvEmpty().setText("无收藏");
        }
    }

    private static final int VIEW_TYPE_ITEM = 1;

    private static final int VIEW_TYPE_EMPTY=0;

    @Override
    public int getItemViewType(int position) {
        if(stores.size()==0){
            return VIEW_TYPE_EMPTY;
        }else{
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives one row, which getItemViewType turns into the placeholder.
        if(stores.size()>0){
            return stores.size();
        }else{
            return 1;
        }
    }

    public void setStores(ArrayList<StoreFavoriteModel> stores) {
        this.stores.clear();
        this.stores.addAll(stores);
        // Fresh data resets every selection to unchecked, with one flag per new store.
        this.checkedStates.clear();
        for (int i = 0; i < stores.size(); i++) {
            this.checkedStates.add(false);
        }
        notifyDataSetChanged();
    }

    public void appendStores(ArrayList<StoreFavoriteModel> stores){
        int start=this.stores.size();
        this.stores.addAll(stores);
        // New stores join unchecked, which keeps the flag list the same length as the store list.
        for (int i = 0; i < stores.size(); i++) {
            this.checkedStates.add(false);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        this.checkedStates.clear();
        // Leaving edit mode drops all flags, so getSelectedUuids returns null afterwards.
        if(editMode) {
            for (int i = 0; i < stores.size(); i++) {
                this.checkedStates.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll(){
        // Also switches edit mode on, so the checkboxes show as checked without a separate
        // setEditMode call.
        editMode=true;
        this.checkedStates.clear();
        for (int i = 0; i < stores.size(); i++) {
            this.checkedStates.add(true);
        }
        notifyDataSetChanged();
    }

    public String getSelectedUuids(){
        StringBuilder builder = new StringBuilder();
        // Returns null when there are no flags and an empty string when none is checked. Otherwise
        // it returns each checked uuid followed by a comma, giving "a,c," when the first and third
        // of three are checked.
        if(checkedStates.size()==0){
            return null;
        }
        for (int i = 0; i < checkedStates.size(); i++) {
            if(checkedStates.get(i)){
                builder.append(stores.get(i).getUuid()).append(",");
            }
        }
        return builder.toString();
    }

    public void setSwipeEnabled(boolean enabled){
        this.swipeEnabled=enabled;
        // Redraws all rows so that each SwipeMenuLayout picks up the new setting in
        // onBindViewHolder.
        notifyDataSetChanged();
    }

}
