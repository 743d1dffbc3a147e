/*
 * Drives an ordering screen with a category list beside a grouped product list, where each of 10
 * groups holds a nested list of 5 products. Tapping a category scrolls the product list to the
 * group with the same index and collapses the host activity's app bar, and scrolling the product
 * list moves the category highlight to the first visible group. All quantities live in one shared
 * map keyed by group and row. Product row buttons and the attribute popup both edit that map and
 * post a "numberChange" EventBus event. The popup dims the activity window while it is open, and a
 * key listener installed in onResume lets Back close it.
 */
package com.jallanex.MengTai.UI.TakeOut.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.UI.TakeOut.Activity.SelectAttrsModel;
import com.jallanex.MengTai.UI.TakeOut.Activity.TakeOutActivity;
import com.jallanex.MengTai.UI.TakeOut.Activity.TextHolder;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.HashMap;

public class TakeOutOrderFragment extends Fragment {

    @BindView(R.id.rv_take_out_cate)
    RecyclerView cateRecyclerView;
    @BindView(R.id.rv_take_out_all)
    RecyclerView allRecyclerView;

    /**
     * Holds only the most recently opened popup; the Back key listener and the popup's close
     * button both dismiss through this field.
     */
    private PopupWindow popupWindow;
    /**
     * Keys are the group index followed by the row index, e.g. group 3 row 4 gives "34"; an entry
     * exists only while its count is at least 1 as far as this class goes.
     */
    private HashMap<String, SelectAttrsModel> selectedAttrs = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_take_order, container, false);
        // Binding has to precede initViews because the RecyclerView fields are read there.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-installed on each resume; Back is consumed only while the popup is showing, otherwise
        // false lets the activity handle it normally.
        if (getView() != null) {
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void initViews() {
        cateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        cateRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Declared final so the anonymous listeners below can capture the adapter and the layout
        // manager.
        final CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity());
        cateRecyclerView.setAdapter(categoryAdapter);

        final LinearLayoutManager allLayoutManager = new LinearLayoutManager(getActivity());
        allRecyclerView.setLayoutManager(allLayoutManager);
        allRecyclerView.addItemDecoration(new GroupHeaderDecoration(getActivity()));
        final GroupAdapter groupAdapter = new GroupAdapter(getActivity());
        allRecyclerView.setAdapter(groupAdapter);

        // The category index doubles as the group adapter position; this only lines up because
        // both adapters report 10 items.
        categoryAdapter.setListener(new OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(int position, String content) {
                // An offset of 0 places the chosen group's top edge at the top of the product
                // list; the host is cast to TakeOutActivity to reach its app bar.
                allLayoutManager.scrollToPositionWithOffset(position, 0);
                ((TakeOutActivity) getActivity()).getAppBarLayout().setExpanded(false);
            }
        });

        // Keeps the category highlight in step with whichever group is first visible on every
        // scroll step.
        allRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = allLayoutManager.findFirstVisibleItemPosition();
                // setSelectedPosition redraws only when the index changes, so the many small
                // scroll callbacks stay cheap.
                categoryAdapter.setSelectedPosition(firstVisibleItemPosition);
            }
        });

        // GroupAdapter passes this listener on to every ProductAdapter it creates, so a tap on any
        // product's attribute area ends up here.
        groupAdapter.setListener(new OnAttrSelectedListener() {
            @Override
            public void onAttrSelected(final ProductAdapter adapter, final ProductAdapter.ProductViewHolder holder, final String key) {
                showAttrPopup(adapter, holder, key);
            }
        });
    }

    /**
     * Builds a fresh popup on each call and replaces popupWindow, keeping the row position the
     * holder had at the moment the popup opened.
     */
    private void showAttrPopup(final ProductAdapter adapter, final ProductAdapter.ProductViewHolder holder, final String key) {
        // Inflated with a null root, so the popup's size comes from the explicit MATCH_PARENT by
        // WRAP_CONTENT passed to PopupWindow below.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_take_out_select_attr, null);
        bindAttrView(rootView, adapter, holder.getAdapterPosition(), key);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setTouchable(true);
        // A focusable popup takes key input while open, and outside touches do not dismiss it
        // because of setOutsideTouchable(false).
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupZoomIn);
        // The window is dimmed before showing, and the dismiss listener restores full alpha
        // however the popup closes, whether by close button, Back key or otherwise.
        setWindowAlpha(getActivity(), 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(getActivity(), 1.0f);
            }
        });
        // cateRecyclerView serves only as the anchor whose window hosts the popup; Gravity.CENTER
        // with a 0,0 offset centers it in that window.
        popupWindow.showAtLocation(cateRecyclerView, Gravity.CENTER, 0, 0);
    }

    /**
     * Wires the popup's controls to the entry for key in selectedAttrs, and after each change
     * refreshes row position in the given product adapter so its badge updates.
     */
    private void bindAttrView(View rootView, final ProductAdapter adapter, final int position, final String key) {
        TextView attrNameView = (TextView) rootView.findViewById(R.id.tv_select_attr_name);
        ImageView closeView = (ImageView) rootView.findViewById(R.id.iv_select_attr_close);
        final TextView addView = (TextView) rootView.findViewById(R.id.tv_select_attr_add);
        final LinearLayout selectLayout = (LinearLayout) rootView.findViewById(R.id.ll_select_attr);
        final TextView numView = (TextView) rootView.findViewById(R.id.tv_select_attr_num);
        final ImageView subView = (ImageView) rootView.findViewById(R.id.iv_select_attr_sub);
        final ImageView addIconView = (ImageView) rootView.findViewById(R.id.iv_select_attr_add);
        RecyclerView attrRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_select_attr);
        attrRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        attrRecyclerView.setAdapter(new AttrAdapter(getActivity()));
        attrRecyclerView.setNestedScrollingEnabled(false);
        // Reopening the popup for a product that already has an entry shows its stored name and
        // count, with the minus/plus block in place of the add button.
        if (selectedAttrs.containsKey(key)) {
            SelectAttrsModel attrsModel = selectedAttrs.get(key);
            attrNameView.setText(attrsModel.getAttrName());
            addView.setVisibility(View.GONE);
            selectLayout.setVisibility(View.VISIBLE);
            numView.setText(attrsModel.getGoodsNum() + "");
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates the entry with count 1 and placeholder attribute name and id, then swaps
                // the add button for the count controls.
                SelectAttrsModel attrsModel = new SelectAttrsModel(1, "属性名", "属性uuid");
                selectedAttrs.put(key, attrsModel);
                addView.setVisibility(View.GONE);
                selectLayout.setVisibility(View.VISIBLE);
                numView.setText("1");
                // This re-binds the product row in its own nested list so the badge there shows
                // the new count.
                adapter.notifyItemChanged(position);
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder("numberChange"));
            }
        });
        subView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes an entry exists, since the minus control is only visible after one was
                // added; for example, count 2 becomes 1, while count 1 removes the entry and
                // brings the add button back.
                SelectAttrsModel attrsModel = selectedAttrs.get(key);
                int num = attrsModel.getGoodsNum();
                if (num > 1) {
                    num--;
                    attrsModel.setGoodsNum(num);
                    numView.setText(num + "");
                } else {
                    selectedAttrs.remove(key);
                    selectLayout.setVisibility(View.GONE);
                    addView.setVisibility(View.VISIBLE);
                }
                adapter.notifyItemChanged(position);
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder("numberChange"));
            }
        });
        addIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Usually increments an existing count, but it can also create a new entry at 1
                // when none exists for the key.
                if (selectedAttrs.containsKey(key)) {
                    SelectAttrsModel attrsModel = selectedAttrs.get(key);
                    int num = attrsModel.getGoodsNum();
                    num++;
                    attrsModel.setGoodsNum(num);
                    numView.setText(num + "");
                } else {
                    SelectAttrsModel attrsModel = new SelectAttrsModel(1, "属性名", "属性uuid");
                    numView.setText("1");
                    selectedAttrs.put(key, attrsModel);
                }
                adapter.notifyItemChanged(position);
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder("numberChange"));
            }
        });
    }

    /**
     * Alpha applies to the whole activity window, so 0.5 fades everything behind the popup and 1.0
     * restores it.
     */
    private void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    /**
     * Returns the live map rather than a copy, so callers see and change the same counts this
     * fragment uses.
     */
    public HashMap<String, SelectAttrsModel> getSelectedAttrs() {
        return selectedAttrs;
    }

    /**
     * Left-hand list of 10 fixed rows; the row at selectedPosition is shown as selected and
     * displays the state icon.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        private Context context;
        private int selectedPosition = 0;
        private OnCategorySelectedListener listener;

        CategoryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_take_out_cate, parent, false);
            return new CategoryViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(final CategoryViewHolder holder, int position) {
            holder.labelView.setText("position: " + position);
            // Both the selected state and the icon are set on every bind, so a recycled row never
            // keeps a stale highlight.
            holder.itemView.setSelected(selectedPosition == position);
            holder.stateIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, taps change nothing. The position is read at click time
                    // because the value passed to onBindViewHolder can be out of date by then.
                    if (listener != null) {
                        listener.onCategorySelected(holder.getAdapterPosition(), "");
                        selectedPosition = holder.getAdapterPosition();
                        // A full refresh is used because both the old and the new highlighted rows
                        // have to redraw.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Must stay equal to GroupAdapter's count, because category index and group index are
            // treated as the same number.
            return 10;
        }

        void setListener(OnCategorySelectedListener listener) {
            this.listener = listener;
        }

        /**
         * Notifies only on a real change; the else branch assigns the same value and has no
         * visible effect.
         */
        void setSelectedPosition(int position) {
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
            } else {
                selectedPosition = position;
            }
        }

        private class CategoryViewHolder extends RecyclerView.ViewHolder {
            private final TextView labelView;
            private ImageView stateIcon;

            CategoryViewHolder(View itemView) {
                super(itemView);
                labelView = (TextView) itemView.findViewById(R.id.tv_take_out_left);
                stateIcon = (ImageView) itemView.findViewById(R.id.iv_take_out_state);
            }
        }
    }

    /**
     * Each of the 10 rows hosts its own nested RecyclerView whose products belong to that group.
     */
    private class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {

        private Context context;
        private OnAttrSelectedListener listener;

        GroupAdapter(Context context) {
            this.context = context;
        }

        @Override
        public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_recycler_view, parent, false);
            return new GroupViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(final GroupViewHolder holder, final int position) {
            // A new ProductAdapter is made per bind, with the group position as its type, so a
            // recycled group row never shows the previous group's items and every product key
            // carries the group index.
            ProductAdapter productAdapter = new ProductAdapter(getActivity(), position);
            // The listener is copied at bind time, so setListener has to run before the first
            // layout; initViews does this right after setAdapter.
            productAdapter.setListener(listener);
            holder.innerRecyclerView.setAdapter(productAdapter);
        }

        @Override
        public int getItemCount() {
            // Fixed at 10 groups, to match the category list.
            return 10;
        }

        public void setListener(OnAttrSelectedListener listener) {
            this.listener = listener;
        }

        class GroupViewHolder extends RecyclerView.ViewHolder {
            private final RecyclerView innerRecyclerView;

            /**
             * Set up once per holder: nested scrolling is turned off so the outer list handles the
             * scrolling, and change animations are turned off so notifyItemChanged updates a
             * product row in place without a cross-fade.
             */
            GroupViewHolder(View itemView) {
                super(itemView);
                innerRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_recyclerView);
                innerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                innerRecyclerView.setNestedScrollingEnabled(false);
                innerRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                ((SimpleItemAnimator) innerRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
    }

    // draws a "group" header above every group and keeps the first one pinned at the top
    private class GroupHeaderDecoration extends RecyclerView.ItemDecoration {
        private Context context;
        /**
         * 36dp converted to pixels; it sets both the gap reserved above each group and the height
         * of its header.
         */
        private final int headerHeight;
        private Paint textPaint = new Paint();
        private Paint bgPaint = new Paint();

        GroupHeaderDecoration(Context context) {
            this.context = context;
            textPaint.setColor(context.getResources().getColor(R.color.default_gray_6));
            textPaint.setTextSize(DensityUtils.sp2px(12, context));
            textPaint.setTextAlign(Paint.Align.LEFT);
            headerHeight = DensityUtils.dp2px(36, context);
            bgPaint.setColor(context.getResources().getColor(R.color.default_background));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every group row gets the same top inset, and the header is drawn into that gap.
            outRect.top = headerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            int left = 0;
            final int right = c.getWidth();

            final int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View itemView = parent.getChildAt(i);

                int index = parent.getChildAdapterPosition(itemView);
                int top = itemView.getTop();
                c.drawRect(left, top, right, top - headerHeight, bgPaint);
                // The label starts 30px from the left, with its baseline a third of headerHeight
                // above the item top; e.g. with a 108px header the baseline sits 36px above the
                // item.
                c.drawText("第" + index + "组", 30, top - headerHeight / 3, textPaint);
            }

        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            int right = c.getWidth();

            View firstView = parent.getChildAt(0);
            int bottom = firstView.getBottom();
            int index = parent.getChildAdapterPosition(firstView);
            // Once the first group's bottom rises above headerHeight, the pinned header shrinks
            // with it; e.g. header 108 and bottom 60 give a rect 0..60 and a baseline at 24, so
            // the next header appears to push it out.
            c.drawRect(0, 0, right, Math.min(bottom, headerHeight), bgPaint);
            c.drawText("第" + index + "组", 30, Math.min(bottom, headerHeight) - headerHeight / 3, textPaint);
        }
    }

    /**
     * Five products for the group given by type; row 4 shows an attribute area that opens the
     * popup, and the other rows show inline plus/minus controls.
     */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

        private Context context;
        private int type;
        private OnAttrSelectedListener listener;

        ProductAdapter(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_take_out_product, parent, false);
            return new ProductViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(final ProductViewHolder holder, int position) {
            // The key matches the format used by the popup, e.g. type 2 row 1 gives "21", so the
            // two views share one map entry.
            final String key = String.format("%d%d", type, holder.getAdapterPosition());

            // Row 4 is the only attribute row, and exactly one of the two control areas is visible
            // on each row.
            holder.numLayout.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
            holder.attrContainer.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
            // Rows with no entry hide the count, minus button and badge, since a recycled holder
            // may still show them from an earlier row.
            if (selectedAttrs.containsKey(key)) {
                int totalNum = selectedAttrs.get(key).getGoodsNum();
                // Only the visible control area is updated, and a count of 0 hides its number.
                if (holder.numLayout.getVisibility() == View.VISIBLE) {
                    holder.subButton.setVisibility(totalNum != 0 ? View.VISIBLE : View.GONE);
                    holder.numText.setVisibility(totalNum != 0 ? View.VISIBLE : View.GONE);
                    holder.numText.setText(totalNum + "");
                }
                if (holder.attrContainer.getVisibility() == View.VISIBLE) {
                    holder.badgeText.setVisibility(totalNum != 0 ? View.VISIBLE : View.GONE);
                    holder.badgeText.setText(totalNum + "");
                }
            } else {
                holder.subButton.setVisibility(View.GONE);
                holder.numText.setVisibility(View.GONE);
                holder.badgeText.setVisibility(View.GONE);
            }

            holder.titleView.setText("测试商品-分类：" + type);

            // Listeners are re-attached on every bind so the captured key and holder match the row
            // now shown.
            bindClickListeners(holder, key);
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        public void setListener(OnAttrSelectedListener listener) {
            this.listener = listener;
        }

        /**
         * These buttons update the holder's views directly instead of calling notifyItemChanged,
         * then post the same "numberChange" event the popup posts.
         */
        private void bindClickListeners(final ProductViewHolder holder, final String key) {
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedAttrs.containsKey(key)) {
                        SelectAttrsModel attrsModel = selectedAttrs.get(key);
                        int num = attrsModel.getGoodsNum();
                        num++;
                        attrsModel.setGoodsNum(num);
                        holder.numText.setText(num + "");
                    } else {
                        // A new entry takes the group title as its name and an empty id.
                        SelectAttrsModel attrsModel = new SelectAttrsModel(1, "测试商品-分类：" + type, "");
                        holder.numText.setVisibility(View.VISIBLE);
                        holder.numText.setText("1");
                        holder.subButton.setVisibility(View.VISIBLE);
                        selectedAttrs.put(key, attrsModel);
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder("numberChange"));
                }
            });
            holder.subButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reachable once an entry exists, since the minus button is hidden
                    // otherwise; at count 1 it removes the entry and hides the count and the minus
                    // button.
                    SelectAttrsModel attrsModel = selectedAttrs.get(key);
                    int num = attrsModel.getGoodsNum();
                    if (num > 1) {
                        num--;
                        attrsModel.setGoodsNum(num);
                        holder.numText.setText(num + "");
                    } else {
                        selectedAttrs.remove(key);
                        holder.numText.setVisibility(View.GONE);
                        holder.subButton.setVisibility(View.GONE);
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder("numberChange"));
                }
            });
            holder.attrContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // This adapter and holder are passed along so the popup can refresh
                        // exactly this row after a change.
                        listener.onAttrSelected(ProductAdapter.this, holder, key);
                    }
                }
            });
        }

        private class ProductViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private LinearLayout numLayout;
            private ImageView subButton;
            private ImageView addButton;
            private TextView numText;
            private FrameLayout attrContainer;
            private TextView badgeText;

            ProductViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.tv_take_out_product_title);
                numLayout = (LinearLayout) itemView.findViewById(R.id.ll_take_out_num);
                subButton = (ImageView) itemView.findViewById(R.id.iv_take_out_product_sub);
                addButton = (ImageView) itemView.findViewById(R.id.iv_take_out_product_add);
                numText = (TextView) itemView.findViewById(R.id.tv_take_out_product_num);
                attrContainer = (FrameLayout) itemView.findViewById(R.id.fl_take_out_product_attr);
                badgeText = (TextView) itemView.findViewById(R.id.tv_take_out_product_badge);
            }
        }
    }

    /**
     * Fills the popup's attribute list with 3 placeholder rows, using the platform's single-text
     * list row.
     */
    private class AttrAdapter extends RecyclerView.Adapter<AttrAdapter.AttrViewHolder> {

        private Context context;

        AttrAdapter(Context context) {
            this.context = context;
        }

        @Override
        public AttrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new AttrViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(final AttrViewHolder holder, final int position) {
            holder.textView.setText("测试属性" + position);
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        private class AttrViewHolder extends RecyclerView.ViewHolder {
            private TextView textView;

            private AttrViewHolder(View itemView) {
                super(itemView);
                // android.R.id.text1 is the text view id inside
                // android.R.layout.simple_list_item_1.
                textView = (TextView) itemView.findViewById(android.R.id.text1);
            }
        }
    }

    /**
     * Implemented in initViews to scroll the product list to the chosen group and collapse the app
     * bar.
     */
    interface OnCategorySelectedListener {
        void onCategorySelected(int position, String content);
    }

    /**
     * Lets a product row's attribute tap reach the fragment, which opens the popup for that row's
     * key.
     */
    interface OnAttrSelectedListener {
        void onAttrSelected(ProductAdapter adapter, ProductAdapter.ProductViewHolder holder, String key);
    }

}
