/*
 * Runs CategoryFrontPresenter against the server that AppRunner starts once for the class. An
 * anonymous CategoryView records whatever the presenter hands it. The test asks for the front
 * categories, waits for either categories or a toast, then requires no toast and a tree of more
 * than one top entry whose first has a name and children.
 */
package com.jallanex.MengTai.presenter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jallanex.MengTai.AppRunner;
import com.jallanex.MengTai.Model.Category.CategoryModel;
import com.jallanex.MengTai.presenter.cart.CategoryFrontPresenter;
import com.jallanex.MengTai.view.CategoryView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A presenter of the data layer as the app joins it: request, parse and hand-over to its view. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void categoryPresenterLoadsTheServersCategoryTreeIntoItsView() {
        // One-element arrays let the anonymous view, which can only touch effectively final
        // locals, pass the categories and toast text back to the test.
        final CategoryModel[][] shown = new CategoryModel[1][];
        final String[] toast = new String[1];
        CategoryFrontPresenter presenter = new CategoryFrontPresenter();
        presenter.attachView(new CategoryView() {
            @Override
            public void showCategories(CategoryModel[] models) {
                shown[0] = models;
            }

            @Override
            public Context getViewContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public void showToast(String info) {
                toast[0] = info;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
        presenter.loadFrontCategories();
        // The wait ends on either outcome, so a failed load stops it early and fails the toast
        // assertion below instead of timing out.
        new AppRunner().until(() -> shown[0] != null || toast[0] != null, 10000);

        assertNull(toast[0]);
        assertNotNull(shown[0]);
        assertTrue(shown[0].length > 1);
        CategoryModel first = shown[0][0];
        assertNotNull(first.getCategoryName());
        assertTrue(first.getSubCategoryList().length > 0);
    }
}
