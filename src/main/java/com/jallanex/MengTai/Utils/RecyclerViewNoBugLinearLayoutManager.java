/*
 * Wraps the layout pass of a linear RecyclerView layout manager so that an
 * IndexOutOfBoundsException thrown inside it is logged instead of crashing the app. The skipped
 * pass leaves the children as the superclass left them, and a later layout pass shows the current
 * data.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * LinearLayoutManager that survives the "Inconsistency detected" crash of RecyclerView when the
 * adapter's data changes under a running layout: that layout pass is dropped, the next one shows
 * the new data.
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "NoBugLayoutManager";

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w(TAG, "layout skipped: " + e.getMessage());
        }
    }
}
