/*
 * Holds the five text views at the top of a review list: all, good, middle, bad and with-picture.
 * They are bound once in the constructor and exposed through getter and setter pairs. ButterKnife
 * assigns the five package-private fields by id. The setters replace a bound view on this holder
 * only and leave the layout untouched.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class EvaluateListTopViewHolder extends RecyclerView.ViewHolder {

    /*按钮控件*/
    @BindView(R.id.tv_evaluate_top_all) TextView tv_evaluate_top_all;  // 全部
    @BindView(R.id.tv_evaluate_top_good) TextView tv_evaluate_top_good; // 好评显示框
    @BindView(R.id.tv_evaluate_top_middle) TextView tv_evaluate_top_middle; // 中评显示框
    @BindView(R.id.tv_evaluate_top_bad) TextView tv_evaluate_top_bad; // 差评显示框
    @BindView(R.id.tv_evaluate_top_picture) TextView tv_evaluate_top_picture; // 有图显示框

    public EvaluateListTopViewHolder(View itemView) {
        super(itemView);
        // No field is marked @Nullable, so a layout missing any of the five ids is reported here
        // at bind time.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvEvaluateTopAll() {
        return tv_evaluate_top_all;
    }

    /**
     * Swaps the reference only; the view already in the layout stays where it is, and the getter
     * returns the new object from then on.
     */
    public void setTvEvaluateTopAll(TextView tv_evaluate_top_all) {
        this.tv_evaluate_top_all = tv_evaluate_top_all;
    }

    public TextView getTvEvaluateTopGood() {
        return tv_evaluate_top_good;
    }

    public void setTvEvaluateTopGood(TextView tv_evaluate_top_good) {
        this.tv_evaluate_top_good = tv_evaluate_top_good;
    }

    public TextView getTvEvaluateTopMiddle() {
        return tv_evaluate_top_middle;
    }

    public void setTvEvaluateTopMiddle(TextView tv_evaluate_top_middle) {
        this.tv_evaluate_top_middle = tv_evaluate_top_middle;
    }

    public TextView getTvEvaluateTopBad() {
        return tv_evaluate_top_bad;
    }

    public void setTvEvaluateTopBad(TextView tv_evaluate_top_bad) {
        this.tv_evaluate_top_bad = tv_evaluate_top_bad;
    }

    public TextView getTvEvaluateTopPicture() {
        return tv_evaluate_top_picture;
    }

    public void setTvEvaluateTopPicture(TextView tv_evaluate_top_picture) {
        this.tv_evaluate_top_picture = tv_evaluate_top_picture;
    }
}
