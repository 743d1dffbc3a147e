/*
 * Inflates an item_bask_single row for each ProductAppraiseContent in the array. Binding casts the
 * holder and reads the entry for that position, but sets nothing on the views.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.ProductAppraiseContent;
import com.jallanex.MengTai.ViewHolder.ShopPage.ShowBaskSingleViewHolder;

public class ShowBaskSingleAdapter extends RecyclerView.Adapter{

    private Context context;
    private ProductAppraiseContent[] baskModels;
    private OnBaskClickListener clickListener;

    /**
     * Keeps the array reference as given; a null array is allowed and gives an empty list.
     */
    public ShowBaskSingleAdapter(Context context, ProductAppraiseContent[] baskModels) {
        this.context = context;
        this.baskModels = baskModels;
    }
    @Override
    public ShowBaskSingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the item's layout params and leaves
        // attaching the row to RecyclerView.
        return new ShowBaskSingleViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_bask_single, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ShowBaskSingleViewHolder viewHolder = (ShowBaskSingleViewHolder) holder;
        ProductAppraiseContent baskModel = baskModels[position];

    }

    @Override
    public int getItemCount() {
        return baskModels != null ? baskModels.length : 0;
    }

    /**
     * Reports the tapped view and its row position; the listener is stored by setClickListener,
     * and nothing in this class calls it.
     */
    public interface OnBaskClickListener {
        void onBaskClick(View view, int position);
    }

    public void setClickListener(OnBaskClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
