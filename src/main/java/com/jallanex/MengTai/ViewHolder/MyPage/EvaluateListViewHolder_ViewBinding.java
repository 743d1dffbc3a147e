/*
 * Wires an EvaluateListViewHolder to its row view by looking up thirteen required views by id and
 * writing them into the holder's package-private fields, and undoes that in unbind.
 * ButterKnife.bind in the holder's constructor creates this class, and the constructor fills every
 * field before it returns. Adding a view to the holder means adding a lookup here and a matching
 * null in unbind.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class EvaluateListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null check in unbind relies on this.
     */
    private EvaluateListViewHolder holder;

    @UiThread
    public EvaluateListViewHolder_ViewBinding(EvaluateListViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup throws if the id is not in the row view or the view has another type, and
        // the error names the field from the quoted string. A layout change that drops an id
        // therefore fails at bind time, not later.
        holder.time = Utils.findRequiredViewAsType(view, R.id.tv_item_evaluate_time, "field 'time'", TextView.class);
        holder.content = Utils.findRequiredViewAsType(view, R.id.tv_item_evaluate_content, "field 'content'", TextView.class);
        holder.picRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_evaluate_list, "field 'picRecyclerView'", RecyclerView.class);
        holder.picReplyRecyclerView=Utils.findRequiredViewAsType(view, R.id.rv_evaluate_list_reply, "field 'picReplyRecyclerView'", RecyclerView.class);
        holder.avatar = Utils.findRequiredViewAsType(view, R.id.iv_item_evaluate_avatar, "field 'avatar'", ImageView.class);
        holder.goodTitle = Utils.findRequiredViewAsType(view, R.id.tv_item_evaluate_title, "field 'goodTitle'", TextView.class);
        holder.againEvaluate = Utils.findRequiredViewAsType(view, R.id.tv_item_evaluate_again, "field 'againEvaluate'", TextView.class);
        holder.tvItemEvaluateGoodOrBad = Utils.findRequiredViewAsType(view, R.id.tv_item_evaluate_good_or_bad, "field 'tvItemEvaluateGoodOrBad'", TextView.class);
        holder.tvItemEvaluateAgainDays = Utils.findRequiredViewAsType(view, R.id.tv_item_evaluate_again_days, "field 'tvItemEvaluateAgainDays'", TextView.class);
        holder.tvItemEvaluateAgainContent = Utils.findRequiredViewAsType(view, R.id.tv_item_evaluate_again_content, "field 'tvItemEvaluateAgainContent'", TextView.class);
        holder.tvItemEvaluateAgainStoreContent = Utils.findRequiredViewAsType(view, R.id.tv_item_evaluate_again_store_content, "field 'tvItemEvaluateAgainStoreContent'", TextView.class);
        holder.llItemEvaluateAgainContent = Utils.findRequiredViewAsType(view, R.id.ll_item_evaluate_again_content, "field 'llItemEvaluateAgainContent'", LinearLayout.class);
        holder.llItemEvaluateBottom = Utils.findRequiredViewAsType(view, R.id.ll_item_evaluate_bottom, "field 'llItemEvaluateBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so this.holder can be cleared before the views are touched;
        // a second call then sees null and throws instead of running again.
        EvaluateListViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Nulls each view field so the holder no longer references the row views; the list mirrors
        // the constructor's thirteen assignments.
        holder.time = null;
        holder.content = null;
        holder.picRecyclerView = null;
        holder.picReplyRecyclerView=null;
        holder.avatar = null;
        holder.goodTitle = null;
        holder.againEvaluate = null;
        holder.tvItemEvaluateGoodOrBad = null;
        holder.tvItemEvaluateAgainDays = null;
        holder.tvItemEvaluateAgainContent = null;
        holder.tvItemEvaluateAgainStoreContent = null;
        holder.llItemEvaluateAgainContent = null;
        holder.llItemEvaluateBottom = null;
    }
}
