/*
 * Binds the five tab buttons of a NavFragment from its inflated view and routes their clicks to
 * NavFragment.onClick. For each id, the constructor finds the view and casts it to
 * NavigationButton. It stores the view on the target and keeps its own reference so unbind can
 * later remove the listener. unbind clears both the target's fields and the listeners, and may run
 * only once.
 */
package com.jallanex.MengTai.Nav;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class NavFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private NavFragment target;

  /**
   * The View fields hold each bound view so unbind can detach its listener after the target's
   * fields are cleared.
   */
  private View navItemShopView;

  private View navItemCategoryView;

  private View navItemStoreView;

  private View navItemTakeOutFoodView;

  private View navItemMyView;

  @UiThread
  public NavFragment_ViewBinding(final NavFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and castView throws when the
    // view is not a NavigationButton; the description string names the field for that error.
    view = Utils.findRequiredView(source, R.id.nav_item_shop, "field 'nav_item_shop' and method 'onClick'");
    target.nav_item_shop = Utils.castView(view, R.id.nav_item_shop, "field 'nav_item_shop'", NavigationButton.class);
    navItemShopView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which hands
    // the view to the fragment's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_category, "field 'nav_item_category' and method 'onClick'");
    target.nav_item_category = Utils.castView(view, R.id.nav_item_category, "field 'nav_item_category'", NavigationButton.class);
    navItemCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_store, "field 'nav_item_store' and method 'onClick'");
    target.nav_item_store = Utils.castView(view, R.id.nav_item_store, "field 'nav_item_store'", NavigationButton.class);
    navItemStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_take_out_food, "field 'nav_item_take_out_food' and method 'onClick'");
    target.nav_item_take_out_food = Utils.castView(view, R.id.nav_item_take_out_food, "field 'nav_item_take_out_food'", NavigationButton.class);
    navItemTakeOutFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_my, "field 'nav_item_my' and method 'onClick'");
    target.nav_item_my = Utils.castView(view, R.id.nav_item_my, "field 'nav_item_my'", NavigationButton.class);
    navItemMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavFragment target = this.target;
    // A second unbind fails fast rather than dereferencing the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_item_shop = null;
    target.nav_item_category = null;
    target.nav_item_store = null;
    target.nav_item_take_out_food = null;
    target.nav_item_my = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    navItemShopView.setOnClickListener(null);
    navItemShopView = null;
    navItemCategoryView.setOnClickListener(null);
    navItemCategoryView = null;
    navItemStoreView.setOnClickListener(null);
    navItemStoreView = null;
    navItemTakeOutFoodView.setOnClickListener(null);
    navItemTakeOutFoodView = null;
    navItemMyView.setOnClickListener(null);
    navItemMyView = null;
  }
}
