/*
 * Shows five image rows built without a layout file, alternating two default pictures by position.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder2;

public class PlaceholderImageAdapter extends RecyclerView.Adapter<EmptyViewHolder2> {

    private Context context;

    /**
     * Initialize PlaceholderImageAdapter.
     *
     * @param context The current context.
     */
    public PlaceholderImageAdapter(Context context) {
        this.context = context;
    }


    @Override
    public EmptyViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // The bare ImageView becomes itemView, which is why onBindViewHolder can cast itemView
        // back to ImageView.
        return new EmptyViewHolder2(imageView);
    }

    @Override
    public void onBindViewHolder(EmptyViewHolder2 holder, int position) {
        // Even positions 0, 2 and 4 show bg_default_good, and odd positions 1 and 3 show
        // bg_default_coupon.
        if (position % 2 == 0) {
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setImageResource(R.mipmap.bg_default_good);
        } else {
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setImageResource(R.mipmap.bg_default_coupon);
        }

    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
