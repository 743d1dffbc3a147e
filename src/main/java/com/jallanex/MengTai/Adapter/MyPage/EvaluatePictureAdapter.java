/*
 * Shows up to five evaluation pictures in a grid. setPictures replaces the list, getItemCount caps
 * it at five, and onBindViewHolder loads each picture by its key through Glide and wires a tap
 * handler. Taps report the position and the collected ImageViews to the OnPictureClickListener,
 * which EvaluateListAdapter sets in order to build its URL list.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.OspListModel;
import com.jallanex.MengTai.ViewHolder.MyPage.EvaluatePictureHolder;
import com.jallanex.SDK.Common.ApiConstants;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePictureAdapter extends RecyclerView.Adapter<EvaluatePictureHolder> {

    private Context context;
    private OnPictureClickListener listener;
    private ArrayList<OspListModel> pictures = new ArrayList<>();
    /**
     * Each bind with a non-empty key appends its ImageView here, and nothing in this class removes
     * entries. The list therefore grows in bind order across rebinds, and the whole list is handed
     * to every tap.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * Initialize EvaluatePictureAdapter.
     *
     * @param context The current context.
     */
    public EvaluatePictureAdapter(Context context) {
        this.context = context;
    }

    public void setPictures(ArrayList<OspListModel> pictures) {
        this.pictures.clear();
        this.pictures.addAll(pictures);
        // The list is replaced, not appended.
        notifyDataSetChanged();
    }

    @Override
    public EvaluatePictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_only_image, parent, false);
        return new EvaluatePictureHolder(view);
    }

    @Override
    public void onBindViewHolder(EvaluatePictureHolder holder, final int position) {

        // An entry with an empty key is skipped: no image is loaded, no tap is wired and nothing
        // is added to imageViews.
        if (!TextUtils.isEmpty(pictures.get(position).getPicKey())) {

            // Shows ic_null while loading and ico_default_category if the load fails.
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl+ pictures.get(position).getPicKey()).asBitmap().placeholder(R.mipmap.ic_null).error(R.mipmap.ico_default_category).into(holder.getIvEvaluateImage());
            imageViews.add(holder.getIvEvaluateImage());

            holder.getIvEvaluateImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that happen before setListener is called are ignored.
                    if (listener != null) {
                        listener.onPictureClick(v, position, imageViews);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at five: 3 pictures show 3, and 7 pictures show only the first 5.
        if (pictures.size() < 6) {
            return pictures.size();
        } else {
            return 5;
        }
    }

    public OnPictureClickListener getListener() {
        return listener;
    }

    public void setListener(OnPictureClickListener listener) {
        this.listener = listener;
    }

    /**
     * 图片的点击事件接口
     */
    public interface OnPictureClickListener {
        void onPictureClick(View v, int index, List<ImageView> imageViewList);
    }

}
