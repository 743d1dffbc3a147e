/*
 * Supplies the rows of the comment list. Every row is the comment item layout inflated as is, and
 * the row count is fixed no matter what data exists.
 */
package com.jallanex.MengTai.UI.TakeOutFoodPage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;

/**
 * Comment rows of the take-out shop. Like the other lists of the take-out prototype (categories,
 * product groups) it has no data source yet: it shows a fixed number of rows of the comment item
 * layout.
 */
public class TakeOutCommentAdapter extends RecyclerView.Adapter<TakeOutCommentAdapter.CommentViewHolder> {

    /**
     * Same fixed row count as the prototype's category and group lists.
     */
    private static final int ROW_COUNT = 10;

    /**
     * The context that inflates each row's layout.
     */
    private Context context;

    public TakeOutCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while the row still gets the
        // parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_take_out_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always 10 rows, so the list length never depends on any data.
        return ROW_COUNT;
    }

    /**
     * Holds only the row's root view, because no child views are looked up.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        CommentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
