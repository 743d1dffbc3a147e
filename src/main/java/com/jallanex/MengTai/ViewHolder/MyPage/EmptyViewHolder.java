/*
 * Holds the image and text of an empty-list placeholder; they are bound in the constructor and can
 * be read or replaced through getters and setters.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

/**
 * - 空视图
 */

public class EmptyViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.iv_empty_list) ImageView ivEmpty;
  @BindView(R.id.tv_empty_list) TextView tvEmpty;

  public EmptyViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this,itemView);
  }

  public ImageView getIvEmpty() {
    return ivEmpty;
  }

  /**
   * Replaces the bound view; a later unbind nulls whatever this field holds at that time.
   */
  public void setIvEmpty(ImageView ivEmpty) {
    this.ivEmpty = ivEmpty;
  }

  public TextView getTvEmpty() {
    return tvEmpty;
  }

  public void setTvEmpty(TextView tvEmpty) {
    this.tvEmpty = tvEmpty;
  }
}
