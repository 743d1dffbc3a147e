/*
 * Shows up to maxCount picked photos as a grid, plus a trailing upload cell while there is room.
 * setPhotos replaces photoUrls wholesale. Binding records each photo cell's ImageView in
 * photoViews by position, so a click can hand the listener the ordered list of shown images.
 * Clicks go to OnPhotoActionListener with the cell's layout position and whether the upload cell
 * was tapped.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.ViewHolder.MyPage.OrderCommentPhotoViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoGridAdapter extends RecyclerView.Adapter<OrderCommentPhotoViewHolder> {

    private int maxCount;
    private Context context;
    private OnPhotoActionListener listener;

    /**
     * Photo position mapped to the image view last bound there.
     */
    private Map<Integer, ImageView> photoViews = new HashMap<>();

    private List<String> photoUrls = new ArrayList<>();

    public PhotoGridAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    @Override
    public OrderCommentPhotoViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_ordercomment_photo, parent, false);
        return new OrderCommentPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderCommentPhotoViewHolder holder,final int position) {

        // A photo cell shows its image and the delete icon.
        if (photoUrls.size() != 0 && position < photoUrls.size()) {
            photoViews.put(position,holder.getIvOrderCommentGoods());
            com.bumptech.glide.Glide.with(context).load(photoUrls.get(position)).centerCrop().placeholder(R.mipmap.ic_null).into(holder.getIvOrderCommentGoods());
            holder.getIvOrderCommentDelete().setVisibility(View.VISIBLE);
        }

        // The upload cell shows the upload icon; the delete icon is hidden but still takes its
        // space.
        if (position == photoUrls.size()) {
            holder.getIvOrderCommentGoods().setImageResource(R.mipmap.ico_upload_photo);
            holder.getIvOrderCommentDelete().setVisibility(View.INVISIBLE);
        }

        // The preview click is attached only if a listener is already set at bind time.
        if (listener != null) {
            holder.getIvOrderCommentGoods().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    ArrayList<ImageView> newPhotoViews = new ArrayList<>();
                    // Collects views for positions 0 to size minus 1; a position not yet bound
                    // gives null.
                    for (int i = 0; i < photoUrls.size(); ++ i) {
                        newPhotoViews.add(photoViews.get(i));
                    }
                    // isAdd is true only for the upload cell.
                    if (position == photoUrls.size()) {
                        listener.onPhotoPreview(holder.getIvOrderCommentGoods(), position, true, newPhotoViews);
                    } else {
                        listener.onPhotoPreview(holder.getIvOrderCommentGoods(), position, false, newPhotoViews);
                    }
                }
            });
        }

        holder.getIvOrderCommentDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    listener.onPhotoRemoved(holder.getIvOrderCommentDelete(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With maxCount 5, 3 photos give 4 cells with the upload cell last, and 5 photos give 5
        // cells with no upload cell.
        if (photoUrls.size() == maxCount) {
            return this.maxCount;
        } else {
            return photoUrls.size() + 1;
        }
    }

    public void setOnPhotoActionListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    /**
     * The URLs are copied into this adapter's own list, so later changes to the caller's list are
     * not shown.
     */
    public void setPhotos(ArrayList<String> photoUrls) {
        this.photoUrls.clear();
        this.photoUrls.addAll(photoUrls);
        notifyDataSetChanged();
    }

    public interface OnPhotoActionListener {
        void onPhotoRemoved(View view, int atPosition);
        void onPhotoPreview(View view, int atPosition, boolean isAdd, List<ImageView> newPhotoViews);
    }
}
