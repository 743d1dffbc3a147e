package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import com.jallanex.MengTai.UI.CategoryPage.Activity.CategoryListActivity;
import com.jallanex.MengTai.UI.CategoryPage.Activity.GoodListActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchListActivity;
import com.jallanex.MengTai.Utils.SearchHistoryUtils;

/**
 * The category and search jobs (issue 10), run against the in-process stand-in server. The screen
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

    private static boolean showsPart(AppRunner app, String part) {
        for (String t : app.texts()) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    // B1: the category tab lists the first-level categories and the chosen one's sub-categories.
    @Test
    public void categoryTabShowsTheCategoryTree() {
        AppRunner app = new AppRunner();
        app.start(MainActivity.class, intent(MainActivity.class));
        app.click("nav_item_category");
        assertTrue(app.until(() -> shows(app, "食品生鲜"), 5000));
        assertTrue(app.until(() -> shows(app, "新鲜水果") && shows(app, "苹果"), 5000));
    }

    // B2: a sub-category opens its product list, which can be sorted by price.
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

    // B3: the category product list of CategoryListActivity.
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

    // C1 + C2: hot words, suggestions while typing, then the product results of the keyword.
    @Test
    public void searchShowsHotWordsSuggestionsAndProductResults() {
        AppRunner app = new AppRunner();
        app.start(SearchActivity.class, intent(SearchActivity.class));
        assertTrue(app.until(() -> shows(app, "坚果") && shows(app, "洗发水"), 5000));
        app.type("et_search", "苹果");
        // Suggestions are asked 500 ms after typing stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(app.until(() -> showsPart(app, "冰糖心"), 5000));
        app.click("tv_search_search");
        assertTrue(app.current() instanceof SearchListActivity);
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果") && shows(app, "阿克苏冰糖心苹果"), 5000));
        assertFalse(shows(app, "蚕丝补水面膜"));
    }

    // C1: the searched words are kept on the device, newest first, and cleared when the user asks.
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

    // C3: the online-shop tab lists the shops that match the keyword.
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

    // C4: the store tab lists the O2O stores.
    @Test
    public void storeSearchListsO2oStores() {
        AppRunner app = new AppRunner();
        Intent intent = intent(SearchListActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("searchKey", "");
        app.start(SearchListActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "老北京涮肉"), 5000));
    }
}
