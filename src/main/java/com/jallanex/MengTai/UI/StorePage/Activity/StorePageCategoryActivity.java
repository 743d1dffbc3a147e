/*
 * Shows a store listing screen: a grid of sub-category chips, four header tabs that open drop-down
 * popups (category, nearby area, sort, filter) and a paged result list with pull-to-refresh and
 * load-more. The search criteria live in fields such as categoryUuid, level1Category, areaFilter,
 * tradingAreaUuid, sortType, screenUuids and pageNumber. Each popup or chip choice writes some of
 * them, resets pageNumber to 1, clears the results and asks the StorePagePresenter to search, and
 * the presenter reads them back through the StorePageCategoryView getters. Start-up reads the
 * intent extras and the saved location, then requests the category data and the first page.
 * showCategoryResponse stores the category data the popups read, and showSearchResponse adds each
 * returned page. One popupWindow field holds whichever popup opened last, and a shared mask view
 * stays visible while it is open.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.StorePage.StorePageBigCategoryAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageCateNearbyOneAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageCateNearbyTwoAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageCateScreenAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageCateSearchAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageCategoryTitleAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageSmallCategoryAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageSortAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.StorePageCateAreaModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateBigCateModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateScreenModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSearchResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSmallCateModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSortTypeModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateTradingAreaModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateattachModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCategoryResponse;
import com.jallanex.MengTai.contract.store.StorePageCategoryView;
import com.jallanex.MengTai.presenter.store.StorePagePresenter;

import java.util.ArrayList;
import java.util.List;

public class StorePageCategoryActivity extends BaseActivity implements StorePageCategoryView {

    @BindView(R.id.rcv_store_page_category_category)
    RecyclerView rcv_store_page_category_category;
    @BindView(R.id.iv_store_page_category_back)
    ImageView iv_store_page_category_back;
    @BindView(R.id.iv_store_page_category_search)
    ImageView iv_store_page_category_search;
    @BindView(R.id.ptr_store_page_cate)
    PtrClassicFrameLayout ptr_store_page_cate;
    @BindView(R.id.rv_store_page_category_list)
    RecyclerView rv_store_page_category_list;
    @BindView(R.id.tv_header_category)
    TextView tv_header_category;
    @BindView(R.id.tv_header_sort)
    TextView tv_header_sort;
    @BindView(R.id.tv_header_screen)
    TextView tv_header_screen;
    @BindView(R.id.view_store_page_category_anchor)
    View anchor;
    @BindView(R.id.mask_store_page_category)
    View mask_store_page_category;
    @BindView(R.id.fl_header_screen)
    FrameLayout fl_header_screen;
    @BindView(R.id.tv_header_nearby)
    TextView tv_header_nearby;
    @BindView(R.id.tv_store_page_category_location)
    TextView tv_store_page_category_location;
    /**
     * The click handlers inside each popup call dismiss through this field, so it must point at
     * the popup currently on screen; every popup-building method replaces it.
     */
    private PopupWindow popupWindow;
    private StorePageCateSearchAdapter searchResultAdapter;
    private StorePageCategoryTitleAdapter categoryTitleAdapter;
    /**
     * Null until showCategoryResponse runs; each header tab returns early while it is null, so no
     * popup can open before the category data arrives.
     */
    private StorePageCategoryResponse categoryResponse;
    private StorePageCateSearchResponse searchResponse;
    /**
     * The sub-categories behind the chip grid. It starts as the first top-level category's list
     * and is replaced when another top-level category is tapped in the category popup, which keeps
     * the chip click handler working on the list on screen.
     */
    private StorePageCateSmallCateModel[] smallCateModels;
    private StorePageCateScreenModel[] screenModels;
    private StorePageCateBigCateModel[] bigCateModels;
    private StorePageBigCategoryAdapter bigCategoryAdapter;
    private StorePageSmallCategoryAdapter smallCategoryAdapter;
    private StorePageSortAdapter sortAdapter;
    private String categoryUuid;
    /**
     * pageNumber is 1-based and is sent to the presenter as a string. totalPage starts at 2 and is
     * overwritten by every search response.
     */
    private int pageNumber=1,totalPage=2;
    /**
     * Filter groups gathered when the filter popup is confirmed; only the reset button empties it.
     */
    private List<StorePageCateScreenModel> selectedScreens = new ArrayList<StorePageCateScreenModel>();
    /**
     * A nearby pick sets one of areaFilter and tradingAreaUuid and blanks the other; refresh,
     * sort, category and filter searches set areaFilter back to null but leave tradingAreaUuid.
     */
    private String screenUuids,areaFilter,tradingAreaUuid;
    /**
     * Both come from the launch intent; level1Category is cleared once a specific sub-category is
     * chosen, so that from then on only categoryUuid narrows the search.
     */
    private String keyWord,level1Category;
    private StorePageCateSortTypeModel[] sortTypeModels;
    private String sortType;
    private String longitude,latitude;
    private SharedPreferences sharedPreferences;
    private String currentLocation;
    private String currentAddress;
    private String currentCity;
    /**
     * Handed to the second-level nearby adapter every time that popup is built; it starts at 0.
     */
    private int selectedAreaIndex=0;

    /**
     * Launch helper; initData reads the two values back under the same extra keys, and either may
     * be null.
     */
    public static void start(Context context,String keyWord,String categoryLevel1) {
        Intent starter = new Intent(context, StorePageCategoryActivity.class);
        starter.putExtra("keyWord",keyWord);
        starter.putExtra("categoryLevel1",categoryLevel1);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_page_category;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createStorePagePresenter();
    }

    /**
     * createPresenter delegates here, and every getPresenter() cast to StorePagePresenter in this
     * class depends on this returning that type.
     */
    protected StorePagePresenter createStorePagePresenter() {
        return new StorePagePresenter();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * Reads the launch extras, then calls loadLocationPrefs, which also sends the first category
     * and search requests.
     */
    @Override
    public void initData() {
        keyWord = getIntent().getStringExtra("keyWord");
        level1Category = getIntent().getStringExtra("categoryLevel1");
        loadLocationPrefs();
    }

    /**
     * Reads the saved location from the share_location preferences, sets the location label, then
     * asks the presenter for category data for currentCity and for a search. onActivityResult
     * calls it again after the location picker returns, so each call reloads both.
     */
    private void loadLocationPrefs() {
        sharedPreferences = getSharedPreferences("share_location",MODE_PRIVATE);
        // Missing keys come back as the empty-string default rather than null.
        latitude = sharedPreferences.getString("current_latitude", "");
        longitude = sharedPreferences.getString("current_longitude", "");
        currentLocation = sharedPreferences.getString("current_location","");
        currentAddress = sharedPreferences.getString("current_address","");
        currentCity = sharedPreferences.getString("current_city","");
        // A label is built only when both the location and the address are non-empty; otherwise
        // the fixed default city label is shown.
        if (currentLocation!=null&&currentLocation.length()>0&& currentAddress !=null && currentAddress.length()>0) {
            if (currentAddress.contains(currentLocation)&& currentAddress.contains("省")) {
                // Keeps the text between the first 省 and the next 区, then puts 区 back. For
                // example, "A省B市C区D路" splits to "B市C区D路", then to "B市C", and shows "B市C区".
                String location = currentAddress.split("省")[1].split("区")[0]+"区";
                tv_store_page_category_location.setText(location);
            }else {
                tv_store_page_category_location.setText(currentLocation);
            }

        }else {
            tv_store_page_category_location.setText("北京市");
        }
        ((StorePagePresenter) getPresenter()).loadStorePageCategory(currentCity);
        ((StorePagePresenter) getPresenter()).searchStorePage();
    }

    @Override
    public void initView() {

        // search result list
        rv_store_page_category_list.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's own nested scrolling so scroll gestures go to the enclosing views.
        rv_store_page_category_list.setNestedScrollingEnabled(false);
        searchResultAdapter = new StorePageCateSearchAdapter(this);
        // Wraps the result adapter in the pull-to-refresh library's header/footer adapter; rows
        // are still added and cleared through searchResultAdapter.
        final com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF wrapperAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(searchResultAdapter);
        rv_store_page_category_list.setAdapter(wrapperAdapter);
        ptr_store_page_cate.setLastUpdateTimeRelateObject(this);
        // Load-more starts off; showSearchResponse turns it on once totalPage is greater than the
        // current page.
        ptr_store_page_cate.setLoadMoreEnable(false);
        ptr_store_page_cate.setPullToRefresh(false);
        ptr_store_page_cate.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the library's default check says the content can
                // be pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh goes back to page 1 and drops areaFilter, but keeps the chosen
                // category, sort, trading area and filters.
                pageNumber = 1;
                areaFilter=null;
                searchResultAdapter.clearItems();
                ((StorePagePresenter) getPresenter()).searchStorePage();
            }
        });
        ptr_store_page_cate.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void loadMore() {
                // The page number goes up before the check, so at the last page it still advances.
                // With totalPage 3 and pageNumber 3 it becomes 4 and no request is sent.
                pageNumber++;
                if (pageNumber<=totalPage) {
                    ((StorePagePresenter) getPresenter()).searchStorePage();
                }
            }
        });
    }

    @Override
    public void initListener() {
        tv_header_nearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNearbyPopup();
            }
        });
        tv_store_page_category_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the location picker with the current city and request code 2;
                // onActivityResult reloads only when it returns result code 2.
                Intent intent = new Intent(StorePageCategoryActivity.this,LocationSearchActivity.class);
                intent.putExtra("currentLocation",currentCity);
                startActivityForResult(intent,2);
            }
        });
        iv_store_page_category_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_header_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryResponse == null) {
                    return;
                }
                // Clears every tab highlight and arrow first, so only the tab just tapped can look
                // active.
                resetHeaderTabs();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View view = layoutInflater.inflate(R.layout.popup_store_page_category,null);
                // The popup content is wired before showPopupWindow creates and shows the window
                // around it; that window's dismiss listener resets the tabs again.
                showCategoryPopup(view);
                showPopupWindow(view);
            }
        });
        tv_header_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryResponse == null) {
                    return;
                }
                resetHeaderTabs();

                // While the sort popup is open the sort tab is selected and shows the red up
                // arrow; resetHeaderTabs, run on dismiss, puts back the gray down arrow.
                tv_header_sort.setSelected(true);
                Drawable drawable_sort = getResources().getDrawable(R.mipmap.ico_up_red);
                drawable_sort.setBounds(0, 0, drawable_sort.getMinimumWidth(), drawable_sort.getMinimumHeight());
                tv_header_sort.setCompoundDrawables(null,null,drawable_sort,null);

                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View view = layoutInflater.inflate(R.layout.popup_header_sort,null);
                showSortPopup(view);
                showPopupWindow(view);
            }
        });
        tv_header_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter popup builds its own window in showScreenPopup, whose dismiss
                // listener hides the mask but does not reset the tabs.
                showScreenPopup();
            }
        });
    }

    /**
     * Builds a two-column area picker. The left list shows the area list from categoryResponse;
     * the right list gets the areas, the attach list and the remembered selectedAreaIndex. Only a
     * right-column tap starts a search.
     */
    private void showNearbyPopup() {
        if (categoryResponse == null) {
            return;
        }
        final StorePageCateAreaModel[] nearby = categoryResponse.getAreaList();
        final StorePageCateattachModel[] attach = categoryResponse.getAttachList();
        mask_store_page_category.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pop_nearby_cate,null);

        RecyclerView rcv_nearby_one = (RecyclerView) view.findViewById(R.id.rcv_nearby_class_1);
        RecyclerView rcv_nearby_two = (RecyclerView) view.findViewById(R.id.rcv_nearby_class_2);

        rcv_nearby_one.setLayoutManager(new LinearLayoutManager(this));
        final StorePageCateNearbyOneAdapter nearbyOneAdapter = new StorePageCateNearbyOneAdapter(this,nearby);
        rcv_nearby_one.setAdapter(nearbyOneAdapter);

        rcv_nearby_two.setLayoutManager(new LinearLayoutManager(this));
        final StorePageCateNearbyTwoAdapter nearbyTwoAdapter = new StorePageCateNearbyTwoAdapter(this,nearby,attach,selectedAreaIndex);
        rcv_nearby_two.setAdapter(nearbyTwoAdapter);

        nearbyOneAdapter.setListener(new StorePageCateNearbyOneAdapter.OnNearbyOneClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A left-column tap highlights that row and passes the same position to the right
                // list as its level; no search runs.
                nearbyOneAdapter.setSelectedPosition(position);
                nearbyTwoAdapter.setSelectedLevel(position);
            }
        });

        nearbyTwoAdapter.setListener(new StorePageCateNearbyTwoAdapter.OnNearbyTwoClickListener() {
            @Override
            public void onItemClick(View view, int position, StorePageCateTradingAreaModel model, String addressFilter) {
                //每次点击的时候都记录下选中的position，这样当popwindow再一次显示的时候便是选中的item也能显示出来
                selectedAreaIndex = position;
                pageNumber = 1;
                nearbyTwoAdapter.setSelectedPosition(selectedAreaIndex);
                searchResultAdapter.clearItems();

                // The right list reports either an address filter string or a trading-area model.
                // A string searches by areaFilter with tradingAreaUuid blanked; otherwise
                // areaFilter is blanked and the model's trading-area uuid is used. Both paths
                // close the popup and search from page 1.
                if (addressFilter != null) {
                    areaFilter = addressFilter;
                    tradingAreaUuid = "";
                    popupWindow.dismiss();
                    ((StorePagePresenter) getPresenter()).searchStorePage();
                }else {
                    areaFilter = "";
                    tradingAreaUuid = model.getTradingAreaUuid();
                    popupWindow.dismiss();
                    ((StorePagePresenter) getPresenter()).searchStorePage();
                }
            }
        });

        // Full width and content height, with a transparent background, focusable and touchable;
        // the same setup is used for the other popups.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupDown);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only hides the mask; unlike showPopupWindow this popup does not reset the header
                // tabs when it closes.
                mask_store_page_category.setVisibility(View.GONE);
            }
        });
        // Opens directly below the anchor view, the point where all four popups drop down.
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Clears the selected state on all four tabs, but only the category and sort tabs get their
     * arrow swapped back, sharing one gray down-arrow drawable.
     */
    private void resetHeaderTabs() {
        tv_header_category.setSelected(false);
        tv_header_nearby.setSelected(false);
        tv_header_sort.setSelected(false);
        tv_header_screen.setSelected(false);

        Drawable drawable_default = getResources().getDrawable(R.mipmap.ico_down_gray_1);
        drawable_default.setBounds(0, 0, drawable_default.getMinimumWidth(), drawable_default.getMinimumHeight());

        tv_header_category.setCompoundDrawables(null, null, drawable_default, null);
        tv_header_sort.setCompoundDrawables(null, null, drawable_default, null);
    }

    /**
     * Shows the sort choices in a three-column grid. The adapter is made on first open and then
     * reused, so the highlighted choice is still there the next time the popup opens; the click
     * listener is set again on each open.
     */
    private void showSortPopup(View view){
        sortTypeModels = categoryResponse.getSortTypeList();
        mask_store_page_category.setVisibility(View.VISIBLE);

        RecyclerView recyclerView_sort = (RecyclerView) view.findViewById(R.id.rcv_header_sort);
        recyclerView_sort.setLayoutManager(new GridLayoutManager(this,3));
        if (sortAdapter == null) {
            sortAdapter = new StorePageSortAdapter(this,sortTypeModels);
        }
        recyclerView_sort.setAdapter(sortAdapter);
        sortAdapter.setOnSortClickListener(new StorePageSortAdapter.OnSortClickListener() {
            @Override
            public void onSortClick(View view, int position, StorePageCateSortTypeModel model) {
                //当点击某一个item的时候，需要重置sortTypeModels的state状态，重置为当前点击的item的状态
                for (int i=0;i<sortTypeModels.length;i++) {
                    if (i==position) {
                        sortTypeModels[i].setEnable(true);
                    }else {
                        sortTypeModels[i].setEnable(false);
                    }
                }
                //更新sortModels数组的状态
                sortAdapter.setSortTypes(sortTypeModels);
                popupWindow.dismiss();
                // The sort key comes from the tapped model. The search restarts at page 1 with
                // areaFilter cleared, while category, trading area and filters are kept.
                sortType = model.getSortType();
                pageNumber = 1;
                searchResultAdapter.clearItems();
                areaFilter = null;
                ((StorePagePresenter) getPresenter()).searchStorePage();
            }
        });
    }

    /**
     * 显示分类的popupwindow
     */
    private void showCategoryPopup(View view){
        // Both adapters are created on first open and then reused, so the highlights last between
        // opens; their click listeners are set again each time.
        bigCateModels = categoryResponse.getCategoryList();
        mask_store_page_category.setVisibility(View.VISIBLE);

        RecyclerView recyclerView_big_category = (RecyclerView) view.findViewById(R.id.rcv_big_category);
        RecyclerView recyclerView_small_category = (RecyclerView) view.findViewById(R.id.rcv_small_category);

        recyclerView_big_category.setLayoutManager(new LinearLayoutManager(this));
        if (bigCategoryAdapter == null) {
            bigCategoryAdapter = new StorePageBigCategoryAdapter(this,bigCateModels);
        }
        recyclerView_big_category.setAdapter(bigCategoryAdapter);

        recyclerView_small_category.setLayoutManager(new LinearLayoutManager(this));
        if (smallCategoryAdapter == null) {
            smallCategoryAdapter = new StorePageSmallCategoryAdapter(this,bigCateModels);
        }
        recyclerView_small_category.setAdapter(smallCategoryAdapter);

        smallCategoryAdapter.setOnCategoryClickListener(new StorePageSmallCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(View view, int position, StorePageCateSmallCateModel model,StorePageCateBigCateModel bigCateModel) {
                // Picking a sub-category replaces the launch-time level1Category with that
                // sub-category's uuid as the search criterion.
                popupWindow.dismiss();
                pageNumber=1;
                searchResultAdapter.clearItems();
                level1Category = null;
                categoryUuid = model.getCategoryUuid();
                // Rewrites the enabled flags so that only the big category at the small adapter's
                // selected position, and its tapped child, stay on. For example, with big category
                // 1 selected and child 2 tapped, bigCateModels[1] and its list[2] are enabled, and
                // every other big category and child is turned off.
                for (int i=0;i<bigCateModels.length;i++) {
                    if (i==smallCategoryAdapter.getSelectedPosition()) {
                        bigCateModels[i].setEnable(true);
                        for (int j=0;j<bigCateModels[smallCategoryAdapter.getSelectedPosition()].getList().length;j++) {
                            if (j==position) {
                                bigCateModels[smallCategoryAdapter.getSelectedPosition()].getList()[j].setEnable(true);
                            }else {
                                bigCateModels[smallCategoryAdapter.getSelectedPosition()].getList()[j].setEnable(false);
                            }
                        }
                    }else {
                        for (int j=0;j<bigCateModels[i].getList().length;j++) {
                            bigCateModels[i].setEnable(false);
                            bigCateModels[i].getList()[j].setEnable(false);
                        }
                    }
                }

                //将更改过的bigCateModels数组传入适配器中
                bigCategoryAdapter.setCategories(bigCateModels);
                smallCategoryAdapter.setBigCategories(bigCateModels);
                // Puts the chip grid above the results on the same child list, so the highlighted
                // chip matches the popup choice.
                categoryTitleAdapter.setCategories(bigCateModels[smallCategoryAdapter.getSelectedPosition()].getList());
                areaFilter = null;
                ((StorePagePresenter) getPresenter()).searchStorePage();
            }
        });

        bigCategoryAdapter.setListener(new StorePageBigCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a big category only moves the highlight and switches the sub-list shown;
                // nothing is searched until a sub-category is picked.
                for (int i=0;i<bigCateModels.length;i++) {
                    if (i==position) {
                        bigCateModels[i].setEnable(true);
                    }else {
                        bigCateModels[i].setEnable(false);
                    }
                }

                bigCategoryAdapter.setCategories(bigCateModels);
                // Updating smallCateModels here lets the chip click handler set up in
                // showCategoryResponse act on the newly shown list.
                smallCateModels = categoryResponse.getCategoryList()[position].getList();
                categoryTitleAdapter.setCategories(smallCateModels);
                categoryTitleAdapter.notifyDataSetChanged();
                smallCategoryAdapter.setSelectedPosition(position);
                smallCategoryAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 显示筛选window
     */
    private void showScreenPopup() {
        if (categoryResponse == null) {
            return;
        }
        screenModels = categoryResponse.getScreenList();
        mask_store_page_category.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.store_page_screen_popup, null);
        RecyclerView screenRv =  (RecyclerView) popupView.findViewById(R.id.rcv_screen_popup);
        TextView confirmTv = (TextView) popupView.findViewById(R.id.tv_screen_confirm);
        TextView resetTv = (TextView) popupView.findViewById(R.id.tv_screen_reset);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds to selectedScreens each filter group that has an enabled value.
                for (int i=0;i<screenModels.length;i++) {
                    for (int j=0;j<screenModels[i].getAttrValueList().length;j++) {
                        if (screenModels[i].getAttrValueList()[j].isEnable()) {
                            selectedScreens.add(screenModels[i]);
                        }
                    }
                }

                // With nothing selected, screenUuids becomes null, so the presenter gets no
                // filter.
                if (selectedScreens.size()==0) {
                    screenUuids=null;
                }

                // Builds screenUuids as attributeUuid_valueUuid pairs joined by "#". The first
                // group starts the string and later groups are appended, so group A with value x
                // and group B with value y give "A_x#B_y".
                for (int i=0;i<selectedScreens.size();i++) {
                    if (i==0) {
                        for (int k=0;k<selectedScreens.get(i).getAttrValueList().length;k++) {
                            if (selectedScreens.get(i).getAttrValueList()[k].isEnable()) {
                                screenUuids = selectedScreens.get(i).getAttributeUuid()+"_"+selectedScreens.get(i).getAttrValueList()[k].getUuid();
                            }
                        }
                    }else {
                        for (int k=0;k<selectedScreens.get(i).getAttrValueList().length;k++) {
                            if (selectedScreens.get(i).getAttrValueList()[k].isEnable()) {
                                screenUuids = screenUuids+"#"+selectedScreens.get(i).getAttributeUuid()+"_"+selectedScreens.get(i).getAttrValueList()[k].getUuid();
                            }
                        }
                    }
                }

                // Closes the popup, then restarts the results at page 1 with areaFilter cleared
                // before searching.
                popupWindow.dismiss();
                pageNumber = 1;
                searchResultAdapter.clearItems();
                areaFilter = null;
                ((StorePagePresenter) getPresenter()).searchStorePage();
            }
        });
        screenRv.setLayoutManager(new LinearLayoutManager(this));
        final StorePageCateScreenAdapter screenAdapter = new StorePageCateScreenAdapter(this,screenModels);
        screenRv.setAdapter(screenAdapter);
        screenAdapter.setListener(new StorePageCateScreenAdapter.OnScreenClickListener() {
            @Override
            public void onItemClick(View view, int position, int index) {
                // Single choice within a group: in the tapped group only the value at index stays
                // enabled, and other groups are left alone. For example, position 1 and index 2
                // turn on value 2 of group 1 and turn off that group's other values.
                for (int i=0;i<screenModels.length;i++) {
                    if (i==position) {
                        for (int j=0;j<screenModels[i].getAttrValueList().length;j++) {
                            if (j==index) {
                                screenModels[i].getAttrValueList()[j].setEnable(true);
                            }else {
                                screenModels[i].getAttrValueList()[j].setEnable(false);
                            }
                        }
                    }
                }

                screenAdapter.setScreenModels(screenModels);
            }
        });
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset turns off every value in every group and empties the selection, but the
                // current results stay until Confirm searches again.
                for (int i=0;i<screenModels.length;i++) {
                    for (int j=0;j<screenModels[i].getAttrValueList().length;j++) {
                        screenModels[i].getAttrValueList()[j].setEnable(false);
                    }
                }

                screenAdapter.setScreenModels(screenModels);
                selectedScreens.clear();
                screenUuids = null;
            }
        });

        // Same window setup as the other popups; closing it only hides the mask.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupDown);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mask_store_page_category.setVisibility(View.GONE);
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Shared window for the category and sort popups. Its dismiss listener also calls
     * resetHeaderTabs, which removes the sort tab's red arrow whichever way the popup closes.
     */
    private void showPopupWindow(View view){
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupDown);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mask_store_page_category.setVisibility(View.GONE);
                resetHeaderTabs();
            }
        });

        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Closes and drops the popup only when one is showing; otherwise the field is left unchanged.
     */
    public void dismissPopup() {
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public String getLatitude() {
        // Returns the stored latitude, or the fixed string when the field is still null because
        // loadLocationPrefs has not run.
        return latitude!=null?latitude:"116";
    }

    @Override
    public String getLongitude() {
        // Same rule as getLatitude: the stored value, or the fixed string while the field is null.
        return longitude!=null?longitude:"39";
    }

    @Override
    public String getCategoryLevel1() {
        // Holds the launch-time top-level category until any category, chip or sub-category choice
        // sets it to null.
        return level1Category;
    }

    @Override
    public String getPageNumber() {
        return String.valueOf(pageNumber);
    }

    @Override
    public String getPageSize() {
        // The page size is fixed at 20 and sent to the presenter as a string.
        return "20";
    }

    @Override
    public String getCategoryUuid() {
        return categoryUuid;
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public String getTradingAreaUuid() {
        // Blank after an address-filter pick in the nearby popup, otherwise the last trading area
        // chosen there.
        return tradingAreaUuid;
    }

    @Override
    public String getScreenAttributes() {
        // The "#"-joined pair string built on Confirm, or null when no filter value is chosen.
        return screenUuids;
    }

    @Override
    public String getScreenValues() {
        return screenUuids;
    }

    @Override
    public String getSortType() {
        return sortType;
    }

    @Override
    public String getAreaFilter() {
        // null after refresh, sort, category or filter searches; a string from the nearby popup
        // otherwise.
        return areaFilter;
    }

    @Override
    public String getCity() {
        // The stored city, or the fixed default city label while the field is null.
        return currentCity!=null?currentCity:"北京市";
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Stores the category data that all popups read. The chip grid defaults to the first big
     * category's children, and the filter tab is hidden when the response has no filter list.
     */
    @Override
    public void showCategoryResponse(StorePageCategoryResponse response) {
        categoryResponse = response;
        // With a null or empty category list, smallCateModels keeps whatever it held before, which
        // is null on the first response.
        if (categoryResponse.getCategoryList()!=null&&categoryResponse.getCategoryList().length>0) {
            smallCateModels = categoryResponse.getCategoryList()[0].getList();
        }
        //判断是否有筛选
        if (categoryResponse.getScreenList()!=null&&categoryResponse.getScreenList().length>0) {
            fl_header_screen.setVisibility(View.VISIBLE);
        }else {
            fl_header_screen.setVisibility(View.GONE);
        }

        rcv_store_page_category_category.setLayoutManager(new GridLayoutManager(this,4));
        rcv_store_page_category_category.setNestedScrollingEnabled(false);
        categoryTitleAdapter = new StorePageCategoryTitleAdapter(this,smallCateModels);
        // Adds 10 pixels of spacing to the four-column chip grid; see SpacingItemDecoration.
        rcv_store_page_category_category.addItemDecoration(new SpacingItemDecoration(10));
        rcv_store_page_category_category.setAdapter(categoryTitleAdapter);
        categoryTitleAdapter.setOnItemClickListener(new StorePageCategoryTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, StorePageCateSmallCateModel model) {
                // A chip tap leaves only that chip enabled, then searches from page 1 by its
                // categoryUuid with level1Category and areaFilter cleared.
                for (int i =0;i<smallCateModels.length;i++) {
                    if (i==position) {
                        smallCateModels[i].setEnable(true);
                    }else {
                        smallCateModels[i].setEnable(false);
                    }
                }

                categoryTitleAdapter.setCategories(smallCateModels);
                pageNumber=1;
                searchResultAdapter.clearItems();
                categoryUuid = model.getCategoryUuid();
                level1Category = null;
                areaFilter = null;
                ((StorePagePresenter) getPresenter()).searchStorePage();
            }
        });
    }

    @Override
    public void showSearchResponse(StorePageCateSearchResponse response) {
        searchResponse = response;
        // totalPage is updated before the has-more checks below use it.
        totalPage = searchResponse.getTotalPage();
        // The first page ends the refresh and enables load-more only if more pages exist; with
        // totalPage 3 on page 1, load-more is turned on.
        if (pageNumber <= 1) {
            ptr_store_page_cate.refreshComplete();
            searchResultAdapter.appendResults(searchResponse,pageNumber);
            ptr_store_page_cate.setLoadMoreEnable(totalPage > pageNumber);
        } else {
            // A later page ends the load-more step and keeps it on only while pages remain; on
            // page 3 of 3 it is passed false, so load-more stops.
            ptr_store_page_cate.loadMoreComplete(totalPage > pageNumber);
            searchResultAdapter.appendResults(searchResponse,pageNumber);
        }
    }

    private final String pageSize = "20";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A location picker return with result code 2 rereads the saved location, which relabels
        // the location view and sends the category and search requests again.
        if (requestCode==2&&resultCode==2) {
            loadLocationPrefs();
        }
    }

    /**
     * Gives every chip the spacing in pixels on its left and bottom. The modulo 4 matches the
     * four-span grid set in showCategoryResponse, so positions 0, 4, 8 and so on get a left offset
     * of 0.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.bottom = spacing;
            // first column of the 4-column grid gets no left spacing
            if (parent.getChildLayoutPosition(view)%4==0) {
                outRect.left = 0;
            }
        }
    }

}
