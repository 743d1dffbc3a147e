/*
 * Shows up to three square photo cells for a report, plus one "add" cell while fewer than three
 * photos are set. The host passes the photo sources through setPhotos and gets taps through
 * OnReportActionListener. The list changes only in setPhotos, so after an add or delete the host
 * must call setPhotos again. getItemViewType splits positions at photos.size(): lower indexes are
 * photos and the index equal to it is the add cell.
 */
package com.jallanex.MengTai.Adapter.Image;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int TYPE_ADD = 1;
    private final int TYPE_PHOTO = 0;

    /**
     * Screen width less 30dp; each cell's side is a quarter of it.
     */
    private final int itemSize;
    private final int columns;
    private Context context;
    private List<String> photos = new ArrayList<>();
    private OnReportActionListener listener;

    public ReportAdapter(Context context, int columns) {
        this.context = context;
        this.columns = columns;
        // Example: on a 1080px screen where dp2px turns 30dp into 90px, itemSize is 990, and each
        // cell is 990 / 4 = 247px square after integer division.
        itemSize = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(30, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate the same layout. Only the holder class differs, and binding sets the
        // image and the delete icon for each type.
        if (viewType == TYPE_ADD) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_take_out_report, parent, false);
            return new AddPhotoHolder(v);
        } else if (viewType == TYPE_PHOTO) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_take_out_report, parent, false);
            return new PhotoHolder(v);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PhotoHolder) {
            final PhotoHolder photoHolder = (PhotoHolder) holder;
            // Loads the source as a bitmap cropped to fill the square. The placeholder shows while
            // it loads and the error image shows if the load fails.
            Glide.with(context)
                    .load(photos.get(position)).asBitmap().centerCrop().error(R.mipmap.ic_null).placeholder(R.mipmap.default_img_big).into(photoHolder.photoView);
            photoHolder.deleteView.setVisibility(View.VISIBLE);
            photoHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reads the position when the click happens, so after the host deletes a
                        // photo and calls setPhotos, the remaining cells report their current
                        // indexes.
                        listener.onDeleteClick(holder.getAdapterPosition());
                    }
                }
            });
            photoHolder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof AddPhotoHolder) {
            AddPhotoHolder addHolder = (AddPhotoHolder) holder;
            addHolder.photoView.setImageResource(R.mipmap.ico_upload_photo);
            // The add cell hides the delete icon, and a tap anywhere on it goes to onAddClick.
            addHolder.deleteView.setVisibility(View.GONE);
            addHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Photos plus one add cell, capped at 3. For example, 0 photos gives 1 cell, 2 photos give
        // 3 cells, and 3 or more give 3 cells with no add cell, so only the first three photos
        // appear.
        if (photos.size() < 3) {
            return photos.size() + 1;
        } else {
            return 3;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This means position >= size. With 2 photos, positions 0 and 1 are photos and position 2
        // is the add cell.
        if (position > photos.size() - 1) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list show
     * only after another setPhotos call. A null argument throws from addAll.
     */
    public void setPhotos(List<String> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    public void setListener(OnReportActionListener listener) {
        this.listener = listener;
    }

    private class PhotoHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        private ImageView deleteView;

        PhotoHolder(View view) {
            super(view);
            photoView = (ImageView) view.findViewById(R.id.iv_take_out_report);
            deleteView = (ImageView) view.findViewById(R.id.iv_take_out_report_delete);
            // Forces the cell to an itemSize/4 square whatever size the item layout declares.
            view.setLayoutParams(new RecyclerView.LayoutParams(itemSize / 4, itemSize / 4));
        }
    }

    private class AddPhotoHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        private ImageView deleteView;

        AddPhotoHolder(View view) {
            super(view);
            photoView = (ImageView) view.findViewById(R.id.iv_take_out_report);
            deleteView = (ImageView) view.findViewById(R.id.iv_take_out_report_delete);
            view.setLayoutParams(new RecyclerView.LayoutParams(itemSize / 4, itemSize / 4));
        }
    }

    /**
     * Positions passed here equal indexes into the photo list, because photos always come before
     * the add cell.
     */
    public interface OnReportActionListener {
        void onAddClick();

        void onDeleteClick(int position);

        void onItemClick(int position);
    }
}
