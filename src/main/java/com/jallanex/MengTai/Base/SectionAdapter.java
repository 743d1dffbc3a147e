/*
 * Flattens grouped data into one RecyclerView list: each group yields a header row, then its child
 * rows, then an optional footer row. Subclasses report group counts, child counts and footer
 * presence, and create and bind the three holder types. The adapter turns those answers into four
 * parallel arrays indexed by flat position. The arrays are rebuilt on attach, on the observer's
 * onChanged, and lazily when still null; view typing, holder creation and binding all read them.
 */
package com.jallanex.MengTai.Base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class SectionAdapter<H extends RecyclerView.ViewHolder,
                                     VH extends RecyclerView.ViewHolder,
                                     F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Default view types returned by the type hooks. onCreateViewHolder tells headers and footers
     * apart only through isItemTypeHeader and isItemTypeFooter, so any other value creates an item
     * holder.
     */
    protected static final int TYPE_HEADER = -1;
    protected static final int TYPE_FOOTER = -2;
    protected static final int TYPE_ITEM   = -3;

    // Per-position lookup tables, rebuilt whenever the data changes
    private int[] groupPositions = null;
    private int[] childPositions = null;
    /**
     * At most one flag is true per position, and both false marks a child row. Header and footer
     * entries store child index 0.
     */
    private boolean[] headerFlags = null;
    private boolean[] footerFlags = null;

    private int itemCount = 0;

    public SectionAdapter() {
        super();
        DataObserver dataObserver = new DataObserver();
        registerAdapterDataObserver(dataObserver);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Builds the index as soon as a RecyclerView takes the adapter, so getItemCount is
        // current.
        rebuildIndex();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Order matters: the count sizes fresh arrays, which buildIndex then fills; the old arrays are
     * replaced.
     */
    private void rebuildIndex() {
        itemCount = countItems();
        allocateIndex(itemCount);
        buildIndex();
    }

    /**
     * One row per header, plus the children, plus one per footer. Example: group 0 with 2 children
     * and a footer, then group 1 empty with no footer, gives 4 + 1 = 5.
     */
    private int countItems() {
        int result = 0;
        int groupCount = getGroupCount();

        for (int i = 0; i < groupCount; i++) {
            result += 1;
            result += getChildCount(i);

            if (hasFooter(i)) {
                result += 1;
            }
        }

        return result;
    }

    /**
     * Must walk the groups exactly as countItems does, so getChildCount and hasFooter must answer
     * the same in both passes. Example above: 0 header g0, 1 and 2 children of g0, 3 footer g0, 4
     * header g1.
     */
    private void buildIndex() {
        int itemIdx = 0;
        int groupCount = getGroupCount();

        for (int i = 0; i < groupCount; i++) {
            // header
            setIndexEntry(itemIdx++, true, false, i, 0);

            // items
            for (int j = 0; j < getChildCount(i); j++) {
                setIndexEntry(itemIdx++, false, false, i, j);
            }

            // footer
            if (hasFooter(i)) {
                setIndexEntry(itemIdx++, false, true, i, 0);
            }
        }
    }

    private void allocateIndex(int count) {
        groupPositions = new int[count];
        childPositions = new int[count];
        headerFlags = new boolean[count];
        footerFlags = new boolean[count];
    }

    private void setIndexEntry(int itemIdx, boolean header, boolean footer, int groupIdx, int childIdx) {
        headerFlags[itemIdx] = header;
        footerFlags[itemIdx] = footer;
        groupPositions[itemIdx] = groupIdx;
        childPositions[itemIdx] = childIdx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isItemTypeHeader(viewType)) {
            return createHeaderViewHolder(parent, viewType);
        } else if (isItemTypeFooter(viewType)) {
            return createFooterViewHolder(parent, viewType);
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the arrays with no null check, relying on an earlier rebuild. The casts assume the
        // holder came from the creator for this row's type.
        int groupPos = groupPositions[position];
        int childPos = childPositions[position];

        if (isHeaderPosition(position)) {
            bindHeaderViewHolder((H)holder, groupPos);
        } else if (isFooterPosition(position)) {
            bindFooterViewHolder((F)holder, groupPos);
        } else {
            bindItemViewHolder((VH)holder, groupPos, childPos);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Lazy build in case types are asked for before attach or any notification.
        if (groupPositions == null) {
            rebuildIndex();
        }

        int groupPos = groupPositions[position];
        int childPos = childPositions[position];

        if (isHeaderPosition(position)) {
            return getHeaderType(groupPos);
        } else if (isFooterPosition(position)) {
            return getFooterType(groupPos);
        } else {
            return getItemType(groupPos, childPos);
        }
    }

    public boolean isHeaderPosition(int position) {
        if (headerFlags == null) {
            rebuildIndex();
        }

        return headerFlags[position];
    }

    public boolean isFooterPosition(int position) {
        if (footerFlags == null) {
            rebuildIndex();
        }

        return footerFlags[position];
    }

    /**
     * Returns 0 for header and footer rows; unlike the flag queries, it never builds a missing
     * index.
     */
    public int getChildPosition(int position) {
        return childPositions[position];
    }

    /* --------------------- 以下需要重写---------------------- */
    protected abstract int getGroupCount();

    protected abstract int getChildCount(int groupPosition);

    protected abstract boolean hasFooter(int groupPosition);

    protected int getHeaderType(int groupPosition) {
        return TYPE_HEADER;
    }

    protected int getFooterType(int groupPosition) {
        return TYPE_FOOTER;
    }

    /**
     * Returned values must not satisfy isItemTypeHeader or isItemTypeFooter, or children get the
     * wrong holder.
     */
    protected int getItemType(int groupPosition, int childPosition) {
        return TYPE_ITEM;
    }

    protected boolean isItemTypeHeader(int itemType) {
        return (itemType == TYPE_HEADER);
    }

    protected boolean isItemTypeFooter(int itemType) {
        return (itemType == TYPE_FOOTER);
    }

    protected abstract H createHeaderViewHolder(ViewGroup parent, int itemType);
    protected abstract F createFooterViewHolder(ViewGroup parent, int itemType);
    protected abstract VH createItemViewHolder(ViewGroup parent, int itemType);

    protected abstract void bindHeaderViewHolder(H holder, int groupPosition);
    protected abstract void bindFooterViewHolder(F holder, int groupPosition);
    protected abstract void bindItemViewHolder(VH holder, int groupPosition, int childPosition);

    /**
     * Overrides only onChanged; range notifications such as item inserts leave the index as last
     * built.
     */
    class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            rebuildIndex();
        }
    }
}
