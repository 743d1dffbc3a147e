/*
 * Finds the one required ImageView in a picture cell, assigns it to an EvaluatePictureHolder, and
 * clears it again on unbind.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class EvaluatePictureHolder_ViewBinding implements Unbinder {
    private EvaluatePictureHolder holder;

    @UiThread
    public EvaluatePictureHolder_ViewBinding(EvaluatePictureHolder holder, View view) {
        this.holder = holder;
        // Throws if the cell layout lacks this id or the view is not an ImageView.
        holder.ivEvaluateImage = Utils.findRequiredViewAsType(view, R.id.iv_evaluate_image, "field 'ivEvaluateImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the holder before the field, so a repeat unbind finds null and throws.
        EvaluatePictureHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivEvaluateImage = null;
    }
}
