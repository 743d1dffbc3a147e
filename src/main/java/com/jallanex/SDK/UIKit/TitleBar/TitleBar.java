/*
 * Builds a title bar in code as a frame with three layers: a back icon at the start, a single-line
 * centred title, and a horizontal row of action views at the end. Actions are kept in an
 * insertion-ordered map from each action object to its view, so their text colour can be changed
 * later and a view found by its action. setRightView replaces the whole row with one view. The
 * colour and background setters accept either a resource id or a raw colour and tell the two apart
 * at run time. The height defaults to 48 dp unless the parent gives an exact one.
 */
package com.jallanex.SDK.UIKit.TitleBar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Title bar of the screens: a back button on the left (it finishes the hosting activity until a
 * left click listener is set), the title in the middle and action buttons on the right.
 */
public class TitleBar extends FrameLayout {

    private static final int DEFAULT_HEIGHT_DP = 48;
    private static final int DEFAULT_TITLE_COLOR = 0xFF333333;

    private final ImageView leftView;
    private final TextView titleView;
    private final LinearLayout rightLayout;
    private final Map<TitleBarAction, View> actionViews = new LinkedHashMap<>();
    private int actionTextColor = DEFAULT_TITLE_COLOR;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A white background is set only when none came from the XML attributes or style, so a
        // layout's own background wins.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        leftView = new AppCompatImageView(context);
        leftView.setImageResource(R.drawable.abc_ic_ab_back_material);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setPadding(dp(12), 0, dp(12), 0);
        // Default back action: walks the context chain to the hosting activity and asks it to
        // handle back. setLeftClickListener replaces this listener entirely.
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(DEFAULT_TITLE_COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The equal 64 dp margins keep the title off both end areas while leaving it centred; a
        // title longer than the space left is cut with an ellipsis.
        titleParams.leftMargin = dp(64);
        titleParams.rightMargin = dp(64);
        addView(titleView, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap-content or unspecified height becomes an exact 48 dp, scaled by screen density;
        // an exact height from the parent is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(DEFAULT_HEIGHT_DP), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Title colour, as a colour value or as a colour resource id.
     */
    public void setTitleColor(int color) {
        // resolveColor turns a colour resource id into its colour, and any other value is used as
        // a colour as is.
        titleView.setTextColor(resolveColor(color));
    }

    /**
     * Background of the bar, as a colour or drawable resource id, or as a colour value.
     */
    public void setTitleBackground(int background) {
        // A resource id sets a colour or drawable resource, and any other int is taken as an ARGB
        // colour. A colour whose top byte is 0x7f and which matches a real id is read as that
        // resource.
        if (isResource(background)) {
            setBackgroundResource(background);
        } else {
            setBackgroundColor(background);
        }
    }

    public void setLeftImageResource(int resId) {
        leftView.setImageResource(resId);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    /**
     * Colour of the text actions, those added before and after this call.
     */
    public void setActionTextColor(int color) {
        // Stored so actions added later get it too; icon actions are skipped because only
        // TextViews take a text colour.
        actionTextColor = resolveColor(color);
        for (View view : actionViews.values()) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(actionTextColor);
            }
        }
    }

    /**
     * Adds an action button at the right end of the bar: an icon for a TitleBarAction, a text for
     * a TitleBarTextAction. A click calls the action's performAction.
     */
    public View addAction(final TitleBarAction action) {
        View view;
        // A non-null text makes a text button. TitleBarTextAction always supplies one, turning
        // null into an empty string, while the public icon constructor leaves it null.
        if (action.getText() != null) {
            TextView textView = new TextView(getContext());
            textView.setText(action.getText());
            textView.setTextColor(actionTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER);
            view = textView;
        } else {
            ImageView imageView = new AppCompatImageView(getContext());
            imageView.setImageResource(action.getIconRes());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            view = imageView;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        rightLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Keyed by the action object itself. Adding the same action twice adds a second view, but
        // the map then points only at the newer one.
        actionViews.put(action, view);
        return view;
    }

    /**
     * The view showing the given action, or null when the action was not added.
     */
    public View getActionView(TitleBarAction action) {
        return actionViews.get(action);
    }

    /**
     * Replaces the right side of the bar with one view made from the listener's text and icon
     * (0 for none), then hands that view to the listener's bindView.
     */
    public void setRightView(RightViewListener listener) {
        // The views and the map are both cleared, so getActionView returns null for earlier
        // actions afterwards. The single view made here is not in the map, so setActionTextColor
        // does not reach it later.
        rightLayout.removeAllViews();
        actionViews.clear();
        TextView view = new TextView(getContext());
        view.setText(listener.getText());
        view.setTextColor(actionTextColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        // Icon id 0 means no icon; otherwise the icon sits left of the text with 4 dp between
        // them.
        if (listener.getIconRes() != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(listener.getIconRes(), 0, 0, 0);
            view.setCompoundDrawablePadding(dp(4));
        }
        rightLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.bindView(view);
    }

    private int resolveColor(int value) {
        // Only ids whose resource type is color are looked up. A drawable or other id falls
        // through and is returned unchanged as a colour value.
        if (isResource(value)) {
            try {
                if ("color".equals(getResources().getResourceTypeName(value))) {
                    return ContextCompat.getColor(getContext(), value);
                }
            } catch (Resources.NotFoundException e) {
                // Not a resource after all: a colour value with that alpha.
            }
        }
        return value;
    }

    private boolean isResource(int value) {
        // Android gives the app's own resource ids the top byte 0x7f, so any other value is a
        // colour at once. A value with that top byte counts as a resource only if the resource
        // table has an entry for it. Example: 0x7F0A0001 with no such entry stays a colour with
        // alpha 0x7F.
        if ((value >>> 24) != 0x7f) {
            return false;
        }
        try {
            getResources().getResourceName(value);
            return true;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found. For an application context it
        // returns null, and the back click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * An icon button on the right of the bar. Override performAction; a click calls it.
     */
    public abstract static class TitleBarAction {
        private final int iconRes;
        private final String text;

        public TitleBarAction(int iconRes) {
            this.iconRes = iconRes;
            this.text = null;
        }

        /**
         * Package-private, so text actions can be made only through TitleBarTextAction.
         */
        TitleBarAction(String text) {
            this.iconRes = 0;
            this.text = text;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getText() {
            return text;
        }

        /**
         * Empty by default, so an action that does not override it ignores clicks.
         */
        public void performAction(View view) {
        }
    }

    /**
     * A text button on the right of the bar. Override performAction.
     */
    public abstract static class TitleBarTextAction extends TitleBarAction {

        public TitleBarTextAction(String text) {
            super(text == null ? "" : text);
        }
    }

    /**
     * Describes the single view of {@link #setRightView(RightViewListener)}.
     */
    public interface RightViewListener {
        String getText();

        int getIconRes();

        void bindView(View v);
    }
}
