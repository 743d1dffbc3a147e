/*
 * Shows a two-level category browser with top-level categories in the first list and, in the
 * second, the selected category's banner and subcategories. When a category has neither, an empty
 * placeholder appears instead. initViews builds both adapters and the header click handlers, and
 * initEvents asks the presenter to load categories. The loaded categories arrive through
 * showCategories, which fills the first list and opens the first entry by default. A click on
 * another entry applies the same show-or-empty rule to that entry.
 */
package com.jallanex.MengTai.UI.CategoryPage.Fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.category.CategoryFirstAdapter;
import com.jallanex.MengTai.Adapter.category.CategoryListAdapter2;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.Category.CategoryModel;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.MessageActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.CaptureActivity;
import com.jallanex.MengTai.presenter.cart.CategoryFrontPresenter;
import com.jallanex.MengTai.view.CategoryView;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.ToastUtils;

public class CategoryPageFragment extends BaseFragment implements CategoryView {

    public static String TAG = "CategoryPageFragment";

    @BindView(R.id.rv_category_first)
    RecyclerView firstRecyclerView;
    @BindView(R.id.rv_category_second)
    RecyclerView secondRecyclerView;
    @BindView(R.id.tv_category_search_box)
    TextView tvSearchBox;
    @BindView(R.id.iv_category_message)
    ImageView ivMessage;
    @BindView(R.id.iv_category_scan)
    ImageView ivScan;
    @BindView(R.id.ll_category_empty)
    LinearLayout llEmpty;

    /**
     * Created in initViews; showCategories and the click listener use both adapters, so neither
     * may run before initViews.
     */
    private CategoryFirstAdapter firstAdapter;
    private CategoryListAdapter2 secondAdapter;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter returns whatever this gives, and initEvents casts the presenter to
     * CategoryFrontPresenter, so this return type keeps that cast valid.
     */
    protected CategoryFrontPresenter newPresenter() {
        return new CategoryFrontPresenter();
    }


    @Override
    public Context getViewContext() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initViews(View target) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        firstRecyclerView.setLayoutManager(manager);
        firstAdapter = new CategoryFirstAdapter(getActivity());
        firstAdapter.setOnCategoryClickListener(new CategoryFirstAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(RecyclerView.ViewHolder viewHolder, CategoryModel model) {
                // Redraws the whole first list on every click, not just the clicked row.
                firstAdapter.notifyDataSetChanged();
                // The placeholder appears only when the icon is null or empty and there are no
                // subcategories (null or zero-length). For example, icon "" with a null list shows
                // the placeholder, while an icon with zero subcategories still shows the banner
                // list.
                if (TextUtils.isEmpty(model.getIcon()) && (model.getSubCategoryList() == null || model.getSubCategoryList().length <= 0)) {
                    secondRecyclerView.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    secondRecyclerView.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    // The banner gets the category's icon and uuid, then the subcategory array
                    // fills the rest of the list.
                    secondAdapter.setBanner(model.getIcon(), model.getUuid());
                    secondAdapter.setCategories(model.getSubCategoryList());
                }

            }
        });
        firstRecyclerView.setAdapter(firstAdapter);

        // secondAdapter is assigned here, after the click listener above is defined; this still
        // works because the listener reads the field only when a click happens, by which time it
        // is set.
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        secondAdapter = new CategoryListAdapter2(getActivity());
        secondRecyclerView.setAdapter(secondAdapter);


        tvSearchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening messages requires a login; otherwise a toast appears and the login
                // screen opens.
                if (LocalStore.isLogin()) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    ToastUtils.showToast(getActivity(), "当前用户未登录");
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CaptureActivity.class));
            }
        });

    }

    /**
     * Starts the category load that ends in showCategories.
     */
    @Override
    protected void initEvents() {
        ((CategoryFrontPresenter) presenter).loadFrontCategories();
    }

    @Override
    public void showCategories(CategoryModel[] models) {
        // A null array leaves both lists untouched. An empty array clears the first list but
        // returns early, so the second list and the placeholder keep their previous state.
        if (models != null) {
            firstAdapter.setCategories(models);
            if (models.length == 0) {
                return;
            }
            // Uses the same rule as the click handler, applied to the first category, so it is
            // shown without a click.
            if (TextUtils.isEmpty(models[0].getIcon()) && (models[0].getSubCategoryList() == null || models[0].getSubCategoryList().length <= 0)) {
                secondRecyclerView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                secondRecyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                secondAdapter.setBanner(models[0].getIcon(), models[0].getUuid());
                secondAdapter.setCategories(models[0].getSubCategoryList());
            }
        }
    }

    /**
     * Casts the host to MainActivity, so hosting this fragment in any other activity throws a
     * ClassCastException here and in hideLoading.
     */
    @Override
    public void showLoading() {
        ((MainActivity) getActivity()).showProgressBar();
    }

    @Override
    public void hideLoading() {
        ((MainActivity) getActivity()).dismissDialog();
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.showToast(getActivity(), toast);
    }
}
