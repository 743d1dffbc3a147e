/*
 * Shows a screen with a wrapping tag list, a divided result list, and a header row whose sort and
 * smart labels each open a drop-down popup below an anchor view. Each opening tap inflates a fresh
 * popup layout, fills its lists with new adapters, and passes it to showPopup, which stores the
 * window in popupWindow. The click handlers share popupWindow and the sortMode flag to decide
 * whether a tap opens a popup, swaps one popup for the other, or only closes the open one. A mask
 * view is shown while a popup is up and hidden by the popup's dismiss listener.
 */
package com.jallanex.MengTai.UI.TakeOut.Activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jallanex.MengTai.Adapter.Image.CategoryFirstAdapter;
import com.jallanex.MengTai.Adapter.Image.CategorySecondAdapter;
import com.jallanex.MengTai.Adapter.Image.ConditionAdapter;
import com.jallanex.MengTai.Adapter.Image.TagAdapter;
import com.jallanex.MengTai.Adapter.category.PromotionAdapter;

public class TakeOutCategoryActivity extends AppCompatActivity {
    @BindView(R.id.iv_take_out_category_back)
    ImageView ivBack;
    @BindView(R.id.tv_take_out_category_location)
    TextView tvLocation;
    @BindView(R.id.iv_take_out_category_search)
    ImageView ivSearch;
    @BindView(R.id.rv_take_out_category_category)
    RecyclerView tagRecyclerView;
    @BindView(R.id.tv_take_out_category_category)
    TextView tvSort;
    @BindView(R.id.iv_take_out_category_category)
    ImageView ivSort;
    @BindView(R.id.ll_take_out_category_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_take_out_category_sale)
    TextView tvSale;
    @BindView(R.id.tv_take_out_category_smart)
    TextView tvSmart;
    @BindView(R.id.iv_take_out_category_smart)
    ImageView ivSmart;
    @BindView(R.id.rv_take_out_category_list)
    RecyclerView listRecyclerView;
    /**
     * Covers the content below the header while a popup is open. Its click closes the popup, which
     * works because the popup is neither focusable nor outside-touchable.
     */
    @BindView(R.id.mask_take_out_category)
    View mask;
    /**
     * Position reference for showAsDropDown: popups appear directly beneath it.
     */
    @BindView(R.id.view_take_out_category_anchor)
    View anchor;

    /**
     * Holds the popup currently or last shown. It is replaced on each open and set to null only by
     * dismissPopup, so a non-null value does not mean a popup is showing.
     */
    private PopupWindow popupWindow;
    /**
     * Records which popup was opened last, not whether one is visible. It starts false, and with
     * no popup showing, the first tap on either label opens a popup.
     */
    private boolean sortMode = false; // true:分类模式; false:条件模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_category);

        // Must follow setContentView, because binding looks the fields up in the inflated layout.
        // It must also precede setupViews, which uses them.
        ButterKnife.bind(this);

        setupViews();
    }

    private void setupViews() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with the smart popup open (sortMode false), a tap here closes it and
                // falls through to open the category popup. With the category popup open (sortMode
                // true), the tap only closes it, so the label toggles its own popup.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    if (sortMode) {
                        return;
                    }
                }
                // Comes after any dismiss above, whose listener sets the mask to GONE.
                mask.setVisibility(View.VISIBLE);

                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                // A null root means the popup layout's own root params are not applied; its width
                // and height come from the PopupWindow constructor instead.
                View popupView = inflater.inflate(R.layout.popup_take_out_category, null, false);

                setupSortLists(popupView);

                showPopup(popupView);

                sortMode = true;
            }
        });
        tvSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes any open popup without opening another. popupWindow is cleared and
                // sortMode is kept.
                dismissPopup();
            }
        });
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
            }
        });
        tvSmart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the sort handler: a tap while the smart popup is open only closes it,
                // while a tap with the category popup open swaps it for the smart list.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    if (!sortMode) {
                        return;
                    }
                }
                mask.setVisibility(View.VISIBLE);

                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.item_recycler_view, null, false);

                setupSmartList(popupView);

                showPopup(popupView);

                sortMode = false;
            }
        });

        // Tags flow left to right and wrap onto a new row when a row is full.
        tagRecyclerView.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP));
        tagRecyclerView.setNestedScrollingEnabled(false);
        tagRecyclerView.setAdapter(new TagAdapter(this));

        listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off for both lists, so neither dispatches nested scroll events to a
        // scrolling parent.
        listRecyclerView.setNestedScrollingEnabled(false);
        listRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        listRecyclerView.setAdapter(new PromotionAdapter(this));
    }

    /**
     * Builds a new full-width, content-high window for each view, so earlier windows are not
     * reused; the callers have already dismissed any visible one.
     */
    private void showPopup(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fully transparent, so only the inflated content is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        popupWindow.setTouchable(true);
        // With the window unfocusable and outside touches not captured, taps outside the popup
        // reach the activity, letting the mask and header labels handle them.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupDown);
        // Runs on each closing, whether through dismissPopup or the direct dismiss calls in the
        // label handlers, so each closing hides the mask.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mask.setVisibility(View.GONE);
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Expects a view containing rv_recyclerView, and fills it with condition rows separated by the
     * 1dp divider drawable.
     */
    private void setupSmartList(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_1dp_default_color);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(new ConditionAdapter(this));
    }

    /**
     * Sets up the two category columns. Only the first gets the divider decoration; the second
     * uses plain rows.
     */
    private void setupSortLists(View view) {
        RecyclerView rvFirst = (RecyclerView) view.findViewById(R.id.rv_take_out_category_sort_first);
        RecyclerView rvSecond = (RecyclerView) view.findViewById(R.id.rv_take_out_category_sort_second);
        rvFirst.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_1dp_default_color);
        itemDecoration.setDrawable(drawable);
        rvFirst.addItemDecoration(itemDecoration);
        rvFirst.setAdapter(new CategoryFirstAdapter(this));

        rvSecond.setLayoutManager(new LinearLayoutManager(this));
        rvSecond.setAdapter(new CategorySecondAdapter(this));
    }

    /**
     * Closes the popup if shown and drops the reference. When none is showing it does nothing,
     * leaving any non-null but hidden window in place.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
