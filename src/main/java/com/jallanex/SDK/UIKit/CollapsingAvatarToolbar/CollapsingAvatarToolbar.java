package com.jallanex.SDK.UIKit.CollapsingAvatarToolbar;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Header row of the personal page inside an AppBarLayout. As the app bar collapses, the avatar
 * (the first ImageView child) shrinks to 60 % of its size, and grows back as it expands.
 */
public class CollapsingAvatarToolbar extends LinearLayout {

    private static final float COLLAPSED_SCALE = 0.6f;

    private AppBarLayout appBarLayout;
    private final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
            int range = appBar.getTotalScrollRange();
            float fraction = range == 0 ? 0 : Math.min(1f, Math.abs(verticalOffset) / (float) range);
            View avatar = findAvatar();
            if (avatar != null) {
                float scale = 1f - (1f - COLLAPSED_SCALE) * fraction;
                avatar.setScaleX(scale);
                avatar.setScaleY(scale);
            }
        }
    };

    public CollapsingAvatarToolbar(Context context) {
        this(context, null);
    }

    public CollapsingAvatarToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof AppBarLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            appBarLayout = (AppBarLayout) parent;
            appBarLayout.addOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
            appBarLayout = null;
        }
        super.onDetachedFromWindow();
    }

    private View findAvatar() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
