/*
 * Shows one inline promotion icon in a TextView by putting an ImageSpan over placeholder text and
 * choosing the mipmap from a string type code.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

/**
 * ProductTagUtils
 */

public class ProductTagUtils {

    /**
     * Shows a tag icon for isType 2, 3 or 4; an empty or any other isType leaves the view blank.
     */
    public static void setTagIcon(Context context, String isType, TextView tvImage) {

        // Cleared before the type check, so an empty or unknown type still removes an icon left by
        // an earlier call on the same view.
        tvImage.setText("");
        tvImage.setCompoundDrawablePadding(5);

        if (!TextUtils.isEmpty(isType)) {
        // The text is six characters. The span covers indices 0 to 4, the word the image replaces,
        // and the two trailing spaces stay as a gap after the icon.
        SpannableString spannable = new SpannableString("icon  ");
            if ("2".equals(isType)) {//2 预售  3团购 4秒杀
                Drawable drawable = context.getResources().getDrawable(R.mipmap.tag_pre_sale);
                // Bounds run from x 10 to the intrinsic width. A 60-pixel-wide icon is drawn into
                // 10..60 while the span reserves 60 pixels, leaving a 10-pixel left margin.
                drawable.setBounds(10, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置边界
                ImageSpan imageSpan = new ImageSpan(drawable,ImageSpan.ALIGN_BASELINE);
                spannable.setSpan(imageSpan, 0, spannable.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("3".equals(isType)) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.tag_groups);
                drawable.setBounds(10, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置边界
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                spannable.setSpan(imageSpan, 0, spannable.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if ("4".equals(isType)) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.tag_seckill);
                drawable.setBounds(10, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置边界
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                spannable.setSpan(imageSpan, 0, spannable.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                return;
            }
            // Appending after the empty setText leaves the icon as the view's only content.
            tvImage.append(spannable);

        }
    }

}
