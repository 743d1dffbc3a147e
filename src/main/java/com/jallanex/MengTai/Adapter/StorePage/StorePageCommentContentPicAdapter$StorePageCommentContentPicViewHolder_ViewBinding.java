/*
 * Binds the comment-picture view holder's single ImageView field to the view with id
 * iv_comment_content_pic in a row view, and clears it again on unbind, which may run only once per
 * binding.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageCommentContentPicAdapter$StorePageCommentContentPicViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose field gets filled; unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private StorePageCommentContentPicAdapter.StorePageCommentContentPicViewHolder target;

    @UiThread
    public StorePageCommentContentPicAdapter$StorePageCommentContentPicViewHolder_ViewBinding(StorePageCommentContentPicAdapter.StorePageCommentContentPicViewHolder target, View source) {
        this.target = target;

        target.iv_comment_content_pic = Utils.findRequiredViewAsType(source, R.id.iv_comment_content_pic, "field 'iv_comment_content_pic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePageCommentContentPicAdapter.StorePageCommentContentPicViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call fails fast instead of silently
        // doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iv_comment_content_pic = null;
        }
    }
}
