/*
 * Shows the shopping cart as one flat list of store headers and their product rows, where the user
 * ticks items for checkout or, in edit mode, for deletion, changes quantities and picks store
 * promotions. Outside edit mode each tick becomes a server request through
 * deletePresenter.changeCartChoose. The request is described by productId, checkFlag, checkType
 * and storeId, which the presenter reads back through the getters near the end. Quantity changes
 * go through countPresenter using productId, attrIds and buyNum, and showCartList copies the
 * returned numbers into currentModel. A cart result reaching showLikeProducts flows into
 * refreshCartList, which rebuilds cartItems, reapplies promotion flags, syncs the select-all box
 * and calls updateTotals. Because actions and callbacks share these fields, each action must set
 * them before it calls a presenter.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopCarPage.PromotionAdapter;
import com.jallanex.MengTai.Adapter.ShopCarPage.PromotionPopupAdapter;
import com.jallanex.MengTai.Adapter.ShopCarPage.ShopCarPageMsgAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.ShopCartPage.ChangeCartChooseResponse;
import com.jallanex.MengTai.Model.ShopCartPage.PromotionsModel;
import com.jallanex.MengTai.Model.ShopCartPage.RemoveCarResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikeProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarStoreModel;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.CreateOrderActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.shopcart2.CartChooseView;
import com.jallanex.MengTai.shopcart2.CartListView;
import com.jallanex.MengTai.shopcart2.ShopCartLikeView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.IntHolder;
import com.jallanex.SDK.event.TokenHolder;
import com.jallanex.SDK.event.ValueHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on EventBus from onCreate to onDestroy; it posts the cart's total quantity as an
 * IntHolder and reacts to ValueHolder messages in onEveMain.
 */
public class ShopCarPageFragment extends BaseFragment implements ShopCartLikeView,CartChooseView,CartListView{



    public static String TAG = "com.jallanex.MengTai.UI.ShopCarPage.Fragment.ShopCarPageFragment";


    @BindView(R.id.tb_shop_cart)
    TitleBar tb_shop_cart;

    @BindView(R.id.non_cart_layout)
    RelativeLayout non_cart_layout;

    @BindView(R.id.shop_car_bottom)
    LinearLayout shop_car_bottom;

    @BindView(R.id.tv_shop_cart_editor)
    TextView tv_shop_cart_editor;

    @BindView(R.id.tv_add_cart)
    TextView tv_add_cart;

    @BindView(R.id.rcv_shopping_cart)
    RecyclerView rcv_shopping_cart;

    @BindView(R.id.ll_product_price)
    LinearLayout ll_product_price;

    @BindView(R.id.ll_product_favorable)
    LinearLayout ll_product_favorable;
    @BindView(R.id.all_chekbox)
    CheckBox all_chekbox;
    @BindView(R.id.tv_promptly_order)
    TextView tv_promptly_order;

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    @BindView(R.id.tv_favorable)
    TextView tv_favorable;

    @BindView(R.id.ptr_shop_car)
    PtrClassicFrameLayout ptr_shop_car;

    private ShopCarPageMsgAdapter msgAdapter;

    /**
     * Flipped by showChooseResult each time a select-all response arrives.
     */
    private boolean allCheckToggle = false;

    /**
     * True while the cart is in delete mode; ticks then change only the local isItemCheckBox flags
     * and selectedModels, and pull-to-refresh is refused.
     */
    private Boolean editMode = false;
    /**
     * Set by setAllChecked and cleared one second later on a background thread; while it is set,
     * edit-mode store checkbox callbacks are ignored.
     */
    boolean batchChecking = false;
    /**
     * Set when an edit-mode store tick is handled and cleared one second later on a background
     * thread.
     */
    boolean storeChecking = false;

    //弹出框
    private PopupWindow popupWindow;


    private ArrayList<String> removeList = new ArrayList<>();//删除请求参数片段，格式 remove_门店id_商品规格
    private ArrayList<ShopCarModel> selectedModels = new ArrayList<>();//选中的商品

    /**
     * sumBuyNum adds onto this value instead of replacing it, so every caller sets it to 0 first.
     */
    private int totalBuyNum = 0;//购物车商品总数量

    /**
     * Request fields read back by the presenters: productId is "allRecords" for select-all, "" for
     * a store tick or a product id for one row; checkFlag is "1" to select and "0" to unselect;
     * checkType is "allcheck", "storeCheck" or "goodsCheck"; storeId is "" for select-all.
     */
    private String productId;
    private String checkFlag;//选中，未选

    private String checkType;
    private String storeId;

    /**
     * attrIds and buyNum describe the last quantity request; showCartList also uses productId and
     * attrIds to find the matching row in the answer.
     */
    private String attrIds;
    private int buyNum;
    /**
     * Adapter positions of the last ticked row or store, used by refreshCartList to choose which
     * rows to notify.
     */
    private int goodsPosition;
    private int storePosition;
    /**
     * Flat list shared with msgAdapter: each ShopCarStoreModel is followed by that store's
     * ShopCarModel rows, in server order.
     */
    private LinkedList<Object> cartItems = new LinkedList<>();


    //猜你喜欢商品
    private ShopCarLikeProductModel[] likeProducts;

    //删除菜单
    private AlertView deleteDialog;
    /**
     * Row touched last by plus, minus or quantity entry; showCartList writes the server's price
     * and quantity into it, so it must be set before countPresenter is called.
     */
    private ShopCarModel currentModel;
    /**
     * Adapter of the store promotion popup, replaced each time that popup is built.
     */
    PromotionPopupAdapter storeActionAdapter;
    private boolean storeMatched = false;
    /**
     * isChecked of every store header, rebuilt by refreshCartList to decide the select-all box.
     */
    private List<Boolean> checkedStates = new ArrayList<>();
    /**
     * True after the user picks a promotion; while set, applyPromotions uses promotionIndex for
     * the store at promotionStorePosition. Most reload paths clear it first, so the choice lasts
     * for one reload.
     */
    private boolean promotionSelecting = false;

    /**
     * Index of the chosen promotion within the store's promotions array and the flat-list position
     * of that store.
     */
    private int promotionIndex = 0;
    private int promotionStorePosition = 0;
    private int pageNum;
    private AlertView promotionDialog;
    private ShopCarStoreModel promotionStore;
    private boolean pendingRefresh = false;

    /**
     * Built in initEvents; createPresenter returns null, so these three objects carry all server
     * calls of this screen.
     */
    private com.jallanex.MengTai.payment.CartPresenter cartPresenter;
    private com.jallanex.MengTai.payment.CartEditPresenter deletePresenter;
    private com.jallanex.MengTai.payment.RecommendedProductPresenter countPresenter;
    /**
     * Snapshot of the rows the delete dialog was opened for; showRemoveResult removes exactly
     * these from the adapter after selectedModels has been cleared.
     */
    private List<ShopCarModel> removeCandidates = null;
    /**
     * True only while showCartList is applying a quantity result; plus and minus clicks refuse to
     * run while it is set.
     */
    boolean operating = false;

    /**
     * Delete parameter read by getChooseCartIds, either the semicolon-joined removeList or one
     * remove_ entry for a single-row delete.
     */
    private String removeParams;

    /**
     * Computed by updateTotals: number of selected product rows and, outside edit mode, the sum of
     * their quantities; checkout and delete both refuse to run when selectedCount is 0.
     */
    int selectedCount = 0;
    int selectedBuyTotal = 0;

    /**
     * Registration here is paired with unregister in onDestroy, so onEveMain receives events for
     * the whole lifetime of the fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Bound views exist by now, so the layout manager, adapter and click listeners are set up
        // here, before initEvents' results can arrive.
        super.onActivityCreated(savedInstanceState);
        initRecycler();
        initListeners();
    }




    /**
     * Builds the two-column grid and creates the adapter once; the adapter is attached to the
     * RecyclerView later, in showLikeProducts.
     */
    private void initRecycler() {
        //布局管理器
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // Positions inside the cart span both columns and later positions use one column each.
        // With 3 cart items, positions 0 to 3 take full width and 4 onward are laid out two per
        // row; with an empty cart, positions 0 to 2 take full width (position - 1 must exceed 0)
        // and 3 onward are half width.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (cartItems.size()==0){
                    if ((position - 1) > cartItems.size()) {
                        return 1;//分为两列
                    } else {
                        return 2;//占两个单位宽
                    }
                }else {
                    if (position > cartItems.size()) {
                        return 1;//分为两列
                    } else {
                        return 2;//占两个单位宽
                    }
                }
            }
        });

        rcv_shopping_cart.setLayoutManager(manager);

        //适配器
        if (msgAdapter == null) {
            msgAdapter = new ShopCarPageMsgAdapter(getContext(), cartItems);
        }
    }

    /**
     * Creates the presenters, starts a cart load, and on start asks the server to unselect every
     * record (allcheck with flag "0").
     */
    @Override
    protected void initEvents() {


        cartPresenter = new com.jallanex.MengTai.payment.CartPresenter(this);
        deletePresenter = new com.jallanex.MengTai.payment.CartEditPresenter(this);
        countPresenter = new com.jallanex.MengTai.payment.RecommendedProductPresenter(this);
        cartPresenter.loadLikeProducts();

        // The four request fields are set first because changeCartChoose reads them back through
        // the getters.
        productId = "allRecords";
        checkFlag = "0";
        checkType = "allcheck";
        storeId = "";
        // The presenter reads these four fields back through getProductUuid, getChooseState,
        // getStoreUuid and getChooseType, so they must be set before this call.
        deletePresenter.changeCartChoose();


        ptr_shop_car.setLastUpdateTimeRelateObject(this);
        // Pull-to-refresh reloads the cart and recommendations through
        // cartPresenter.loadLikeProducts.
        ptr_shop_car.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is refused in edit mode so that a reload cannot replace the rows while
                // local delete ticks are in progress.
                if (editMode) {
                    return false;
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A manual refresh drops the chosen promotion and the running quantity count
                // before reloading.
                promotionSelecting = false;
                totalBuyNum = 0;
                cartPresenter.loadLikeProducts();
            }
        });
    }



    /**
     * Adds the parsed buyNum of each product row onto totalBuyNum and returns the new value; store
     * headers are skipped. Example: rows with "2" and "3" and totalBuyNum at 0 give 5. A
     * non-numeric buyNum makes Integer.parseInt throw NumberFormatException.
     */
    private int sumBuyNum(LinkedList<Object> cartItems) {
        //计算购物车商品总数
        if (cartItems.size() > 0) {
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i) instanceof ShopCarModel) {
                    ShopCarModel shopCarModel = (ShopCarModel) cartItems.get(i);
                    totalBuyNum += Integer.parseInt(shopCarModel.getBuyNum());
                }
            }
        }
        return totalBuyNum;
    }

    //设置点击事件
    private void initListeners() {

        //编辑跳框
        tv_shop_cart_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editMode) {
                    selectedModels.clear();
                    tv_shop_cart_editor.setText("完成");
                    tv_promptly_order.setText("删除");
                    msgAdapter.setEditMode(true);
                    all_chekbox.setChecked(false);
                    selectedCount = 0;
                    showEditMode();

                } else {
                    tv_shop_cart_editor.setText("编辑");
                    tv_promptly_order.setText("去结算");
                    // checkFlag holds the flag of the last choose request, so the box shows the
                    // server-side select-all state rather than the edit-mode ticks.
                    if ("1".equals(checkFlag)) {
                        all_chekbox.setChecked(true);
                    } else {
                        all_chekbox.setChecked(false);
                    }
                    msgAdapter.setEditMode(false);
                    hideEditMode();
                }
            }
        });

        // Casts the host to MainActivity, so this button works only inside that activity.
        tv_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchToTab(ShopPageFragment.fragmentClassName);
            }
        });

        // Outside edit mode the box's new state becomes a select-all request with checkFlag "1" or
        // "0"; in edit mode it only ticks or unticks every row locally.
        all_chekbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中商品或取消
                if (!editMode) {
                    productId = "allRecords";
                    if (all_chekbox.isChecked()) {
                        checkFlag = "1";
                    } else {
                        checkFlag = "0";
                    }
                    checkType = "allcheck";
                    storeId = "";
                    deletePresenter.changeCartChoose();
                } else {

                        setAllChecked(all_chekbox.isChecked() ? true : false);

                }
            }
        });


        //结算跳转下单页面
        tv_promptly_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checkout needs at least one server-checked row, as counted by updateTotals; the
                // order screen receives no extras from here.
                if (!editMode) {
                    if (selectedCount == 0) {
                        ToastUtils.show(getActivity(), "没有选中的商品");
                        return;
                    }

                    Intent orderIntent = new Intent(getActivity(), CreateOrderActivity.class);
                    startActivity(orderIntent);
                } else {
                    // In edit mode the button deletes: the selected rows are grouped by store into
                    // removeList, joined into removeParams, and then confirmed in a dialog.
                    if (selectedCount == 0) {
                        ToastUtils.show(getActivity(), "没有选中的商品");
                        return;
                    } else {
                        if (selectedModels != null) {
                            for (int i = 0; i < selectedModels.size(); i++) {
                                // Reset per row so that each row either joins an existing store
                                // entry or starts a new one.
                                storeMatched = false;
                                if (removeList != null && removeList.size() > 0) {
                                    for (int j = 0; j < removeList.size(); j++) {
                                        // A row joins the first entry whose text contains its
                                        // store uuid. Example: rows (S,a), (S,b), (T,c) give
                                        // "remove_S_a_b" and "remove_T_c".
                                        if (removeList.get(j).contains(selectedModels.get(i).getStoreUuid())) {
                                            removeList.set(j, removeList.get(j) + "_" + selectedModels.get(i).getAttrIds());
                                            storeMatched = true;
                                            break;
                                        }

                                    }
                                }
                                if (!storeMatched) {
                                    String remove = "remove" + "_" + selectedModels.get(i).getStoreUuid() + "_" + selectedModels.get(i).getAttrIds();
                                    removeList.add(remove);
                                }
                            }

                            // Joins the entries with ";", so the example becomes
                            // "remove_S_a_b;remove_T_c". removeParams keeps its old value when
                            // removeList is empty.
                            if (removeList.size() >= 1) {
                                for (int j = 0; j < removeList.size(); j++) {
                                    if (j == 0) {
                                        removeParams = removeList.get(0);
                                    } else {
                                        removeParams += (";" + removeList.get(j));
                                    }
                                }
                            }


                        }
                        showDeleteConfirm(selectedModels);
                    }
                }
            }
        });

    }


    /**
     * Builds a comma-separated list of storeUuid_productId_attrIds for every row whose edit
     * checkbox is set, dropping the trailing comma. Example: two ticked rows give "S_p1_a,S_p2_b";
     * with none ticked the result is "".
     */
    private String buildSelectedKeys() {
        StringBuffer keys = new StringBuffer();
        for (int i = 0; i < msgAdapter.getDataSize(); i++) {
            Object item = msgAdapter.getItem(i);
            if (item instanceof ShopCarModel) {
                ShopCarModel model = (ShopCarModel) item;
                if (model.isItemCheckBox()) {
                    keys.append(model.getStoreUuid() + "_" + model.getProductId() + "_" + model.getAttrIds());
                    keys.append(",");
                }
            }
        }
        if (keys.length() > 0) {
            return keys.substring(0, keys.length() - 1);
        } else {
            return keys.toString();
        }
    }

    // 全选
    private void setAllChecked(boolean isChecked) {
        batchChecking = true;
        for (int i = 0; i < msgAdapter.getDataSize(); i++) {
            Object item = msgAdapter.getItem(i);
            if (item instanceof ShopCarModel) {
                ShopCarModel model = (ShopCarModel) item;
                model.setIsItemCheckBox(isChecked);
                if (model.isItemCheckBox()) {
                    // The contains check keeps ticking all from adding an item that is already
                    // selected.
                    if (!selectedModels.contains(model)) {
                        selectedModels.add(model);
                    }
                } else {
                    selectedModels.remove(model);
                }
            } else if (item instanceof ShopCarStoreModel) {
                ((ShopCarStoreModel) item).setIsAllCheckBox(isChecked);
            }
        }
        msgAdapter.notifyDataSetChanged();

        // Clears batchChecking after one second on a background thread, so store callbacks fired
        // by the rebinding above are ignored during that time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    batchChecking = false;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        updateTotals();
    }


    /**
     * Receives the cart rows together with the recommended products. likeProducts is stored before
     * refreshCartList so that the adapter gets the new recommendations. The method returns early
     * when the pull layout is not bound, and the adapter and its listener are set again on each
     * result.
     */
    @Override
    public void showLikeProducts(ArrayList<Object> shopCarStoreModels, ShopCarLikeProductModel[] shopCarLikeProductModel) {
        likeProducts=shopCarLikeProductModel;
        if (ptr_shop_car==null){
            return;
        }
        ptr_shop_car.setLastUpdateTimeRelateObject(this);
        ptr_shop_car.refreshComplete();

        refreshCartList(shopCarStoreModels);
        // Zeroed because sumBuyNum adds onto the field; the resulting total is posted to EventBus
        // subscribers.
        totalBuyNum = 0;
        EventBus.getDefault().post(new IntHolder(sumBuyNum(cartItems)));//参数为购物车商品总数量，第一次进到该页面获取数量
        rcv_shopping_cart.setAdapter(msgAdapter);


        EventBus.getDefault().post(new TokenHolder("刷新商品详情角标"));
        // All row, store and recommendation callbacks of the adapter arrive through this listener.
        msgAdapter.setListener(new ShopCarPageMsgAdapter.OnCartActionListener() {
//店铺选中按钮
            @Override
            public void onStoreCheckChanged(View view, ShopCarStoreModel shopCarStoreModel, boolean isChecked, int position) {

                // Outside edit mode a store tick becomes a storeCheck request for the opposite of
                // the store's current server state, so an already checked store sends checkFlag
                // "0".
                if (!editMode) {
                    productId = "";
                    if (shopCarStoreModel.isChecked()) {
                        checkFlag = "0";
                    } else {
                        checkFlag = "1";
                    }
                    checkType = "storeCheck";
                    storePosition = position;
                    storeId = shopCarStoreModel.getStoreUuid();
                    deletePresenter.changeCartChoose();



                }else {
                    //选中后，商品也跟随变化
                    int scrollState=rcv_shopping_cart.getScrollState();
                    if (!batchChecking) {
                        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            storeChecking = true;
                            shopCarStoreModel.setIsAllCheckBox(isChecked);
                            msgAdapter.setItemsChecked(shopCarStoreModel.getStoreUuid(), isChecked);
                            msgAdapter.notifyDataSetChanged();

                            // The rows of the store are matched by store uuid across the whole
                            // flat list, so the header position plays no part in this.
                            for (int i = 0; i < cartItems.size(); i++) {
                                if (cartItems.get(i) instanceof ShopCarModel) {
                                    if (((ShopCarModel) cartItems.get(i)).getStoreUuid().equals(shopCarStoreModel.getStoreUuid())) {

                                        if (isChecked) {
                                            if (!selectedModels.contains(cartItems.get(i))) {
                                                selectedModels.add((ShopCarModel) cartItems.get(i));
                                            }
                                        } else {
                                            selectedModels.remove((ShopCarModel) cartItems.get(i));
                                        }

                                    }
                                }
                            }

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                        storeChecking = false;
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                            updateTotals();
                        }

                    }

                }
            }




//门店跳转
            @Override
            public void onStoreClick(View view, ShopCarStoreModel shopCarStoreModel) {
                Intent intent = new Intent(context, StoreHomeActivity.class);
                intent.putExtra("store_id", shopCarStoreModel.getStoreUuid());
                startActivity(intent);
            }



//商品选中按钮
            @Override
            public void onItemCheckChanged(View view, ShopCarModel shopCarModel, boolean isChecked, int position) {

                // Outside edit mode a row tick becomes a goodsCheck request for the opposite of
                // the row's server state; goodsPosition lets refreshCartList notify just that row.
                if (!editMode) {
                    productId = shopCarModel.getProductId();
                    if (shopCarModel.isChecked()) {
                        checkFlag = "0";
                    } else {
                        checkFlag = "1";
                    }
                    checkType = "goodsCheck";
                    goodsPosition = position;
                    storeId = shopCarModel.getStoreUuid();
                    deletePresenter.changeCartChoose();
                }else {
                    // In edit mode the row's local checkbox changes and syncStoreCheckBox updates
                    // its store header to match.
                    if (shopCarModel != null) {
                        shopCarModel.setIsItemCheckBox(isChecked);
                        msgAdapter.syncStoreCheckBox(shopCarModel.getStoreUuid());
                        msgAdapter.notifyDataSetChanged();
                    }
                    if (shopCarModel.isItemCheckBox()) {
                        selectedModels.add(shopCarModel);
                    } else {
                        selectedModels.remove(shopCarModel);
                    }

                    updateTotals();
                }


            }





//商品跳转
            @Override
            public void onItemClick(View view, ShopCarModel shopCarModel) {
                // Rows marked by showEditMode do not open the product page.
                if (shopCarModel.isItemEditMode()) {
                    return;
                }
                Intent intent = new Intent(context, GoodDetailActivity.class);
                intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                intent.putExtra("uuid", shopCarModel.getProductId());
                context.startActivity(intent);
            }



//删除商品

            @Override
            public void onItemDeleteClick(View view, ShopCarModel model) {
                // A swipe or button delete of one row sets removeParams to
                // remove_<productId>_<attrIds> and adds the row to selectedModels before the
                // confirm dialog opens.
                if (model != null) {
                    selectedModels.add(model);
                    removeParams="remove"+"_"+model.getProductId()+"_"+model.getAttrIds();
                }
                showDeleteConfirm(selectedModels);
            }




//商品加号
            @Override
            public void onItemPlusClick(View view, ShopCarModel shopCarModel, int position) {


                // currentModel is recorded before the guard because showCartList writes the server
                // answer into it.
                currentModel = shopCarModel;

                if (operating) {
                    ToastUtils.show(getActivity(), "你操作太快了!");
                    return;
                }


                // The quantity is raised locally before the request so the row shows it at once.
                // Example: buyNum "3" with stock "5" becomes "4" and buyNum 4 is sent; at "5" the
                // click only shows a stock toast.
                if (shopCarModel != null) {
                    if (Integer.parseInt(shopCarModel.getBuyNum()) == Integer.parseInt(shopCarModel.getStock())) {
                        ToastUtils.show(getActivity(), "库存不足,不能再加了");
                    } else {
                        shopCarModel.setBuyNum("" + (Integer.parseInt(shopCarModel.getBuyNum()) + 1));
                        productId = shopCarModel.getProductId();
                        attrIds = shopCarModel.getAttrIds();
                        buyNum = Integer.parseInt(shopCarModel.getBuyNum());
                        countPresenter.loadRecommendedProducts();
                    }

                }
                msgAdapter.notifyDataSetChanged();
            }


//商品减号
            @Override
            public void onItemMinusClick(View view, ShopCarModel shopCarModel, int position) {
                // Lowers the quantity by one, locally first and then on the server; at "1" it
                // refuses, so a row cannot drop to 0 from here.
                currentModel = shopCarModel;

                if (operating) {
                    ToastUtils.show(getActivity(), "你操作太快了!");
                    return;
                }


                if (Integer.parseInt(shopCarModel.getBuyNum()) > 1) {
                    shopCarModel.setBuyNum("" + (Integer.parseInt(shopCarModel.getBuyNum()) - 1));
                    productId = shopCarModel.getProductId();
                    attrIds = shopCarModel.getAttrIds();
                    buyNum = Integer.parseInt(shopCarModel.getBuyNum());
                    countPresenter.loadRecommendedProducts();

                } else {
                    ToastUtils.show(getActivity(), "不能再减了");
                }

                msgAdapter.notifyDataSetChanged();
            }

//门店优惠券按钮
            @Override
            public void onStoreCouponClick(View view, ShopCarStoreModel shopCarStoreModel) {

                // Coupons open only while the editor button reads "编辑", the label set when edit
                // mode is left, and only when the host is a MainActivity.
                if ("编辑".equals(tv_shop_cart_editor.getText().toString().trim())) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) activity;
                        mainActivity.showCouponTip(shopCarStoreModel);

                    }
                }
            }


            @Override
            public void onStoreNameClick(View view, ShopCarStoreModel shopCarStoreModel) {
                // Opens the store page with actionType "formCart" added to the extras.
                Intent intent = new Intent(context, StoreHomeActivity.class);
                intent.putExtra("store_id", shopCarStoreModel.getStoreUuid());
                intent.putExtra("actionType", "formCart");
                context.startActivity(intent);
            }


            // Fires when the quantity box is tapped.
            @Override
            public void onItemCountClick(View view, ShopCarModel shopCarModel, int position) {
                // Only records which item the typed quantity will belong to; the request is sent
                // from onItemNumberEdited.
                currentModel = shopCarModel;
                productId = shopCarModel.getProductId();
                attrIds = shopCarModel.getAttrIds();

            }


            // Adds the recommended product through cartPresenter.addToCart; showCartAdded then
            // leaves edit mode and reloads the cart.
            @Override
            public void onRecommendClick(View view, ShopCarLikeProductModel shopCarLikeProductModel) {
                cartPresenter.addToCart(shopCarLikeProductModel.getUuid(), "", "1", "");
            }



            // Clamps typed quantities before sending them. Example: "7" with stock "5" sends 5
            // with a toast, "150" sends 99, "40" with stock "60" sends 40; an empty entry only
            // shows a toast. Non-numeric text makes Integer.parseInt throw.
            @Override
            public void onItemNumberEdited(int position, String count, ShopCarModel shopCarModel) {
                currentModel = shopCarModel;
                productId = shopCarModel.getProductId();
                attrIds = shopCarModel.getAttrIds();
                if (count != null && count.length() > 0) {
                    if (Integer.parseInt(count) < 100) {
                        if (Integer.parseInt(count) > Integer.parseInt(shopCarModel.getStock())) {
                            buyNum = Integer.parseInt(shopCarModel.getStock());
                            ToastUtils.show(context, "数量超范围啦");
                        } else {
                            buyNum = Integer.parseInt(count);
                        }
                    } else {
                        buyNum = 99;
                    }

                    countPresenter.loadRecommendedProducts();
                } else {
                    ToastUtils.show(context, "请输入购买数量");
                }
            }





            // Remembers which store the promotion popup is for and turns on promotionSelecting for
            // the next applyPromotions pass.
            @Override
            public void onPromotionClick(int storePosition, ShopCarStoreModel shopCarStoreModel) {
                promotionStorePosition = storePosition;
                promotionSelecting = true;

                showPromotionPopup(shopCarStoreModel);
            }


        });


    }


    /**
     * Expects popupWindow to have been created by one of the popup builders, since it is dismissed
     * before the reload.
     */
    @Override
    public void showLikeResult(BaseResponseObject baseResponseObject) {
        popupWindow.dismiss();
        cartPresenter.loadLikeProducts();
    }



    @Override
    public void loadLikeProducts() {

    }

    @Override
    public void hideLikeLoading() {

    }

    /**
     * After a successful add the fragment leaves edit mode and reloads, through resetEditState.
     */
    @Override
    public void showCartAdded() {
        hideLoading();
        ToastUtils.show(context, "添加成功");
        resetEditState();
    }

    @Override
    public void showToast(String message) {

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
     * Builds a full-screen popup listing the store's promotions; picking one records its index,
     * closes the popup and opens the confirm dialog. The popup replaces the popupWindow field,
     * which other handlers later dismiss.
     */
    private void showPromotionPopup(ShopCarStoreModel shopCarStoreModel) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_promotions_cart, null);
        ImageView iv_promotions_close = (ImageView) contentView.findViewById(R.id.iv_promotions_close);
        RecyclerView rcv_promotions_list = (RecyclerView) contentView.findViewById(R.id.rcv_promotions_list);
        rcv_promotions_list.setLayoutManager(new LinearLayoutManager(context));
        PromotionAdapter promotionAdapter = new PromotionAdapter(context, shopCarStoreModel.getPromotions());
        rcv_promotions_list.setAdapter(promotionAdapter);

        promotionAdapter.setListener(new PromotionAdapter.OnPromotionClickListener() {
            @Override
            public void onPromotionClick(int promotionIndex, PromotionsModel promotionsModel) {
                // Kept in a field because the reused confirm dialog's listener reads
                // promotionIndex when the user confirms.
                ShopCarPageFragment.this.promotionIndex = promotionIndex;
                popupWindow.dismiss();
                confirmPromotion(shopCarStoreModel, promotionIndex);
            }


        });

        iv_promotions_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.AfterTypePopup);

        //添加pop窗口关闭事件
        setWindowAlpha(getActivity(), 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(getActivity(), 1.0f);
            }
        });
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * The dialog is created once and reused; its listener reads the store model from promotionStore,
     * which every call sets to the current store.
     */
    private void confirmPromotion(final ShopCarStoreModel shopCarStoreModel, int position) {
        promotionStore = shopCarStoreModel;
        if (promotionDialog == null) {
            promotionDialog = new AlertView("提示", "确定要使用此促销吗", "取消", new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Position 0 is the first entry of the others array ("确定").
                    if (position == AlertView.CANCEL_POSITION) {
                        promotionDialog.dismiss();

                    }
                    // Position 0 is the "确定" entry; it applies the chosen promotion through
                    // cartPresenter.updateCart with the promotion's uuid and the store uuid.
                    if (position == 0) {
                        promotionDialog.dismiss();

                        cartPresenter.updateCart(promotionStore.getPromotions()[promotionIndex].getUuid(), promotionStore.getStoreUuid());
                    }



                }
            });
            promotionDialog.show();
        } else {
            promotionDialog.show();
        }
    }

    /**
     * 根据购物车是否有数据显示或隐藏列表、编辑按钮和底栏
     */
    public void refreshCartVisibility() {
        // Driven by the adapter's data size, so it must run after setItems.
        if (msgAdapter.getDataSize() > 0) {
            rcv_shopping_cart.setVisibility(View.VISIBLE);
            tv_shop_cart_editor.setVisibility(View.VISIBLE);
            shop_car_bottom.setVisibility(View.VISIBLE);
        } else if (msgAdapter.getDataSize() <= 0) {
            rcv_shopping_cart.setVisibility(View.GONE);
            tv_shop_cart_editor.setVisibility(View.GONE);
            shop_car_bottom.setVisibility(View.GONE);
        }
    }



    /**
     * 显示编辑模式
     */
    public void showEditMode() {
        // Marks every product row as editable, hides the price and discount bars, and reattaches
        // the adapter so every row is bound again.
        editMode = true;
        for (int i = 0; i < msgAdapter.getDataSize(); i++) {
            Object item = msgAdapter.getItem(i);
            if (item instanceof ShopCarStoreModel) {

            } else if (item instanceof ShopCarModel) {
                ((ShopCarModel) (item)).setIsItemEditMode(true);
            }
        }
        ll_product_price.setVisibility(View.GONE);
        ll_product_favorable.setVisibility(View.GONE);
        rcv_shopping_cart.setAdapter(msgAdapter);
        msgAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏编辑模式
     */
    public void hideEditMode() {
        // Reverses showEditMode and then reloads from the server, dropping any chosen promotion.
        editMode = false;
        for (int i = 0; i < msgAdapter.getDataSize(); i++) {
            Object item = msgAdapter.getItem(i);
            if (item instanceof ShopCarStoreModel) {

            } else if (item instanceof ShopCarModel) {
                ((ShopCarModel) (item)).setIsItemEditMode(false);
            }
        }
        ll_product_price.setVisibility(View.VISIBLE);
        ll_product_favorable.setVisibility(View.VISIBLE);
        msgAdapter.notifyDataSetChanged();

        promotionSelecting = false;
        cartPresenter.loadLikeProducts();
    }


    /**
     * 门店已选商品金额超过促销门槛时，标记促销类型
     */
    public void applyPromotions(LinkedList<Object> cartItems) {
        // For each store with promotions, sets promotionType "1" when the store total exceeds the
        // promotion threshold. The promotion used is the user's choice for the store at
        // promotionStorePosition while promotionSelecting is on, otherwise the store's first one.
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i) instanceof ShopCarStoreModel) {

                ShopCarStoreModel shopCarStoreModel = (ShopCarStoreModel) cartItems.get(i);

                if (shopCarStoreModel.getPromotions() != null && shopCarStoreModel.getPromotions().length > 0) {
                    double totalPrice = 0;

                    for (int j = 0; j < cartItems.size(); j++) {
                        if (cartItems.get(j) instanceof ShopCarModel) {
                            ShopCarModel shopCarModel = (ShopCarModel) cartItems.get(j);
                            if (shopCarModel.isChecked()) {
                                if (shopCarModel.getStoreUuid().equals(shopCarStoreModel.getStoreUuid())) {

                                    // The total is the store's costPayMoney, taken when the store
                                    // has at least one server-checked row, not a sum of rows; with
                                    // no checked row it stays 0 and no flag is set.
                                    totalPrice = Double.parseDouble(shopCarStoreModel.getCostPayMoney());
                                }
                            }
                        }
                    }

                    // i is the flat-list index of the store header, so promotionStorePosition must
                    // be an adapter position in the same list.
                    if (i == promotionStorePosition && promotionSelecting) {
                        if (shopCarStoreModel.getPromotions()[promotionIndex].getPromotionPrivilegeType().equals("1")) {
                            // The comparison is strictly greater. Example: costPayMoney "120" and
                            // useDefineP1 "100" set type "1"; "100" against "100" does not.
                            // Privilege types "1" and "2" both lead to type "1".
                            if (totalPrice > Double.parseDouble(shopCarStoreModel.getPromotions()[promotionIndex].getUseDefineP1())) {
                                shopCarStoreModel.setPromotionType("1");
                            }
                        } else if (shopCarStoreModel.getPromotions()[promotionIndex].getPromotionPrivilegeType().equals("2")) {
                            if (totalPrice > Double.parseDouble(shopCarStoreModel.getPromotions()[promotionIndex].getUseDefineP1())) {
                                shopCarStoreModel.setPromotionType("1");
                            }
                        }
                    } else {
                        if (shopCarStoreModel.getPromotions()[0].getPromotionPrivilegeType().equals("1")) {
                            if (totalPrice > Double.parseDouble(shopCarStoreModel.getPromotions()[0].getUseDefineP1())) {
                                shopCarStoreModel.setPromotionType("1");
                            }
                        } else if (shopCarStoreModel.getPromotions()[0].getPromotionPrivilegeType().equals("2")) {
                            if (totalPrice > Double.parseDouble(shopCarStoreModel.getPromotions()[0].getUseDefineP1())) {
                                shopCarStoreModel.setPromotionType("1");
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Recounts from the adapter's rows. Outside edit mode it counts server-checked rows and sums
     * their quantities; in edit mode it counts local ticks. Example: checked rows with buyNum "2"
     * and "3" give selectedCount 2 and selectedBuyTotal 5.
     */
    public void updateTotals() {
        selectedCount = 0;
        selectedBuyTotal = 0;
        if (msgAdapter != null) {
            for (int i = 0; i < msgAdapter.getDataSize(); i++) {
                Object item = msgAdapter.getItem(i);

                if (item instanceof ShopCarModel) {
                    ShopCarModel shopCarModel = (ShopCarModel) item;
                    if (!editMode) {

                        if (shopCarModel.isChecked()) {
                            selectedBuyTotal += Integer.parseInt(((ShopCarModel) item).getBuyNum());
                            Double.parseDouble(shopCarModel.getTotalPrice());
                            Double.parseDouble(shopCarModel.getReduceMoney());
                            Double.parseDouble(shopCarModel.getBuyNum());
                            selectedCount++;

                        }
                    } else {
                        if (shopCarModel.isItemCheckBox()) {
                            selectedCount++;
                        }
                    }
                }
            }
        }
        // The price and discount labels take their text from ApiConstants fields; the loop above
        // only feeds the counts.
        tv_total_price.setText("¥" + ApiConstants.sessionToken);
        tv_favorable.setText("- ¥" + ApiConstants.sessionCookie);
        // Outside edit mode the button reads "去结算(n)" with n the summed quantity; in edit mode it
        // keeps the delete label set on entry.
        if (!editMode) {
            tv_promptly_order.setText("去结算(" + selectedBuyTotal + ")");
        }
    }






    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; "刷新购物车" resets edit state and reloads, and "领券完成" reloads with no
     * chosen promotion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ValueHolder state) {


        if (state.value.equals("刷新购物车")) {
            resetEditState();
        }

        if (state.value.equals("领券完成")) {
            promotionSelecting = false;
            cartPresenter.loadLikeProducts();
        }
    }


    /**
     * Reloads and leaves edit mode in one step; unlike the editor button's exit path it unticks
     * select-all and labels the order button "立即下单".
     */
    private void resetEditState() {
        promotionSelecting = false;
        cartPresenter.loadLikeProducts();
        hideEditMode();
        editMode = false;
        msgAdapter.setEditMode(false);
        tv_shop_cart_editor.setText("编辑");
        tv_promptly_order.setText("立即下单");
        all_chekbox.setChecked(false);
    }

    /**
     * Builds a store promotion popup titled with the store name; the list gets an adapter only
     * when the store has more than one promotion. The model must be non-null, since its promotions
     * are read after the name check.
     */
    private void showStoreActionPopup(ShopCarStoreModel shopCarStoreModel) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.store_action_popupwindow, null);
        TextView tv_store_action_name = (TextView) contentView.findViewById(R.id.tv_store_action_name);
        RecyclerView rcv_store_action_list = (RecyclerView) contentView.findViewById(R.id.rcv_store_action_list);
        if (shopCarStoreModel != null) {
            tv_store_action_name.setText(shopCarStoreModel.getStoreName());
        }
        if (shopCarStoreModel.getPromotions() != null && shopCarStoreModel.getPromotions().length > 1) {
            rcv_store_action_list.setLayoutManager(new LinearLayoutManager(context));
            storeActionAdapter = new PromotionPopupAdapter(context, shopCarStoreModel.getPromotions());
            rcv_store_action_list.setAdapter(storeActionAdapter);
        }
        ((ImageView) contentView.findViewById(R.id.iv_store_action_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.AfterTypePopup);

        setWindowAlpha(getActivity(), 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(getActivity(), 1.0f);
            }
        });
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置窗口背景透明度
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * Copies the given rows into a new removeCandidates list so the later removal works on this
     * snapshot. The dialog is created once and reused, and its listener reads only fields.
     */
    private void showDeleteConfirm(ArrayList<ShopCarModel> selectedModels) {
        removeCandidates = new ArrayList<>();
        removeCandidates.clear();

        if (selectedModels != null) {
            for (int i = 0; i < selectedModels.size(); i++) {
                removeCandidates.add(selectedModels.get(i));
            }
        }

        if (deleteDialog == null) {
            deleteDialog = new AlertView("提示", "确定要删除这个宝贝吗？", "取消", new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Cancelling clears removeList so the next delete builds its store entries
                    // from scratch.
                    if (position == AlertView.CANCEL_POSITION) {
                        deleteDialog.dismiss();
                        removeList.clear();
                    }
                    if (position == 0) {
                        deleteDialog.dismiss();
                        // removeCartItem reads the parameter through getChooseCartIds, so
                        // removeParams must already be built.
                        deletePresenter.removeCartItem();
                    }

                }
            });
            deleteDialog.show();
        } else {
            deleteDialog.show();
        }
    }

    @Override
    public void refreshLikeProducts() {

    }

    /**
     * Returns "" instead of null when no delete parameter was built.
     */
    @Override
    public String getChooseCartIds() {
        if (removeParams!=null){
            return removeParams;
        }
        return "";
    }

    /**
     * These getters hand the request fields to the presenters; each returns whatever the last
     * action stored.
     */
    @Override
    public String getProductUuid() {
        return productId;
    }

    @Override
    public String getChooseState() {
        return checkFlag;
    }

    @Override
    public String getStoreUuid() {
        return storeId;
    }

    @Override
    public String getChooseType() {
        return checkType;
    }

    @Override
    public String getAttrIds() {
        return attrIds;
    }

    @Override
    public int getBuyNum() {
        return buyNum;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_car;
    }

    /**
     * Returns null because this screen builds its own three presenters in initEvents.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Flattens the server list, where a store model is followed by an ArrayList of its rows.
     * Example: [storeA, [p1, p2], storeB, [p3]] becomes storeA, p1, p2, storeB, p3. The adapter is
     * then refreshed according to the last choose request.
     */
    private void refreshCartList(ArrayList<Object> shopCarStoreModels) {
        cartItems.clear();
        if (shopCarStoreModels.size() > 0) {
            for (int i = 0; i < shopCarStoreModels.size(); i++) {
                if (shopCarStoreModels.get(i) instanceof ShopCarStoreModel) {
                    ShopCarStoreModel storeModel = (ShopCarStoreModel) shopCarStoreModels.get(i);
                    cartItems.add(storeModel);
                } else if (shopCarStoreModels.get(i) instanceof ArrayList) {
                    ArrayList<ShopCarModel> shopCarModels = (ArrayList<ShopCarModel>) shopCarStoreModels.get(i);
                    for (int j = 0; j < shopCarModels.size(); j++) {
                        ShopCarModel shopCarModel = shopCarModels.get(j);
                        cartItems.add(shopCarModel);
                    }
                }

            }
            // Resets the price label only when data arrived; updateTotals later sets it again.
            tv_total_price.setText("¥:" + String.valueOf(0));
        }
        // Promotion flags are set on the store models before the adapter receives them, so the
        // first bind shows them.
        applyPromotions(cartItems);
        msgAdapter.setSelectedPositions(promotionIndex, promotionStorePosition);
        msgAdapter.setRecommendProducts(likeProducts);
        msgAdapter.setItems(cartItems);


        // checkType still holds the type of the last choose request, so the refresh after a row
        // tick redraws only that row; other types redraw everything.
        switch(checkType){
            case"goodsCheck":
                msgAdapter.notifyItemChanged(goodsPosition);
                if (editMode) {
                    showEditMode();
                }

                break;

            case "storeCheck":
                // Notifies from the store's position with a count of cartItems.size(), which
                // covers the store header and all rows after it.
                msgAdapter.notifyItemRangeChanged(storePosition, cartItems.size());
                if (editMode) {
                    showEditMode();
                }
                break;

            case "allcheck":


                msgAdapter.notifyDataSetChanged();
                if (editMode){
                showEditMode();
                }

                break;
            default:
                msgAdapter.notifyDataSetChanged();

                break;
                }



        // Select-all is ticked only when there is at least one store and every store is checked on
        // the server; in edit mode the box is left as the user set it.
        checkedStates.clear();
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i) instanceof ShopCarStoreModel) {
                checkedStates.add(((ShopCarStoreModel) cartItems.get(i)).isChecked());
            }
        }

        if (!editMode) {
            if (checkedStates != null && checkedStates.size() > 0) {
                if (checkedStates.contains(false)) {
                    all_chekbox.setChecked(false);
                } else {
                    all_chekbox.setChecked(true);
                }
            } else {
                all_chekbox.setChecked(false);
            }
        }
        updateTotals();
        // The list starts hidden; nothing else showed it once items arrived (as the legacy cart does).
        refreshCartVisibility();
    }

    /**
     * Receives the server's cart after a quantity change and copies the new price and quantity of
     * the matching row into currentModel. It relies on productId and currentModel having been set
     * by the last plus, minus or quantity action. The cart count is posted from the current
     * cartItems before the update.
     */
    @Override
    public void showCartList(ArrayList<Object> shopCarStoreModels) {
        // Plus and minus clicks are refused while this flag is set.
        operating = true;
        totalBuyNum = 0;
        EventBus.getDefault().post(new IntHolder(sumBuyNum(cartItems)));
        if (shopCarStoreModels.size() > 0) {
            boolean isUpdate = false;
            for (int i = 0; i < shopCarStoreModels.size(); i++) {
                if (isUpdate) {
                    break;
                }

                if (shopCarStoreModels.get(i) instanceof ArrayList) {
                    ArrayList<ShopCarModel> shopCarModels = (ArrayList<ShopCarModel>) shopCarStoreModels.get(i);
                    for (int j = 0; j < shopCarModels.size(); j++) {

                        ShopCarModel shopCarModel = shopCarModels.get(j);


                        // Only the first item whose productId and attrIds match is copied into
                        // currentModel.
                        if (productId.equals(shopCarModel.getProductId()) && TextUtils.equals(attrIds, shopCarModel.getAttrIds())) {
                            currentModel.setTotalPrice(shopCarModel.getTotalPrice());
                            currentModel.setBuyNum(shopCarModel.getBuyNum());
                            msgAdapter.notifyDataSetChanged();
                            isUpdate = true;
                            break;
                        }
                    }
                }
            }

        }
        operating = false;
        updateTotals();
    }

    /**
     * Clears the local selection and delete parameters, removes the rows from the dialog's
     * snapshot, posts the new total quantity and reloads.
     */
    @Override
    public void showRemoveResult(RemoveCarResponse removeCarResponse) {
        selectedModels.clear();
        removeList.clear();
        removeParams = "";

        msgAdapter.removeItems(removeCandidates);
//        删除后商品总数量
        totalBuyNum = 0;
        EventBus.getDefault().post(new IntHolder(sumBuyNum(cartItems)));//参数为购物车商品总数量

        promotionSelecting = false;
        cartPresenter.loadLikeProducts();
    }

    /**
     * Clears the chosen promotion, flips allCheckToggle for select-all responses, recounts and
     * reloads so the rows show the server's new check states.
     */
    @Override
    public void showChooseResult(ChangeCartChooseResponse response) {


        promotionSelecting = false;
        switch(checkType){
            case "storeCheck":
                break;

            case "allcheck":

                if (allCheckToggle) {
                    allCheckToggle = false;
                } else {
                    allCheckToggle = true;
                }



                break;
            default:
                break;
        }
        // Zeroed before updateTotals, which recounts it from the rows.
        selectedCount = 0;
        updateTotals();
        cartPresenter.loadLikeProducts();

    }




}
