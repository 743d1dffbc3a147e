/*
 * Builds and shows a dark rounded drop-down under an anchor view, with three text rows that each
 * close the popup and start an activity. Two rows send MainActivity a tab tag in a "tag" extra
 * with clear-top and single-top flags, and the third opens the message screen. Activities are
 * named by class-name strings rather than class references, and nothing is kept between calls:
 * every call builds a new popup.
 */
package com.jallanex.MengTai.Utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "more" menu of the title bars: a small list under the anchor leading to the home page,
 * the messages and the personal page.
 */
public final class PopupwindowCustomized {

    /** Tab tags MainActivity.onNewIntent switches to. */
    private static final String MAIN_ACTIVITY = "com.jallanex.MengTai.MainActivity";
    /**
     * The message screen is started directly by class name and carries no tag.
     */
    private static final String MESSAGE_ACTIVITY = "com.jallanex.MengTai.UI.MyPage.Activity.MessageActivity";
    /**
     * Both tags are passed unchanged as the "tag" extra; one is a full class name and the other a
     * bare name.
     */
    private static final String TAG_HOME = "com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment";
    private static final String TAG_MINE = "MyPageFragment";

    private PopupwindowCustomized() {
    }

    public static void showPopupWindow(final Activity activity, View anchor) {
        // A finishing activity is skipped because showing a window for it can fail.
        if (activity == null || anchor == null || activity.isFinishing()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xEE333333);
        background.setCornerRadius(4 * density);
        list.setBackground(background);
        int padding = (int) (4 * density);
        list.setPadding(0, padding, 0, padding);

        // The popup wraps its content and is focusable, so it takes key and touch focus while
        // open.
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background, together with outside touchable, lets a touch outside the
        // popup dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);

        addItem(activity, list, popup, "首页", mainIntent(activity, TAG_HOME));
        addItem(activity, list, popup, "消息", new Intent().setClassName(activity, MESSAGE_ACTIVITY));
        addItem(activity, list, popup, "我的", mainIntent(activity, TAG_MINE));

        // Gravity.END lines the popup's end edge up with the anchor's end edge, right under the
        // anchor.
        popup.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainActivity and hands
     * it this intent through onNewIntent instead of creating a new instance.
     */
    private static Intent mainIntent(Activity activity, String tag) {
        return new Intent().setClassName(activity, MAIN_ACTIVITY)
                .putExtra("tag", tag)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    private static void addItem(final Activity activity, LinearLayout list, final PopupWindow popup,
                                String text, final Intent intent) {
        float density = activity.getResources().getDisplayMetrics().density;
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setGravity(Gravity.CENTER_VERTICAL);
        // A right padding wider than the left widens the wrapped popup; each row fills that width.
        item.setPadding((int) (20 * density), 0, (int) (28 * density), 0);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the new activity starts, so it is not left attached to
                // the activity being covered.
                popup.dismiss();
                activity.startActivity(intent);
            }
        });
        // Each row is 44 dp tall; for example, 132 px at density 3.
        list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
    }
}
