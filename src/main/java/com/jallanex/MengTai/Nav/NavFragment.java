/*
 * Hosts the bottom tab bar: five NavigationButton views, each tied to a content fragment class,
 * whose fragments are swapped in and out of a container owned by the hosting screen. A host calls
 * setup with its context, FragmentManager and container id. setup clears other fragments from that
 * manager and selects the shop tab. Later clicks, or switchTab by index, go through the private
 * switchTab. It sends the cart and my tabs to login when no user is logged in, and notifies the
 * TabSelectedListener when the current tab is tapped again. Otherwise it detaches the old tab's
 * fragment and attaches or creates the new one, recording the shown tab in currentButton.
 */
package com.jallanex.MengTai.Nav;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.CategoryPage.Fragment.CategoryPageFragment;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Fragment.MyPageFragment;
import com.jallanex.MengTai.UI.ShopCarPage.Fragment.ShopCarPageFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.MengTai.UI.StorePage.Fragment.StorePageFragment;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.BorderShape;
import com.jallanex.SDK.event.TitleHolder;

import java.util.List;

public class NavFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.nav_item_shop)
    NavigationButton nav_item_shop;
    @BindView(R.id.nav_item_category)
    NavigationButton nav_item_category;
    @BindView(R.id.nav_item_store)
    NavigationButton nav_item_store;
    @BindView(R.id.nav_item_take_out_food)
    NavigationButton nav_item_take_out_food;
    @BindView(R.id.nav_item_my)
    NavigationButton nav_item_my;
    /**
     * The four fields below are set only by setup and stay null or zero until then; checkLogin and
     * swapFragment depend on them.
     */
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private TabSelectedListener tabListener;
    /**
     * Tab whose fragment is attached now; null until the first switch, used to detach the previous
     * fragment and to detect a repeat tap.
     */
    private NavigationButton currentButton;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The background layers the divider shape, colored from list_divider_color, over a solid
        // light fill; BorderShape gets a RectF whose only nonzero side is the top.
        ShapeDrawable divider = new ShapeDrawable(new BorderShape(new RectF(0, 1, 0, 0)));
        divider.getPaint().setColor(getResources().getColor(R.color.list_divider_color));
        Drawable topDetail = new LayerDrawable(new Drawable[]{new ColorDrawable(Color.parseColor("#f9f9f9")), divider});
        view.setBackgroundDrawable(topDetail);


        // Each button gets its icon, its title and the fragment class it will create on first
        // selection; the class name also becomes the fragment tag.
        nav_item_shop.setup(R.drawable.tab_icon_shop, R.string.main_tab_name_shop, ShopPageFragment.class);
        nav_item_category.setup(R.drawable.tab_icon_category, R.string.main_tab_name_category, CategoryPageFragment.class);
        nav_item_store.setup(R.drawable.tab_icon_store, R.string.main_tab_name_store, StorePageFragment.class);
        nav_item_take_out_food.setup(R.drawable.tab_icon_shop_car, R.string.main_tab_name_shop_car, ShopCarPageFragment.class);
        nav_item_my.setup(R.drawable.tab_icon_me, R.string.main_tab_name_me, MyPageFragment.class);
    }

    @OnClick({R.id.nav_item_store, R.id.nav_item_shop, R.id.nav_item_my, R.id.nav_item_take_out_food, R.id.nav_item_category})
    public void onClick(View v) {
        // Only NavigationButton clicks switch tabs; the store tab additionally posts a TitleHolder
        // event on the default EventBus after the switch.
        if (v instanceof NavigationButton) {
            NavigationButton nav = (NavigationButton) v;
            switchTab(nav);
            if (v.getId() == R.id.nav_item_store) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TitleHolder("定位刷新"));
            }
        }
    }

    /**
     * Must run after the views are bound and before any tab switch, since swapFragment uses the
     * manager and container id stored here.
     */
    public void setup(Context context, FragmentManager fragmentManager, int containerId, TabSelectedListener tabSelectedListener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.tabListener = tabSelectedListener;
        // Committed synchronously, so the removals are done before the shop fragment is added
        // below.
        detachOtherFragments();
        switchTab(nav_item_shop);
    }

    /**
     * Maps 0 to shop, 1 to category, 3 to store, 4 to the cart tab and 5 to my; any other index
     * leaves the selection as it is.
     */
    public void switchTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
                switchTab(nav_item_shop);
                break;
            case 1:
                switchTab(nav_item_category);
                break;
            case 3:
                switchTab(nav_item_store);
                break;
            case 4:
                switchTab(nav_item_take_out_food);
                break;
            case 5:
                switchTab(nav_item_my);
                break;
        }
    }

    // Drops every fragment already in the manager except this one
    private void detachOtherFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Nothing to do when the manager holds no fragments.
        if (transaction == null || fragments == null || fragments.size() == 0) {
            return;
        }
        // Tracks whether any remove was queued, so the transaction is committed only when it
        // changes something; a manager holding just this fragment commits nothing.
        boolean doCommit = false;
        for (Fragment fragment : fragments) {
            if (fragment != this) {
                transaction.remove(fragment);
                doCommit = true;
            }
        }
        if (doCommit && transaction != null) {
            transaction.commitNow();
        }
    }

    private void switchTab(NavigationButton nav) {
        // The cart and my tabs need a login: when checkLogin has opened the login screen, the
        // switch is abandoned and the old tab stays selected.
        if ((nav.getId() == nav_item_my.getId() || nav.getId() == nav_item_take_out_food.getId()) && checkLogin(nav.getId())) {
            return;
        }

        NavigationButton oldNavigationButton = null;
        if (currentButton != null) {
            oldNavigationButton = currentButton;
            // Tapping the shown tab again only notifies the listener; this is the only path that
            // calls notifyTabSelected.
            if (oldNavigationButton == nav) {
                notifyTabSelected(oldNavigationButton);
                return;
            }
            oldNavigationButton.setSelected(false);
        }

        nav.setSelected(true);
        swapFragment(oldNavigationButton, nav);
        // Recorded after the swap so the next switch detaches this tab's fragment.
        currentButton = nav;
    }

    /**
     * Returns true when no user is logged in, after starting UserLoginActivity with an isFromMain
     * extra holding the TAG of the tab's fragment, so the caller stops the switch.
     */
    private boolean checkLogin(int id) {
        if (!LocalStore.isLogin()) {
            // 去登录
            Intent intent = new Intent(context, UserLoginActivity.class);
            if (id == nav_item_my.getId()) {
                intent.putExtra("isFromMain", MyPageFragment.TAG);
            } else if (id == nav_item_take_out_food.getId()) {
                intent.putExtra("isFromMain", ShopCarPageFragment.TAG);
            }
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Detaching keeps the old fragment in the manager, so reselecting its tab reattaches the same
     * instance instead of recreating it.
     */
    private void swapFragment(NavigationButton oldNavigationButton, NavigationButton newNavigationButton) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (oldNavigationButton != null) {
            if (oldNavigationButton.getFragment() != null) {
                transaction.detach(oldNavigationButton.getFragment());
            }
        }

        if (newNavigationButton != null) {
            // First selection: the fragment is built from the button's class by name, added under
            // the class-name tag and cached on the button.
            if (newNavigationButton.getFragment() == null) {
                Fragment fragment = Fragment.instantiate(context, newNavigationButton.getClx().getName(), null);
                transaction.add(containerId, fragment, newNavigationButton.getTag());
                newNavigationButton.setFragment(fragment);
            } else {
                transaction.attach(newNavigationButton.getFragment());
            }
        }

        // commit is asynchronous; the change applies on a later pass of the main thread.
        transaction.commit();

    }

    /**
     * The listener is optional; with a null tabListener, repeat taps have no effect.
     */
    private void notifyTabSelected(NavigationButton newNavigationButton) {
        if (tabListener != null) {
            tabListener.onTabSelected(newNavigationButton);
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * The interface Tab selected listener.
     */
    public interface TabSelectedListener {
        /**
         * On tab selected.
         *
         * @param tab the tab
         */
        void onTabSelected(NavigationButton tab);
    }

    /**
     * Set take out count
     *
     * @param count
     */
    public void updateCartCount(int count) {
        // Delegates to the cart tab's badge; counts of zero or below hide it.
        nav_item_take_out_food.setBadgeCount(count);
    }
}
