/*
 * Keeps at most one ProgressBar per page position in a SparseArray, so attach and hide calls for
 * the same position pair up and a page never carries two spinners.
 */
package com.jallanex.SDK.UIKit.tilibrary.style.progress;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Spinner shown over a preview page while its image loads.
 */
public class ProgressIndicator {

    /**
     * Keyed by page position, and holds only bars that are still attached, because hide removes
     * the entry together with the view.
     */
    private final SparseArray<ProgressBar> bars = new SparseArray<>();

    public ProgressIndicator() {
    }

    /** Shows the spinner of the page at position in its frame. */
    public void attach(int position, FrameLayout parent) {
        // Removes any spinner left for this position first, so a second attach replaces the bar
        // instead of stacking another on it.
        hide(position);
        ProgressBar bar = new ProgressBar(parent.getContext());
        // 40 dp converted to pixels: on a screen of density 2.0 the bar is 80 by 80.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        parent.addView(bar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        bars.put(position, bar);
    }

    /** Removes the spinner of the page at position. */
    public void hide(int position) {
        ProgressBar bar = bars.get(position);
        if (bar != null) {
            // A bar that no longer has a ViewGroup parent skips removeView but is still forgotten
            // below.
            if (bar.getParent() instanceof ViewGroup) {
                ((ViewGroup) bar.getParent()).removeView(bar);
            }
            bars.remove(position);
        }
    }
}
