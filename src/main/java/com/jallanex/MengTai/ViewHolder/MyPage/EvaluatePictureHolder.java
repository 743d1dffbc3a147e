/*
 * Holds the single image view of one cell in an evaluation's picture list; ButterKnife fills it in
 * the constructor and the getter exposes it.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class EvaluatePictureHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_evaluate_image)
    ImageView ivEvaluateImage;

    public ImageView getIvEvaluateImage() {
        return ivEvaluateImage;
    }

    public EvaluatePictureHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
