/*
 * Shows a fixed list of selectable refund entries, optionally headed by a dismissible banner row.
 * getItemViewType returns TYPE_TOP only for position 0 while showTop is true, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder wires either the banner's
 * close icon or a number row's tap-to-toggle checkbox. Closing the banner clears showTop, which
 * shrinks getItemCount from 4 to 3, and notifyItemRemoved announces the change so the RecyclerView
 * animates the row away.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class StoreRefundNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    //共有几种类型的Viewholder
    private final int TYPE_TOP = 0;
    private final int TYPE_NUMBER = 1;

    //是否显示顶部关闭号码Layout
    private boolean showTop = true;

    public StoreRefundNumberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_refund_number_top, parent, false);
            return new StoreRefundCloseViewHolder(view);
        } else if (viewType == TYPE_NUMBER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_refund_number, parent, false);
            return new StoreRefundNumberViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StoreRefundCloseViewHolder) {
            ((StoreRefundCloseViewHolder) holder).closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // showTop must change before the notification, because RecyclerView re-reads
                    // getItemCount and getItemViewType while it applies the removal. TYPE_TOP is
                    // 0, which is also the banner's position.
                    showTop = false;
                    StoreRefundNumberAdapter.this.notifyItemRemoved(TYPE_TOP);
                }
            });
        } else if (holder instanceof StoreRefundNumberViewHolder) {
            final StoreRefundNumberViewHolder viewHolder = (StoreRefundNumberViewHolder) holder;
            // The label shows the adapter position. With the banner shown, position 0 is the
            // banner, so the entries read 1 to 3.
            viewHolder.numberText.setText("服务单号：" + position);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap anywhere on the row toggles the checkbox. The checked state lives only
                    // in the view, not in the adapter.
                    viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Three number rows, plus one more while the banner is shown.
        return showTop ? 4 : 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && showTop) {
            return TYPE_TOP;
        } else {
            return TYPE_NUMBER;
        }
    }

    /**
     * Holds the banner's close icon, looked up once per inflated view.
     */
    private class StoreRefundCloseViewHolder extends RecyclerView.ViewHolder {
        private final ImageView closeIcon;

        StoreRefundCloseViewHolder(View view) {
            super(view);
            closeIcon = (ImageView) view.findViewById(R.id.iv_store_refund_close);
        }
    }

    private class StoreRefundNumberViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView numberText;

        public StoreRefundNumberViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.cb_store_refund_number);
            numberText = (TextView) view.findViewById(R.id.tv_store_refund_number);
        }
    }
}
