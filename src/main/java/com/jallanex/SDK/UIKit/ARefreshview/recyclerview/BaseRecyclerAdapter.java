package com.jallanex.SDK.UIKit.ARefreshview.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter of the ARefreshView lists: the subclass's items, then an optional
 * load-more footer (setCustomLoadMoreView).
 * <p>
 * Subclasses implement onCreateViewHolder / onBindViewHolder with the isItem flag and
 * getAdapterItemCount / getAdapterItemViewType. getViewHolder wraps the footer view.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the footer row; subclasses use types of 0 and up. */
    public static final int VIEW_TYPE_FOOTER = -3;

    private View customLoadMoreView;

    /**
     * Shows the view as the last row of the list; null removes it.
     */
    public void setCustomLoadMoreView(View footerView) {
        this.customLoadMoreView = footerView;
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return customLoadMoreView;
    }

    public int getAdapterItemCount() {
        return 0;
    }

    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public VH getViewHolder(View view) {
        return (VH) new RecyclerView.ViewHolder(view) {
        };
    }

    public VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        throw new IllegalStateException(getClass().getName()
                + " must override onCreateViewHolder");
    }

    public void onBindViewHolder(VH holder, int position, boolean isItem) {
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (customLoadMoreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return VIEW_TYPE_FOOTER;
        }
        return getAdapterItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER && customLoadMoreView != null) {
            if (customLoadMoreView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customLoadMoreView.getParent()).removeView(customLoadMoreView);
            }
            RecyclerView.ViewHolder holder = getViewHolder(customLoadMoreView);
            return holder != null ? holder : new RecyclerView.ViewHolder(customLoadMoreView) {
            };
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            return;
        }
        onBindViewHolder((VH) holder, position, true);
    }

    private boolean isFooter(int position) {
        return customLoadMoreView != null && position == getAdapterItemCount();
    }
}
