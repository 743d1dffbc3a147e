package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.TreeMap;

import com.jallanex.MengTai.UI.CategoryPage.Activity.CategoryListActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.CategoryPage.Activity.GoodListActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchListActivity;
import com.jallanex.MengTai.Utils.SearchHistoryUtils;

/**
 * The category and search jobs, run against the in-process stand-in server. The screen
 * is tall so that the lists lay out all their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SearchJobsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static boolean shows(AppRunner app, String text) {
        return app.texts().contains(text);
    }

    /** The given text of each row of a list, in the order of the list. */
    private static List<String> rows(AppRunner app, String listId, String textId) {
        RecyclerView list = app.view(listId);
        TreeMap<Integer, String> rows = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id(app, textId));
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (t != null && position != RecyclerView.NO_POSITION) {
                rows.put(position, t.getText().toString());
            }
        }
        return new ArrayList<>(rows.values());
    }

    /** The product names of the search results, in list order. */
    private static List<String> titles(AppRunner app) {
        return rows(app, "rv_store_home_all", "tv_store_all_linear_title");
    }

    private static int id(AppRunner app, String name) {
        return app.current().getResources().getIdentifier(name, "id", app.current().getPackageName());
    }

    /** The content of the popup window the screen opened last. */
    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        return popup.getContentView();
    }

    /** Taps the view in the popup that shows the text, or the row around it that takes the tap. */
    private static void tap(AppRunner app, String text) {
        Steps.clickText(app, popup(), text);
    }

    /** Whether the stores show (at least 6 of the 8), their "¥95/人" averages cheapest first. */
    private static boolean cheapestFirst(List<String> averages) {
        for (int i = 1; i < averages.size(); i++) {
            if (Integer.parseInt(averages.get(i - 1).replaceAll("[^0-9]", ""))
                    > Integer.parseInt(averages.get(i).replaceAll("[^0-9]", ""))) {
                return false;
            }
        }
        return averages.size() >= 6;
    }

    /** The apple category's product list (C111) with its filter panel open. */
    private static AppRunner appleFilter() {
        AppRunner app = new AppRunner();
        Intent intent = intent(GoodListActivity.class);
        intent.putExtra("categoryUuid", "C111");
        app.start(GoodListActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果") && shows(app, "阿克苏冰糖心苹果"), 5000));
        app.click("tv_goods_list_screen");
        return app;
    }

    private static Intent productSearchOfFreshFood() {
        // As ActionClickUtil P_L_C_0 opens it: the products of a category (食品生鲜).
        Intent intent = intent(SearchListActivity.class);
        intent.putExtra("categoryUuid", "C1");
        return intent;
    }

    // The category tab lists the first-level categories and the chosen one's sub-categories.
    @Test
    public void categoryTabShowsTheCategoryTree() {
        AppRunner app = new AppRunner();
        app.start(MainActivity.class, intent(MainActivity.class));
        app.click("nav_item_category");
        assertTrue(app.until(() -> shows(app, "食品生鲜"), 5000));
        assertTrue(app.until(() -> shows(app, "新鲜水果") && shows(app, "苹果"), 5000));
    }

    // A sub-category opens its product list, which can be sorted by price.
    @Test
    public void categoryProductListShowsAndSortsTheCategorysProducts() {
        AppRunner app = new AppRunner();
        Intent intent = intent(GoodListActivity.class);
        intent.putExtra("categoryUuid", "C111");
        app.start(GoodListActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果") && shows(app, "阿克苏冰糖心苹果"), 5000));
        assertFalse(shows(app, "赣南脐橙"));
        app.click("tv_goods_list_price");
        app.settle(1500);
        assertTrue(shows(app, "烟台红富士苹果"));
    }

    // A brand ticked and unticked again in the filter panel leaves the products unfiltered.
    @Test
    public void categoryProductFilterWithTheBrandUntickedShowsAllProducts() {
        AppRunner app = appleFilter();
        tap(app, "果园鲜生");
        tap(app, "果园鲜生");
        popup().findViewById(id(app, "tv_store_all_condition_confirm")).performClick();
        app.settle(1500);
        assertTrue(shows(app, "烟台红富士苹果") && shows(app, "阿克苏冰糖心苹果"));
    }

    // A brand and an attribute value ticked together narrow the products by both.
    @Test
    public void categoryProductFilterByBrandAndAttributeShowsTheMatchingProduct() {
        AppRunner app = appleFilter();
        tap(app, "果园鲜生");
        tap(app, "3kg");
        popup().findViewById(id(app, "tv_store_all_condition_confirm")).performClick();
        app.settle(1500);
        assertTrue(shows(app, "阿克苏冰糖心苹果") && !shows(app, "烟台红富士苹果"));
    }

    // The category product list of CategoryListActivity.
    @Test
    public void categoryListShowsTheCategorysProducts() {
        AppRunner app = new AppRunner();
        Intent intent = intent(CategoryListActivity.class);
        intent.putExtra("mtitle", "柑橘橙柚");
        intent.putExtra("categoryUuid", "C112");
        app.start(CategoryListActivity.class, intent);
        assertTrue(shows(app, "柑橘橙柚"));
        assertTrue(app.until(() -> shows(app, "赣南脐橙") && shows(app, "琯溪蜜柚"), 5000));
    }

    // Hot words, suggestions while typing, then the product results of the keyword.
    @Test
    public void searchShowsHotWordsSuggestionsAndProductResults() {
        AppRunner app = new AppRunner();
        app.start(SearchActivity.class, intent(SearchActivity.class));
        assertTrue(app.until(() -> shows(app, "坚果") && shows(app, "洗发水"), 5000));
        app.type("et_search", "苹果");
        // Suggestions are asked 500 ms after typing stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(app.until(() -> Steps.showsPart(app, "冰糖心"), 5000));
        app.click("tv_search_search");
        assertTrue(app.current() instanceof SearchListActivity);
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果") && shows(app, "阿克苏冰糖心苹果"), 5000));
        assertFalse(shows(app, "蚕丝补水面膜"));
    }

    // The searched words are kept on the device, newest first, and cleared when the user asks.
    @Test
    public void searchHistoryIsKeptAndCleared() {
        AppRunner app = new AppRunner();
        app.start(SearchActivity.class, intent(SearchActivity.class));
        app.type("et_search", "曲奇");
        app.click("tv_search_search");
        AppRunner second = new AppRunner();
        second.start(SearchActivity.class, intent(SearchActivity.class));
        second.type("et_search", "脐橙");
        second.click("tv_search_search");
        List<String> kept = SearchHistoryUtils.loadSearchKeys(RuntimeEnvironment.getApplication(), 0);
        assertEquals("脐橙", kept.get(0));
        assertTrue(kept.contains("曲奇"));

        AppRunner again = new AppRunner();
        again.start(SearchActivity.class, intent(SearchActivity.class));
        assertTrue(shows(again, "曲奇") && shows(again, "脐橙"));
        again.click("iv_search_history_delete");
        assertFalse(shows(again, "曲奇"));
        assertEquals(0, SearchHistoryUtils.loadSearchKeys(RuntimeEnvironment.getApplication(), 0).size());
    }

    // The price tab sorts the results by price, cheapest first, then dearest first on a second
    // tap; the sort popup's "new first" shows the newest products first.
    @Test
    public void productResultsFollowTheChosenSort() {
        AppRunner app = new AppRunner();
        app.start(SearchListActivity.class, productSearchOfFreshFood());
        List<String> byPrice = Arrays.asList("琯溪蜜柚", "黄油曲奇饼干", "烟台红富士苹果", "赣南脐橙",
                "阿克苏冰糖心苹果", "每日坚果混合装");
        assertTrue(app.until(() -> titles(app).size() == 6, 5000));
        app.click("tv_store_all_search_price");
        assertTrue(app.until(() -> byPrice.equals(titles(app)), 5000));
        app.click("tv_store_all_search_price");
        List<String> dearestFirst = new ArrayList<>(byPrice);
        Collections.reverse(dearestFirst);
        assertTrue(app.until(() -> dearestFirst.equals(titles(app)), 5000));

        app.click("tv_store_all_search_all");
        tap(app, "新品优先");
        assertTrue(app.until(() -> Arrays.asList("黄油曲奇饼干", "每日坚果混合装", "琯溪蜜柚", "赣南脐橙",
                "阿克苏冰糖心苹果", "烟台红富士苹果").equals(titles(app)), 5000));
        assertTrue(shows(app, "新品"));
    }

    // The filter panel narrows the results to the brands left chosen (all are chosen at first;
    // a tap takes one out), then to the typed price range as well.
    @Test
    public void productResultsFollowTheChosenFilter() {
        AppRunner app = new AppRunner();
        app.start(SearchListActivity.class, productSearchOfFreshFood());
        assertTrue(app.until(() -> titles(app).size() == 6, 5000));
        app.click("tv_store_all_search_condition");
        tap(app, "果园鲜生");
        popup().findViewById(id(app, "tv_store_all_condition_confirm")).performClick();
        assertTrue(app.until(() -> Arrays.asList("每日坚果混合装", "黄油曲奇饼干")
                .equals(titles(app)), 5000));

        app.click("tv_store_all_search_condition");
        ((EditText) popup().findViewById(id(app, "et_store_all_condition_min"))).setText("30");
        ((EditText) popup().findViewById(id(app, "et_store_all_condition_max"))).setText("40");
        popup().findViewById(id(app, "tv_store_all_condition_confirm")).performClick();
        assertTrue(app.until(() -> Arrays.asList("黄油曲奇饼干")
                .equals(titles(app)), 5000));
    }

    // A result's cart button adds one to a signed-in customer's cart; signed out it opens the
    // login screen instead.
    @Test
    public void quickAddFromTheResultsNeedsASignIn() {
        AppRunner app = new AppRunner();
        app.start(SearchListActivity.class, productSearchOfFreshFood());
        assertTrue(app.until(() -> titles(app).size() == 6, 5000));
        firstCartButton(app).performClick();
        app.settle(800);
        assertTrue(app.current() instanceof UserLoginActivity);

        AppRunner signedIn = new AppRunner();
        AccountJobsTest.signIn(signedIn, "13700010001", "abc12345");
        signedIn.start(SearchListActivity.class, productSearchOfFreshFood());
        assertTrue(signedIn.until(() -> titles(signedIn).size() == 6, 5000));
        firstCartButton(signedIn).performClick();
        assertTrue(signedIn.until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(AccountJobsTest.call(signedIn, "getCart", new HashMap<>()).contains("烟台红富士苹果"));
    }

    private static View firstCartButton(AppRunner app) {
        RecyclerView list = app.view("rv_store_home_all");
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id(app, "iv_store_all_linear_cart"));
    }

    // The online-shop tab lists the shops that match the keyword.
    @Test
    public void shopSearchListsMatchingShops() {
        AppRunner app = new AppRunner();
        Intent intent = intent(SearchListActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("searchKey", "鲜果");
        app.start(SearchListActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "鲜果优选旗舰店"), 5000));
        assertFalse(shows(app, "水润美妆专营店"));
    }

    // The store tab lists the O2O stores.
    @Test
    public void storeSearchListsO2oStores() {
        AppRunner app = new AppRunner();
        Intent intent = intent(SearchListActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("searchKey", "");
        app.start(SearchListActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "老北京涮肉"), 5000));
    }

    // The store tab's sort, area and category choices reorder and narrow the stores shown;
    // each choice keeps the others.
    @Test
    public void storeSearchFollowsTheChosenSortAreaAndCategory() {
        AppRunner app = new AppRunner();
        Intent intent = intent(SearchListActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("searchKey", "");
        app.start(SearchListActivity.class, intent);
        assertTrue(app.until(() -> rows(app, "rv_search_store", "tv_search_store_title").size() >= 6, 5000));
        app.click("tv_search_store_smart");
        tap(app, "人均最低");
        assertTrue(app.until(() -> cheapestFirst(rows(app, "rv_search_store", "tv_search_store_average")), 5000));
        assertEquals("洁净干洗", rows(app, "rv_search_store", "tv_search_store_title").get(0));

        app.click("fl_search_store_sale");
        tap(app, "朝阳区");
        tap(app, "望京");
        assertTrue(app.until(() -> Arrays.asList("洁净干洗", "悦享SPA")
                .equals(rows(app, "rv_search_store", "tv_search_store_title")), 5000));

        app.click("tv_search_store_sort");
        tap(app, "休闲娱乐");
        tap(app, "足疗按摩");
        assertTrue(app.until(() -> Arrays.asList("悦享SPA").equals(rows(app, "rv_search_store", "tv_search_store_title")), 5000));
        assertTrue(shows(app, "望京") && shows(app, "足疗按摩"));
    }
}
