/*
 * Binds the tag TextView of a StorePageCommentListViewHolder to its row view by id and clears it
 * on unbind. The lookup fails if the row layout lacks the id, and unbind nulls the field so the
 * holder drops the view.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageCommentAdapter$StorePageCommentListViewHolder_ViewBinding implements Unbinder {
  private StorePageCommentAdapter.StorePageCommentListViewHolder target;

  @UiThread
  public StorePageCommentAdapter$StorePageCommentListViewHolder_ViewBinding(StorePageCommentAdapter.StorePageCommentListViewHolder target, View source) {
    this.target = target;

    target.tv_store_page_comment_tag = Utils.findRequiredViewAsType(source, R.id.tv_store_page_comment_tag, "field 'tv_store_page_comment_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageCommentAdapter.StorePageCommentListViewHolder target = this.target;
    // Repeating unbind after the target was cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_page_comment_tag = null;
  }
}
