/*
 * Looks up five required TextViews in a row view and writes them straight into an
 * EvaluateListTopViewHolder's fields, then clears them again in unbind. All lookups run in the
 * constructor, so a layout missing any of the ids fails while the binding is built. unbind can run
 * only once, because it drops the holder reference before nulling the fields.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class EvaluateListTopViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private EvaluateListTopViewHolder holder;

    @UiThread
    public EvaluateListTopViewHolder_ViewBinding(EvaluateListTopViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup throws if the id is absent or the view is not a TextView, and the quoted
        // field name appears in that error.
        holder.tv_evaluate_top_all = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_top_all, "field 'tv_evaluate_top_all'", TextView.class);
        holder.tv_evaluate_top_good = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_top_good, "field 'tv_evaluate_top_good'", TextView.class);
        holder.tv_evaluate_top_middle = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_top_middle, "field 'tv_evaluate_top_middle'", TextView.class);
        holder.tv_evaluate_top_bad = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_top_bad, "field 'tv_evaluate_top_bad'", TextView.class);
        holder.tv_evaluate_top_picture = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_top_picture, "field 'tv_evaluate_top_picture'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateListTopViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tv_evaluate_top_all = null;
        holder.tv_evaluate_top_good = null;
        holder.tv_evaluate_top_middle = null;
        holder.tv_evaluate_top_bad = null;
        holder.tv_evaluate_top_picture = null;
    }
}
