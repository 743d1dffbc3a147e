/*
 * Shows a square thumbnail grid for one comment's pictures, built from either CommentPicModel or
 * OspListModel entries, depending on which constructor was used. Thumbnails load through Glide
 * from the file URL plus each picture key, and a fixed image is shown when the key is empty. Each
 * bind records which ImageView now shows which position, and a click passes that position and the
 * shared view list to OnPicClickListener.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.CommentPicModel;
import com.jallanex.MengTai.Model.Mine.OspListModel;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentPicAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnPicClickListener listener;
    /**
     * Width of a full row in pixels: screen width minus 80 dp. Each thumbnail takes a fifth of it.
     */
    private int thumbSize;
    /**
     * Holds the view bound at each position. A slot is cleared when its view is rebound to
     * another position, so it may hold null for positions not currently bound.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * Only one of the two arrays is set, by the constructor that was used. When both were set,
     * ospList would win in both binding and counting.
     */
    private CommentPicModel[] picUrls;
    private OspListModel[] ospList;

    public CommentPicAdapter(Context context, CommentPicModel[] picUrls) {
        this.context = context;
        this.picUrls = picUrls;

        int screenWidth = DensityUtils.getScreenWidth(context);
        thumbSize = screenWidth - DensityUtils.dp2px(80, context);
    }

    public CommentPicAdapter(Context context, OspListModel[] ospList) {
        this.context = context;
        this.ospList = ospList;

        int screenWidth = DensityUtils.getScreenWidth(context);
        thumbSize = screenWidth - DensityUtils.dp2px(80, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_good_detail_comment_pic, parent, false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PicViewHolder viewHolder = (PicViewHolder) holder;

        // Binding checks the same array as getItemCount, so position always indexes the array that
        // produced the count.
        if (ospList != null) {
            OspListModel model = ospList[position];
            if (!TextUtils.isEmpty(model.getPicKey())) {
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getPicKey())
                        .asBitmap().placeholder(R.mipmap.ic_null).error(R.mipmap.ico_default_category).into(viewHolder.picImage);
            } else {
                viewHolder.picImage.setImageResource(R.mipmap.ico_default_pic);
            }
        } else if (picUrls != null) {
            CommentPicModel model = picUrls[position];
            if (!TextUtils.isEmpty(model.getPicKey())) {
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getPicKey())
                        .asBitmap().placeholder(R.mipmap.ic_null).error(R.mipmap.ico_default_category).into(viewHolder.picImage);
            } else {
                viewHolder.picImage.setImageResource(R.mipmap.ico_default_pic);
            }
        }

        // Each ImageView may appear in only one slot. For example, a view first bound at 0 and
        // then rebound at 3 has slot 0 cleared, the list padded to four entries, and slot 3 set to
        // it.
        int oldIndex = imageViews.indexOf(viewHolder.picImage);
        if (oldIndex >= 0) {
            imageViews.set(oldIndex, null);
        }
        while (imageViews.size() <= position) {
            imageViews.add(null);
        }
        imageViews.set(position, viewHolder.picImage);

        viewHolder.picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position is the one captured at this bind, and the list is the live shared
                    // one, so slots of views not currently bound are null.
                    listener.onPicClick(view, position, imageViews);
                }
            }
        });
    }

    private class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView picImage;

        PicViewHolder(View view) {
            super(view);
            picImage = (ImageView) view.findViewById(R.id.iv_good_detail_comment_pic);

            ViewGroup.LayoutParams layoutParams = picImage.getLayoutParams();
            // Square cells of a fifth of the row width. For example, if dp2px gives 240 on a
            // 1080-pixel-wide screen, each thumbnail is 168 pixels.
            layoutParams.width = thumbSize / 5;
            layoutParams.height = thumbSize / 5;

            picImage.setLayoutParams(layoutParams);
        }
    }

    public void setOnPicClickListener(OnPicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A grid built from a null array shows no thumbnails.
        int size = 0;

        if (ospList != null) {
            size = ospList.length;
        } else if (picUrls != null) {
            size = picUrls.length;
        }

        return size;
    }

    public interface OnPicClickListener {
        void onPicClick(View view, int position, List<ImageView> imageViews);
    }
}
