/*
 * Binds the comment TextView of a StorePageCommentContentOtherViewHolder to its row view by id,
 * and nulls it again on unbind. The lookup fails when the inflated row lacks that id, so the row
 * layout must include it.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageCommentContentOtherAdapter$StorePageCommentContentOtherViewHolder_ViewBinding implements Unbinder {
  private StorePageCommentContentOtherAdapter.StorePageCommentContentOtherViewHolder target;

  @UiThread
  public StorePageCommentContentOtherAdapter$StorePageCommentContentOtherViewHolder_ViewBinding(StorePageCommentContentOtherAdapter.StorePageCommentContentOtherViewHolder target,
      View source) {
    this.target = target;

    target.tv_comment_content_other = Utils.findRequiredViewAsType(source, R.id.tv_comment_content_other, "field 'tv_comment_content_other'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageCommentContentOtherAdapter.StorePageCommentContentOtherViewHolder target = this.target;
    // Once target is cleared, any later unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment_content_other = null;
  }
}
