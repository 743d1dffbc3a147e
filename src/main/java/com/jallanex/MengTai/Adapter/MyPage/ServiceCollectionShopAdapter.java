/*
 * Lists collected service shops in swipeable rows, with an edit mode that shows a checkbox on each
 * row for multi-select. checkedStates runs parallel to shopList by index: setShopList,
 * appendShopList, setEditMode(true) and selectAll add one flag per shop, while setEditMode(false)
 * empties it. Checkbox taps update those flags and tell ShopCollectionListener whether all rows
 * are checked, and getCheckedUuids reads them back into a comma-joined uuid string. An empty shop
 * list shows one placeholder row with its own image and text.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.ServiceShopCollectionResultModel;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.ServiceCollectionShopViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.Widght.SwipeMenuLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 服务店铺收藏列表
 */
public class ServiceCollectionShopAdapter extends RecyclerView.Adapter {

    private ArrayList<ServiceShopCollectionResultModel> shopList = new ArrayList<ServiceShopCollectionResultModel>();
    /**
     * One flag per shop at the same index; in edit mode onBindViewHolder reads it by position, so
     * it must be at least as long as shopList then.
     */
    private ArrayList<Boolean> checkedStates = new ArrayList<Boolean>();
    private Context context;
    private ShopCollectionListener listener;
    private boolean editMode = false;
    /**
     * Applied to each row's SwipeMenuLayout on every bind.
     */
    private boolean swipeEnabled = true;
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public ServiceCollectionShopAdapter(Context context, ShopCollectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from( context ).inflate( R.layout.list_empty, parent, false );
            return new EmptyViewHolder( view );
        }

        View view = LayoutInflater.from( context ).inflate( R.layout.item_servicecollection_shop, parent, false );
        ServiceCollectionShopViewHolder holder = new ServiceCollectionShopViewHolder( view );
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Record rows need an item layout whose root is a SwipeMenuLayout, since the swipe toggle
        // and the cancel button both cast itemView to it.
        if (holder instanceof ServiceCollectionShopViewHolder) {
            final ServiceCollectionShopViewHolder shopViewHolder = (ServiceCollectionShopViewHolder) holder;
            if (editMode) {
                shopViewHolder.getCheckBox().setVisibility( View.VISIBLE );
                shopViewHolder.getCheckBox().setChecked( checkedStates.get( position ) );

                // The handler reads getAdapterPosition at click time instead of the bound
                // position, so it flips the right flag if rows moved after binding.
                shopViewHolder.getCheckBox().setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击事件 修改选中状态
                        Boolean currentState = checkedStates.get( shopViewHolder.getAdapterPosition() );
                        shopViewHolder.getCheckBox().setChecked( !currentState );
                        checkedStates.set( shopViewHolder.getAdapterPosition(), !currentState );

                        //全选
                        boolean allChecked = true;
                        // Stops at the first unchecked flag; e.g. flags true, false, true stop at
                        // index 1 with allChecked false.
                        for (int i = 0; i < checkedStates.size(); i++) {
                            if (!checkedStates.get( i )) {
                                allChecked = false;
                                break;
                            }
                        }

                        listener.onAllCheckedChanged( allChecked );
                    }
                } );

            } else {
                shopViewHolder.getCheckBox().setVisibility( View.GONE );
            }
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable( this.swipeEnabled );

            final ServiceShopCollectionResultModel model = shopList.get( position );


            // The default shop icon goes in first so a recycled row does not show the previous
            // shop's logo while Glide loads; a failed load shows the category icon instead.
            shopViewHolder.getShopAvatar().setImageResource( R.mipmap.ico_default_shop );
            com.bumptech.glide.Glide.with( context ).load( ApiConstants.fileByFileKeyUrl + model.getStoreLogo() ).error( R.mipmap.ico_default_category ).into( shopViewHolder.getShopAvatar() );
            shopViewHolder.getShopName().setText( model.getStoreName() );
            // The 0.00% pattern multiplies by 100, so the score divided by 5 prints as a
            // percentage.
            DecimalFormat df = new DecimalFormat( "0.00%" );
            shopViewHolder.getTvItemCollectionShopConsumer().setText( "人均¥" + model.getConsumption() );
            double storeScore = model.getShopScore();
            // A zero score counts as 5, which prints as 100.00%; e.g. a score of 4.5 gives 4.5 / 5
            // = 0.9 and prints 90.00%.
            if (storeScore == 0) {
                storeScore = 5;
            }
            shopViewHolder.getTvItemCollectionShopFavourableComment().setText( "好评率:" + df.format( storeScore / 5 ) );


            //服务店铺详情
            shopViewHolder.getLlContent().setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StorePageDetailActivity.start( ServiceCollectionShopAdapter.this.context, model.getStoreUuid() );
                }
            } );

            // Closes the swipe menu before reporting the collection record's uuid; the adapter
            // itself does not remove the row.
            shopViewHolder.getBtnCancel().setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SwipeMenuLayout) holder.itemView).closeMenu();
                    listener.onCancelCollection( model.getUuid() );
                }
            } );


        } else if (holder instanceof EmptyViewHolder) {
            // The shared placeholder gets a collection-specific image and text here.
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.getIvEmpty().setImageResource( R.mipmap.ico_collection_null );
            emptyViewHolder.getTvEmpty().setText( "无收藏" );
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder row exists.
        return shopList.size() > 0 ? shopList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return shopList.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    /**
     * Copies the shops and resets every flag to unchecked, even outside edit mode.
     */
    public void setShopList(ArrayList<ServiceShopCollectionResultModel> shopList) {
        this.shopList.clear();
        this.shopList.addAll( shopList );
        this.checkedStates.clear();
        for (int i = 0; i < shopList.size(); i++) {
            checkedStates.add( false );
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the new shops after the current ones with one unchecked flag each; existing flags keep
     * their values and every row is redrawn.
     */
    public void appendShopList(ArrayList<ServiceShopCollectionResultModel> shopList) {
        int currentSize = this.shopList.size();
        this.shopList.addAll( shopList );
        for (int i = 0; i < shopList.size(); i++) {
            checkedStates.add( false );
        }
        notifyDataSetChanged();
    }

    /**
     * Turning edit mode on starts with every shop unchecked; turning it off empties the flags, so
     * getCheckedUuids then returns null.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        checkedStates.clear();
        if (editMode) {
            for (int i = 0; i < shopList.size(); i++) {
                checkedStates.add( false );
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Forces edit mode and checks every row without calling onAllCheckedChanged.
     */
    public void selectAll() {
        editMode = true;

        checkedStates.clear();
        for (int i = 0; i < shopList.size(); i++) {
            checkedStates.add( true );
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when there are no flags, otherwise each checked uuid followed by a comma; e.g.
     * shops a, b, c with b and c checked give b,c, and none checked give an empty string.
     */
    public String getCheckedUuids() {
        StringBuilder sb = new StringBuilder();

        if (checkedStates.size() == 0) {
            return null;
        }

        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get( i )) {
                sb.append( shopList.get( i ).getUuid() );
                sb.append( "," );
            }
        }

        return sb.toString();
    }

    /**
     * Redraws so rows already on screen pick up the new swipe setting.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

}
