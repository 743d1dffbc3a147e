/*
 * Lays out a fixed list of ten rows. getItemViewType maps position 0 to a product row, position 1
 * to the item_find_like_product_weini layout, and positions 2 to 9 to a second product type that
 * reuses the product layout. onCreateViewHolder inflates the holder for each type, and
 * onBindViewHolder switches on the same type and checks the holder's class.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.ViewHolder.MyPage.CheckableItemViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.NoDataViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.PlaceholderViewHolder;

public class FindLikeAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Holds the most recently created holder and is what onCreateViewHolder returns. An unknown
     * type therefore gets the previous holder back, or null before any holder was created.
     */
    private RecyclerView.ViewHolder currentHolder;

    /**
     * TYPE_PRODUCT and TYPE_PRODUCT_ALT share one layout and holder class but are separate types,
     * so RecyclerView keeps their holders in separate recycle pools.
     */
    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_WEINI = 1;
    private static final int TYPE_PRODUCT_ALT = 2;
    private static final int TYPE_EMPTY = 3;

    public FindLikeAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_PRODUCT:
                currentHolder = new CheckableItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find_like_product_list, parent, false));
                break;
            case TYPE_WEINI:
                currentHolder = new PlaceholderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find_like_product_weini, parent, false));
                break;
            case TYPE_PRODUCT_ALT:
                currentHolder = new CheckableItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find_like_product_list, parent, false));
                break;
            case TYPE_EMPTY:
                currentHolder = new NoDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collection_no_data, parent, false));
                break;
            default:
                break;
        }

        return currentHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        // The type is recomputed from the position rather than read from the holder.
        switch (getItemViewType(i)) {
            case TYPE_PRODUCT:

                if (holder instanceof CheckableItemViewHolder) {

                }

                break;
            case TYPE_WEINI:

                if (holder instanceof PlaceholderViewHolder) {

                }

                break;
            case TYPE_PRODUCT_ALT:

                if (holder instanceof CheckableItemViewHolder) {

                }

                break;
            case TYPE_EMPTY:

                if (holder instanceof NoDataViewHolder) {

                }


                break;
            default:
                break;
        }

    }


    @Override
    public int getItemCount() {
        // Fixed at ten, independent of any data.
        return 10;
    }

    //返回指定位置的type
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_PRODUCT;
        } else if (position == 1) {
            return TYPE_WEINI;
        } else if (position > 1) {
            return TYPE_PRODUCT_ALT;
        } else {
            // Reached only for a negative position, and positions 0 to 9 never are, so TYPE_EMPTY
            // is not returned for these rows.
            return TYPE_EMPTY;
        }
    }
}
