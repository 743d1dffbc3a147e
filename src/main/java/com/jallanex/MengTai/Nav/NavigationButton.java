/*
 * Tab bar cell that inflates an icon, title and badge layout into itself and carries the tab's
 * configuration for NavFragment. setup stores the content fragment class and derives the tag from
 * its name. The fragment itself is created by NavFragment and cached here through setFragment, so
 * it stays null until the tab is first shown.
 */
package com.jallanex.MengTai.Nav;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

public class NavigationButton extends FrameLayout {


    private ImageView iconView;
    private TextView titleView;
    private TextView dotView;
    private Class<?> contentClass;
    private Fragment fragment = null;
    private String tag;

    public NavigationButton(Context context) {
        super(context);
        initView();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = 21)
    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor calls this; inflating with attachToRoot true makes the layout's views
     * children of this FrameLayout.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_nav_item, this, true);
        iconView = (ImageView) findViewById(R.id.nav_iv_icon);
        titleView = (TextView)  findViewById(R.id.nav_tv_title);
        dotView = (TextView)findViewById(R.id.nav_tv_dot);
    }

    /**
     * Selection is pushed to the icon and title so their state-based drawables and colors follow
     * the tab.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        iconView.setSelected(selected);
        titleView.setSelected(selected);
    }

    /**
     * Hidden for zero or negative counts; above 99 the text is capped, so 150 shows "99+" and 7
     * shows "7".
     */
    public void setBadgeCount(int count) {
        dotView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        if(count > 99) {
            dotView.setText("99+");
        } else {
            dotView.setText(String.valueOf(count));
        }
    }

    public void setup(@DrawableRes int iconId, @StringRes int titleId, Class<?> clx) {
        iconView.setImageResource(iconId);
        titleView.setText(titleId);

        contentClass = clx;

        tag = contentClass.getName();
    }

    public Class<?> getClx() {
        return contentClass;
    }

    /**
     * Covariantly overrides View.getTag(), so callers get the content class name rather than any
     * tag set with setTag; null before setup.
     */
    public String getTag() {
        return tag;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
