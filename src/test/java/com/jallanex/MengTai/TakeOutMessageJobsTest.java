/*
 * Robolectric tests that drive the take-out screens and the message-centre screens through
 * AppRunner, starting each activity from an explicit Intent and finding views by their resource-id
 * names. The helpers work together: id turns a name into a resource id at run time, all and find
 * collect the visible views carrying that id, and decor supplies the root of whichever activity is
 * in front. The message tests call signIn first so the server holds a customer with unread
 * messages. Because those counts arrive asynchronously, the message tests poll with until rather
 * than asserting right after the first frames.
 */
package com.jallanex.MengTai;

import static com.jallanex.MengTai.Steps.frames;
import static com.jallanex.MengTai.Steps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.jallanex.MengTai.UI.MyPage.Activity.MessageActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.MessageDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.UI.TakeOut.Activity.ReportTakeOutShopActivity;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.MengTai.UI.TakeOut.Activity.TakeOutActivity;
import com.jallanex.MengTai.UI.TakeOut.Activity.TakeOutCategoryActivity;
import com.jallanex.MengTai.UI.TakeOut.Activity.TakeOutOrderActivity;

/**
 * The take-out jobs and the message jobs. Nothing in the app starts the
 * take-out screens: they run from an Intent, as their manifest entries let Android deliver it.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeOutMessageJobsTest {

    @BeforeClass
    public static void server() {
        // Runs once for the whole class, before any test; each test makes its own AppRunner but
        // they all share this server.
        AppRunner.startServer();
    }

    static Intent intent(Class<? extends Activity> type) {
        // An explicit Intent on the application context, so a screen can be started with no
        // calling activity.
        return new Intent(RuntimeEnvironment.application, type);
    }

    static int id(String name) {
        // The name is resolved in the app's own package at run time; getIdentifier returns 0 when
        // no id of that name exists.
        return RuntimeEnvironment.application.getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.application.getPackageName());
    }

    /** Views with the given id under root, in layout order, visible ones only. */
    static List<View> all(View root, String idName) {
        // The list is filled in depth-first pre-order, so index 0 is the first matching view in
        // layout order, usually the first row of a list.
        List<View> out = new ArrayList<>();
        find(root, id(idName), out);
        return out;
    }

    private static void find(View v, int id, List<View> out) {
        // A view that is not VISIBLE prunes its whole subtree, so views inside hidden pages,
        // popups or rows are never returned.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        // Only a ViewGroup has children, so the recursion stops at leaf views.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), id, out);
            }
        }
    }

    static View decor(AppRunner app) {
        // Read from app.current() on every call, so after a click opens a new activity the lookups
        // see the new screen.
        return app.current().getWindow().getDecorView();
    }

    @Test
    public void browseTakeOutShopsByCategory() {
        AppRunner app = new AppRunner();
        app.start(TakeOutCategoryActivity.class, intent(TakeOutCategoryActivity.class));
        // Lets layout run so the RecyclerViews bind their rows before any text or view is read.
        frames(app);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("小吃") && texts.contains("甜点"));
        RecyclerView tagGrid = app.view("rv_take_out_category_category");
        // Six tag rows come back from the server for this category screen.
        assertEquals(6, tagGrid.getAdapter().getItemCount());

        // Tapping a tag selects it alone.
        List<View> tags = all(decor(app), "tv_take_out_category_tag");
        // Index 2 is used so that the tapped tag is not the first one, which can then be checked
        // as unselected.
        tags.get(2).performClick();
        frames(app);
        // The list is collected again because rows can be rebound after the click, leaving the old
        // references stale.
        tags = all(decor(app), "tv_take_out_category_tag");
        assertTrue(tags.get(2).isSelected());
        assertTrue(!tags.get(0).isSelected());

        // The category tab opens its popup behind a mask; the mask closes it.
        View mask = app.view("mask_take_out_category");
        // The mask is fetched before the popup opens, so both assertions read the same view
        // instance.
        app.click("tv_take_out_category_category");
        assertEquals(View.VISIBLE, mask.getVisibility());
        app.click("mask_take_out_category");
        assertEquals(View.GONE, mask.getVisibility());

        // The "smart" tab opens the condition popup the same way.
        app.click("tv_take_out_category_smart");
        assertEquals(View.VISIBLE, mask.getVisibility());
        // Picking a condition inside the popup closes it just as a tap on the mask does.
        app.click("tv_take_out_category_sale");
        assertEquals(View.GONE, mask.getVisibility());
    }

    @Test
    public void pickItemsFromTheMenuCountsThemInTheCartBadge() {
        AppRunner app = new AppRunner();
        app.start(TakeOutActivity.class, intent(TakeOutActivity.class));
        frames(app);
        TextView badge = app.view("tv_check_stand_badge");

        // One add button per visible menu row; at least two rows are needed so that two different
        // items can be counted.
        List<View> adds = all(decor(app), "iv_take_out_product_add");
        assertTrue("menu rows shown", adds.size() >= 2);
        adds.get(0).performClick();
        adds.get(0).performClick();
        adds.get(1).performClick();
        frames(app);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Two taps on the first row plus one on the second give 2 + 1 = 3 on the badge, and 2 on
        // the first row's own counter.
        assertEquals("3", badge.getText().toString());
        TextView num = (TextView) all(decor(app), "tv_take_out_product_num").get(0);
        assertEquals("2", num.getText().toString());

        // Taking the items off again hides the badge.
        List<View> subs = all(decor(app), "iv_take_out_product_sub");
        subs.get(0).performClick();
        subs.get(0).performClick();
        // Collected again because a row whose count has dropped to zero may hide its minus button,
        // which find then skips, so index 0 can move to the next row.
        subs = all(decor(app), "iv_take_out_product_sub");
        subs.get(0).performClick();
        frames(app);
        // 3 − 2 − 1 leaves 0 items, and at zero the badge is hidden rather than showing "0".
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void readTheShopsCommentsByTag() {
        AppRunner app = new AppRunner();
        app.start(TakeOutActivity.class, intent(TakeOutActivity.class));
        frames(app);
        ViewPager pager = app.view("vp_take_out");
        // Page 1 of the pager is the comments page; the cart bar is hidden while it is shown.
        pager.setCurrentItem(1);
        frames(app);
        assertEquals(View.GONE, app.view("ll_check_stand").getVisibility());

        List<View> tags = all(decor(app), "tv_take_out_comment_tag");
        List<String> names = new ArrayList<>();
        for (View t : tags) {
            names.add(((TextView) t).getText().toString());
        }
        // Each tag label carries its comment count from the server; the first tag starts out
        // selected.
        assertTrue(names.toString(), names.contains("全部(86)") && names.contains("中评(1)"));
        assertTrue(tags.get(0).isSelected());
        RecyclerView tagList = app.view("rv_take_out_comment_tag");
        // The tap goes to the RecyclerView's third child, the row that holds the third tag.
        tagList.getChildAt(2).performClick();
        frames(app);
        tags = all(decor(app), "tv_take_out_comment_tag");
        assertTrue(tags.get(2).isSelected());
        assertTrue(!tags.get(0).isSelected());
        RecyclerView list = app.view("rv_take_out_comment_list");
        // The comment list is refilled for the chosen tag and must not come back empty.
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void confirmATakeOutOrderFromTheCartBar() {
        AppRunner app = new AppRunner();
        app.start(TakeOutActivity.class, intent(TakeOutActivity.class));
        frames(app);
        // The pay button of the cart bar starts the order screen even with an empty cart.
        app.click("tv_check_stand_pay");
        assertTrue(app.current() instanceof TakeOutOrderActivity);

        // The delivery switch tells its new state.
        app.view("cs_take_out_order").performClick();
        frames(app);
        // The toast text is read after each toggle, so the two clicks check both the on and the
        // off state.
        assertEquals("选中", ShadowToast.getTextOfLatestToast());
        app.view("cs_take_out_order").performClick();
        frames(app);
        assertEquals("未选中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportTheShopWithPhotoSlots() {
        AppRunner app = new AppRunner();
        app.start(TakeOutActivity.class, intent(TakeOutActivity.class));
        frames(app);
        ViewPager pager = app.view("vp_take_out");
        // Page 2 of the pager is the shop-info page, which holds the report entry.
        pager.setCurrentItem(2);
        frames(app);
        app.click("ll_take_out_shop_report");
        assertTrue(app.current() instanceof ReportTakeOutShopActivity);

        RecyclerView slots = app.view("rv_take_out_report");
        // At first the only item is the add tile.
        assertEquals(1, slots.getAdapter().getItemCount());
        // The add tile adds a slot each time until three photos fill the row.
        for (int i = 0; i < 3; i++) {
            // The last child is always the add tile. Counts go 1 → 2 → 3 → 3: after the third
            // photo the row holds three photos and no add tile.
            slots.getChildAt(slots.getChildCount() - 1).performClick();
            frames(app);
        }
        assertEquals(3, slots.getAdapter().getItemCount());
        // One delete icon per photo, so three photos give three icons.
        assertEquals(3, all(slots, "iv_take_out_report_delete").size());
        // Deleting one brings the add tile back.
        all(slots, "iv_take_out_report_delete").get(0).performClick();
        frames(app);
        // After a delete the count stays 3, now two photos plus the add tile again, with two
        // delete icons.
        assertEquals(3, slots.getAdapter().getItemCount());
        assertEquals(2, all(slots, "iv_take_out_report_delete").size());
    }

    /** A new customer, signed in through the login screen; the server gives them 3 system, 2
     * promotion, 2 logistics and 2 asset messages, all unread. */
    static void signIn() throws Exception {
        // Registers a fresh account and then logs it in through the login screen, so LocalStore
        // holds that customer.
        Steps.appLogin(Steps.registered());
    }

    static String text(AppRunner app, String idName) {
        // Assumes the view with this id is a TextView; any other kind of view fails the cast.
        return ((TextView) app.view(idName)).getText().toString();
    }

    @Test
    public void messageCentreShowsTheCategoriesAndTheirUnreadBadges() throws Exception {
        signIn();
        AppRunner app = new AppRunner();
        app.start(MessageActivity.class, intent(MessageActivity.class));
        frames(app);
        // The badges fill in only after the server answers, so the test polls for up to 5000 ms.
        assertTrue(until(app, () -> app.view("tv_message_system_num").getVisibility() == View.VISIBLE, 5000));
        assertEquals("3", text(app, "tv_message_system_num"));
        assertEquals("2", text(app, "tv_message_promotion_num"));
        assertEquals("2", text(app, "tv_message_delivery_num"));
        assertEquals("2", text(app, "tv_message_money_num"));
        // The latest message of each category titles its row.
        assertTrue(until(app, () -> "系统通知".equals(text(app, "tv_message_system")), 3000));
        assertEquals("周末大促", text(app, "tv_message_promotion"));
        assertEquals("物流通知", text(app, "tv_message_delivery"));
        // The badge total is kept for the my-page icon.
        assertEquals(9, RuntimeEnvironment.getApplication().getSharedPreferences("local_store", 0).getInt("messageNum", -1));
    }

    @Test
    public void readingACategoryListsItsMessagesAndMarksThemRead() throws Exception {
        signIn();
        AppRunner app = new AppRunner();
        app.start(MessageActivity.class, intent(MessageActivity.class));
        frames(app);
        assertTrue(until(app, () -> "2".equals(text(app, "tv_message_delivery_num")), 5000));

        app.click("ll_message_delivery");
        assertTrue(app.current() instanceof MessageDetailActivity);
        RecyclerView list = app.view("rv_message_detail");
        // The detail list loads asynchronously, so the test waits for a known message before
        // counting the rows.
        assertTrue(until(app, () -> app.texts().contains("您的包裹已到达配送站"), 5000));
        assertTrue(app.texts().contains("您的包裹已由快递员揽收，请保持电话畅通"));
        assertEquals(2, list.getAdapter().getItemCount());

        // Back in the centre, the category's badge is gone; the others keep theirs.
        app.back();
        assertTrue(app.current() instanceof MessageActivity);
        assertTrue(until(app, () -> app.view("tv_message_delivery_num").getVisibility() == View.GONE, 5000));
        assertEquals("3", text(app, "tv_message_system_num"));
        // Reading the two delivery messages lowers the stored total from 9 to 7.
        assertEquals(7, RuntimeEnvironment.getApplication().getSharedPreferences("local_store", 0).getInt("messageNum", -1));
    }

    @Test
    public void onlineChatOpensTheH5ChatPageAsTheCustomer() throws Exception {
        signIn();
        AppRunner app = new AppRunner();
        app.start(MessageActivity.class, intent(MessageActivity.class));
        frames(app);
        app.view("ll_message_im").performClick();
        // getNextStartedActivity reads the Intent the click queued and does not bring up the chat
        // page, so no WebView is involved.
        Intent chat = org.robolectric.Shadows.shadowOf(app.current()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), chat.getComponent().getClassName());
        String url = chat.getStringExtra("webActionUrl");
        assertTrue(url, url.contains("easemobiIm/tab-webview-subpage-chat.html"));
        // The chat URL takes the customer's name from the user model that LocalStore keeps after
        // sign-in.
        assertTrue(url, url.contains("customerName=" + LocalStore.getUserModel().getCustomerName()));
        // The password the customer signed in with, or the default one when none was stored.
        String pw = LocalStore.getString("user_password_no_md5", "");
        // The expected value falls back to a fixed default whenever nothing is stored under that
        // key.
        assertTrue(url, url.contains("password=" + (pw.isEmpty() ? "123456" : pw)));
    }
}
