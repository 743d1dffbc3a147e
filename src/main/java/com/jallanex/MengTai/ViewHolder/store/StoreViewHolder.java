/*
 * Caches the views of one store row for a RecyclerView adapter: picture, name, an attention label
 * and an attention count. They are looked up by id once, so binding does not search the hierarchy
 * each time.
 */
package com.jallanex.MengTai.ViewHolder.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class StoreViewHolder extends RecyclerView.ViewHolder {
    private ImageView storeImage;
    private TextView storeName;
    private TextView attentionText;
    private TextView attentionCount;

    /**
     * If isStore is false none of the four fields is set, and each getter returns null until a
     * setter provides a view.
     */
    public StoreViewHolder(View itemView,boolean isStore) {
        super(itemView);
        if (isStore){
            storeImage = (ImageView) itemView.findViewById(R.id.iv_store_picture);
            storeName = (TextView) itemView.findViewById(R.id.tv_store_name);
            // The attention label and the attention count are separate views, so the label text
            // and the number can be updated independently.
            attentionText = (TextView) itemView.findViewById(R.id.tv_attention);
            attentionCount = (TextView) itemView.findViewById(R.id.tv_attention_count);
        }
    }

    public ImageView getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(ImageView storeImage) {
        this.storeImage = storeImage;
    }

    public TextView getStoreName() {
        return storeName;
    }

    public void setStoreName(TextView storeName) {
        this.storeName = storeName;
    }

    public TextView getAttentionText() {
        return attentionText;
    }

    public void setAttentionText(TextView attentionText) {
        this.attentionText = attentionText;
    }

    public TextView getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(TextView attentionCount) {
        this.attentionCount = attentionCount;
    }
}
