/*
 * Drives a RecyclerView for a shopping cart: a flat list of store headers and product rows, then a
 * title row and recommended products, with an empty-cart row when the list is empty.
 * getAdapterItemViewType and getAdapterItemCount map positions to these row kinds,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it and wires its
 * clicks. Actions reach an OnCartActionListener, either from anonymous listeners or through the
 * adapter's own onClick, which reads the model or position from the view tag. Check state lives on
 * the models, and setEditMode is the only method here that refreshes the list.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.ShopCartPage.AttValues;
import com.jallanex.MengTai.Model.ShopCartPage.CouponListModel;
import com.jallanex.MengTai.Model.ShopCartPage.PromotionInteactiveModel;
import com.jallanex.MengTai.Model.ShopCartPage.PromotionsModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikeProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarStoreModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.MengTai.ViewHolder.MyPage.MineRecommendViewHolder;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.CartEmptyViewHolder;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.CartGroupViewHolder;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.ShopCarListViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.ARefreshview.recyclerview.BaseRecyclerAdapter;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 购物车页面list RecyclerView的Adapter
 */
public class ShopCarPageMsgAdapter extends BaseRecyclerAdapter implements View.OnClickListener {

    /**
     * Hold the holder most recently bound for each row kind; every bind overwrites them, so each
     * points at a single row.
     */
    private CartGroupViewHolder cartGroupHolder;
    private ShopCarListViewHolder shopCarListHolder;
    private MineRecommendViewHolder mineRecommendHolder;
    /**
     * Last holder built by onCreateViewHolder, which returns it right away.
     */
    private RecyclerView.ViewHolder viewHolder;

    /**
     * Quantity string of the most recently bound product row; it is written during bind and put
     * into that row's quantity field.
     */
    private String buyNum;
    private LinkedList<Object> items = new LinkedList<>();
    /**
     * Shared by all product rows: the latest trimmed text from any quantity field's watcher or
     * Enter key, so it reflects whichever row changed last.
     */
    private String editedNumber;
    /**
     * Set together by setSelectedPositions. Only the store row whose adapter position equals
     * groupPosition shows promotion promotionIndex, which must be a valid index into that store's
     * promotions. Every other store shows its first promotion.
     */
    private int promotionIndex = 0;
    private int groupPosition = 0;
    private boolean editMode = false;
    private boolean showItemCheckBox = true;

    /**
     * Receives user actions. Each call site checks it for null first, and the checkbox handlers
     * also skip their model update when it is null.
     */
    private ShopCarPageMsgAdapter.OnCartActionListener listener;
    /**
     * Null means no title or recommendation rows. When it is set, one title row plus one row per
     * element follow the cart rows.
     */
    private ShopCarLikeProductModel[] recommendProducts;

    private Context context;

    /**
     * Row kinds from getAdapterItemViewType. Recommendation rows get other values, for example 4
     * in a three-row cart or 1003, which land in the default branches.
     */
    private static final int TYPE_STORE = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 102;
    private static final int TYPE_WINDOW = 103;

    /**
     * Keeps the caller's list itself rather than a copy, so removals made by removeItems are seen
     * through the caller's reference too.
     */
    public ShopCarPageMsgAdapter(Context context, LinkedList<Object> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Does not refresh the list; the new row count and types only appear after the caller notifies
     * the adapter.
     */
    public void setRecommendProducts(ShopCarLikeProductModel[] recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    /**
     * Example with rows [store, item, item] and two recommendations: 0 is TYPE_STORE, 1 and 2 are
     * TYPE_ITEM, 3 is TYPE_WINDOW, and 4 and 5 return 4 and 5. With an empty cart, 0 is
     * TYPE_EMPTY, 1 is TYPE_WINDOW, and 2 onward return their position.
     */
    @Override
    public int getAdapterItemViewType(int position) {
        if (items.size() == 0) { // 购物车为空的时候
            if (0 == position) {
                return TYPE_EMPTY;
            } else {
                if (recommendProducts != null) { // 推荐商品不为空的时候
                    if (1 == position) { // 推荐标题位置
                        return TYPE_WINDOW;
                    } else {
                        // Recommendation rows return their own position as the type. For instance,
                        // position 2 gives 2, which matches no case in onCreateViewHolder, so a
                        // recommendation holder is built.
                        return position;
                    }
                }
                // Only used without recommendations. getAdapterItemCount then counts just the
                // empty row, so this value is a fallback that maps to the default branches.
                return 1003;
            }
        } else { // 购物车不为空的时候
            if (position < items.size()) {
                // Any object that is not a ShopCarStoreModel counts as a product row, and
                // onBindViewHolder then casts it to ShopCarModel.
                if (items.get(position) instanceof ShopCarStoreModel) {
                    return TYPE_STORE;
                } else {
                    return TYPE_ITEM;
                }
            } else {
                if (recommendProducts != null) { // 推荐商品不为空的时候
                    if (position == items.size()) {
                        return TYPE_WINDOW;
                    } else {
                        return position;
                    }
                }
                return 1003;
            }
        }
    }

    /**
     * 获取列表中所有店铺
     * @return 店铺列表
     */
    private List<ShopCarStoreModel> getStoreModels() {
        // Collects headers in list order into a new list; a null or empty items list yields an
        // empty list, not null.
        List<ShopCarStoreModel> storeList = new ArrayList<>();

        if (items != null && !items.isEmpty()) {
            for (Object item : items) {
                if (item instanceof ShopCarStoreModel) {
                    storeList.add((ShopCarStoreModel) item);
                }
            }
        }

        return storeList;
    }

    /**
     * 设置需要选中的优惠位置
     * @param promotionIndex 优惠位置
     * @param groupPosition 组群里的位置
     */
    public void setSelectedPositions(int promotionIndex, int groupPosition) {
        // Stores the values only, with no refresh, so they take effect on the next bind of the
        // store rows.
        this.promotionIndex = promotionIndex;
        this.groupPosition = groupPosition;
    }

    /**
     * 获取店铺下是否有商品
     */
    private boolean hasItemsOfStore(String storeUuid) {
        // Returns true on the first ShopCarModel whose storeUuid equals the argument. Each
        // product's storeUuid must be non-null because equals is called on it.
        if (items != null && !items.isEmpty()) {
            for (Object item : items) {
                if (item instanceof ShopCarModel) {
                    if (((ShopCarModel) item).storeUuid.equals(storeUuid)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据商品选中状态同步店铺全选状态
     * @param storeUuid 店铺id
     * @return true-选中；false-未选中
     */
    public boolean syncStoreCheckBox(String storeUuid) {

        // Walks this store's products in list order; the first unchecked one clears the header's
        // isAllCheckBox and returns false at once. Example: a1 checked and a2 unchecked gives
        // false; both checked gives true.
        if (items != null && !items.isEmpty()) {
            for (Object item : items) {
                if (item instanceof ShopCarModel) {
                    ShopCarModel shopCarModel = (ShopCarModel) item;
                    if (shopCarModel.storeUuid.equals(storeUuid)) {
                        if (!shopCarModel.isItemCheckBox()) {
                            ShopCarStoreModel store = findStore(storeUuid);
                            if (store != null) {
                                store.setIsAllCheckBox(false);
                            }
                            return false;
                        }
                    }
                }
            }
        }

        // Reached when every product of the store is checked, or when the store has no products,
        // so an empty store also ends up all-checked.
        ShopCarStoreModel store = findStore(storeUuid);
        if (store != null) {
            store.setIsAllCheckBox(true);
        }

        return true;
    }

    /**
     * 所有店铺是否都已选中
     * @return true- 全部选中；false-还有一个未选中
     */
    public boolean isAllStoresChecked() {
        // Starts true, so a cart with no stores reports all checked; the loop stops at the first
        // store whose isAllCheckBox is false.
        boolean isAllStores = true;

        List<ShopCarStoreModel> storeList = getStoreModels();
        if (storeList != null) {
            for (ShopCarStoreModel store : storeList) {
                if (!store.isAllCheckBox()) {
                    isAllStores = false;
                    break;
                }
            }
        }

        return isAllStores;
    }

    /**
     * set edit mode or not for outside call
     * @param editMode 是否编辑模式
     */
    public void setEditMode(boolean editMode) {
        // Every row must be rebound, because edit mode changes which model flag drives each
        // checkbox and whether unavailable products show theirs.
        this.editMode = editMode;
        this.notifyDataSetChanged();
    }

    /**
     * 找到确定的店铺
     * @param storeUuid 店铺id
     * @return 确定的店铺
     */
    public ShopCarStoreModel findStore(String storeUuid) {

        // Returns the first header with a matching id, or null when none matches; header ids must
        // be non-null.
        if (items != null && !items.isEmpty()) {
            for (Object item : items) {
                if (item instanceof ShopCarStoreModel) {
                    ShopCarStoreModel store = (ShopCarStoreModel) item;
                    if (store.getStoreUuid().equals(storeUuid)) {
                        return store;
                    }
                }
            }
        }

        return null;
    }

    /**
     * 设置此店铺下的商品是否全部选中
     * @param storeUuid 店铺id
     * @param isAllCheckBox true-全部选中；false-未选中
     */
    public void setItemsChecked(String storeUuid, boolean isAllCheckBox) {
        // Updates only the product models. The header's own flag and the visible checkboxes stay
        // unchanged until the caller syncs and refreshes.
        if (items != null && !items.isEmpty()) {
            for (Object item : items) {
                if (item instanceof ShopCarModel) {
                    ShopCarModel shopCarModel = (ShopCarModel) item;
                    if (shopCarModel.storeUuid.equals(storeUuid)) {
                        shopCarModel.setIsItemCheckBox(isAllCheckBox);
                    }
                }
            }
        }
    }

    /**
     * 删除没有商品的店铺
     */
    private void removeEmptyStores() {
        // Iterates a separate list from getStoreModels, so removing headers from items does not
        // disturb the loop. Example: with [A, a1, B], A keeps its product a1 and B is removed.
        List<ShopCarStoreModel> storeList = getStoreModels();
        if (storeList != null && storeList.size() > 0) {
            for (ShopCarStoreModel store : storeList) {
                if (!hasItemsOfStore(store.getStoreUuid())) {
                    items.remove(store);
                }
            }
        }
    }

    /**
     * 删除给定的商品项
     */
    public void removeItems(List<ShopCarModel> selectedList) {
        // Nothing happens for a null selection or an empty cart.
        if (selectedList == null || items == null || items.isEmpty()) {
            return;
        }

        // Products are removed first so the next pass can drop store headers left without
        // products. Neither step notifies the adapter, so the screen only changes after the caller
        // refreshes it.
        items.removeAll(selectedList);
        removeEmptyStores();
    }

    /**
     * Holder for the recommendation title row. ButterKnife.bind fills tv_cart_window_name through
     * the generated binding class, which assigns the field directly and so needs it non-private.
     */
    public class CartWindowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cart_window_name)
        TextView tv_cart_window_name;

        public CartWindowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getCartWindowName() {
            return tv_cart_window_name;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Store and product rows are inflated with no parent, so their layouts' root layout_
        // attributes are not applied. The other rows are inflated against the parent without
        // attaching.
        switch (viewType) {
            case TYPE_STORE:
                viewHolder = new CartGroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_cart_group, null));
                break;
            case TYPE_ITEM:
                viewHolder = new ShopCarListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopcart_product, null));
                break;
            case TYPE_EMPTY:
                viewHolder = new CartEmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_shop_cart_empty_item, parent, false));
                break;
            case TYPE_WINDOW:
                viewHolder = new CartWindowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_window, parent, false));
                break;
            // Builds the holder for recommendation rows, whose view type is their position or
            // 1003.
            default:
                viewHolder = new MineRecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_recommend, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position, boolean isItem) {
        // The type is recomputed from the position rather than read from the holder, and each case
        // still checks the holder class before casting.
        int type = getAdapterItemViewType(position);

        switch (type) {
            case TYPE_EMPTY:
                // The go-shopping button casts context to MainActivity, so this adapter must be
                // created with that activity here.
                if (viewHolder instanceof CartEmptyViewHolder) {
                    CartEmptyViewHolder emptyHolder = (CartEmptyViewHolder) viewHolder;
                    emptyHolder.getTvGoToPay().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 去购物按钮
                            ((MainActivity) context).switchToTab(ShopPageFragment.fragmentClassName);
                        }
                    });
                }
                break;
            case TYPE_STORE: // 店铺item
                if (viewHolder instanceof CartGroupViewHolder) {
                    cartGroupHolder = (CartGroupViewHolder) viewHolder;
                    // A store header reads the next row as a ShopCarModel, so every header must be
                    // directly followed by one of its products.
                    final ShopCarStoreModel storeModel = (ShopCarStoreModel) items.get(position);
                    final ShopCarModel shopCarModel = (ShopCarModel) items.get(position + 1);

                    if (storeModel == null) {
                        return;
                    }

                    // 优惠处理区
                    final PromotionsModel[] promotionsArray = storeModel.getPromotions();
                    if (promotionsArray != null && promotionsArray.length > 0) { // 有优惠信息
                        // Only the store chosen by setSelectedPositions shows the promotion at
                        // promotionIndex; all other stores show promotion 0.
                        if (position == groupPosition) { // 需要更新优惠位置
                            // 优惠item
                            cartGroupHolder.getTvStoreProm1Item().setVisibility(View.VISIBLE);
                            cartGroupHolder.getLlStoreProm1Item().setVisibility(View.VISIBLE);
                            // 计算差价
                            double needPay = Double.parseDouble(promotionsArray[promotionIndex].getUseDefineP1()) - Double.parseDouble(storeModel.getCostPayMoney());
                            String saveCost = DensityUtils.formatMoney(needPay);
                            // For promotion type "1", privilege type "2" hides the whole promotion
                            // line, and any other type shows just the name without the more link.
                            // Other promotion types show the name, the shortfall and the more
                            // link.
                            if (storeModel.getPromotionType() != null && storeModel.getPromotionType().equals("1")) {
                                if ("2".equals(promotionsArray[promotionIndex].getPromotionPrivilegeType())) {
                                    cartGroupHolder.getLlStoreProm1Item().setVisibility(View.GONE);
                                } else {
                                    cartGroupHolder.getTvStoreProm1More().setVisibility(View.GONE);
                                    cartGroupHolder.getTvStoreProm1Item().setText(promotionsArray[promotionIndex].getPromotionName());
                                }
                            } else {
                                cartGroupHolder.getTvStoreProm1More().setVisibility(View.VISIBLE);
                                cartGroupHolder.getTvStoreProm1Item().setText(promotionsArray[promotionIndex].getPromotionName() + ",还差¥" + saveCost + "即享");
                            }

                            cartGroupHolder.getTvStoreProm1Item().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 点击优惠item
                                    if (listener != null) {
                                        listener.onPromotionClick(position, storeModel);
                                    }
                                }});
                        } else {
                            cartGroupHolder.getTvStoreProm1Item().setVisibility(View.VISIBLE);
                            cartGroupHolder.getLlStoreProm1Item().setVisibility(View.VISIBLE);
                            // 计算差价
                            double needPay = Double.parseDouble(promotionsArray[0].getUseDefineP1()) - Double.parseDouble(storeModel.getCostPayMoney());
                            String saveCost = DensityUtils.formatMoney(needPay);
                            // The plain name is set first and replaced by the shortfall text when
                            // the promotion type is not "1".
                            cartGroupHolder.getTvStoreProm1Item().setText(promotionsArray[0].getPromotionName());
                            if (storeModel.getPromotionType() != null && storeModel.getPromotionType().equals("1")) {
                                if ("2".equals(promotionsArray[0].getPromotionPrivilegeType())) {
                                    cartGroupHolder.getLlStoreProm1Item().setVisibility(View.GONE);
                                } else {
                                    cartGroupHolder.getTvStoreProm1More().setVisibility(View.GONE);
                                    cartGroupHolder.getTvStoreProm1Item().setText(promotionsArray[0].getPromotionName());
                                }
                            } else {
                                cartGroupHolder.getTvStoreProm1More().setVisibility(View.VISIBLE);
                                cartGroupHolder.getTvStoreProm1Item().setText(promotionsArray[0].getPromotionName() + ",还差¥" + saveCost + "即享");
                            }


                            cartGroupHolder.getTvStoreProm1Item().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 点击优惠item
                                    if (listener != null) {
                                        listener.onPromotionClick(position, storeModel);
                                    }
                                }});
                        }

                    } else {
                        // Stores without promotions hide both promotion views, so a recycled
                        // holder does not keep another store's promotion.
                        cartGroupHolder.getTvStoreProm1Item().setVisibility(View.GONE);
                        cartGroupHolder.getLlStoreProm1Item().setVisibility(View.GONE);
                    }

                    int count = promotionsArray == null ? 0 : promotionsArray.length;

                    cartGroupHolder.getTvSourceName().setText(storeModel.getStoreName()); // 店铺名称

                    // Uses the edit flag of the first product under this store. The coupon check
                    // further down sets this button's visibility again and takes precedence.
                    if (!shopCarModel.isItemEditMode()) {
                        cartGroupHolder.getTvStoreGetCoupon().setVisibility(View.VISIBLE);
                        cartGroupHolder.getTvStoreGetCoupon().setText("领券");
                    }

                    // 设置店铺checkbox
                    if (!editMode) { // 非编辑模式
                        // Outside edit mode the box shows isChecked. In edit mode the block below
                        // replaces it, so the final state there comes from isAllCheckBox.
                        if (storeModel.isChecked()) { // 店铺选中
                            cartGroupHolder.getDetermineChekbox().setChecked(true);
                        } else { // 店铺未选中
                            cartGroupHolder.getDetermineChekbox().setChecked(false);
                        }
                    } else { // 编辑模式
                        cartGroupHolder.getDetermineChekbox().setChecked(false);
                    }

                    // 编辑模式下按店铺全选状态设置
                    if (editMode) {
                        // In edit mode the box follows the header's isAllCheckBox, which
                        // syncStoreCheckBox and the click handler below keep up to date.
                        if (storeModel.isAllCheckBox()) {
                            cartGroupHolder.getDetermineChekbox().setChecked(true);
                        } else {
                            cartGroupHolder.getDetermineChekbox().setChecked(false);
                        }
                    }
                    // Toggles from the model's isAllCheckBox rather than the box's own state, and
                    // writes the model before calling the listener, so the callback already sees
                    // the new value. The store comes from the tag set just below, before any click
                    // can happen.
                    cartGroupHolder.getDetermineChekbox().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                CheckBox cb = (CheckBox) v;
                                boolean currentChecked = ((ShopCarStoreModel) v.getTag()).isAllCheckBox();
                                cb.setChecked(!currentChecked);
                                ((ShopCarStoreModel) v.getTag()).setIsAllCheckBox(!currentChecked);
                                listener.onStoreCheckChanged(v, (ShopCarStoreModel) v.getTag(), !currentChecked, position);
                            }
                        }
                    });
                    cartGroupHolder.getDetermineChekbox().setTag(storeModel);

                    // Store-name and coupon clicks go through the adapter's onClick, which
                    // dispatches on view id and takes the store from the tag.
                    cartGroupHolder.getTvSourceName().setOnClickListener(this);
                    cartGroupHolder.getTvSourceName().setTag(storeModel);

                    cartGroupHolder.getTvStoreProm1More().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 点击优惠更多
                            if (listener != null) {
                                listener.onStoreClick(v, storeModel);
                            }
                        }
                    });

                    // 优惠券
                    CouponListModel[] couponList = storeModel.getCouponList();
                    // At least one coupon shows the button regardless of the earlier edit check;
                    // no coupons hides it.
                    if (couponList != null && couponList.length >= 1) {
                        cartGroupHolder.getTvStoreGetCoupon().setVisibility(View.VISIBLE);
                        cartGroupHolder.getTvStoreGetCoupon().setTag(storeModel);
                        cartGroupHolder.getTvStoreGetCoupon().setOnClickListener(this);

                    } else { // 没有优惠券隐藏按钮
                        cartGroupHolder.getTvStoreGetCoupon().setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_ITEM: // 商品item
                if (viewHolder instanceof ShopCarListViewHolder) {

                    shopCarListHolder = (ShopCarListViewHolder) viewHolder;
                    // Product rows hold a ShopCarModel. Only the first entry of its getSutibleList
                    // is shown below.
                    final ShopCarModel shopCarModel = (ShopCarModel) items.get(position);
                    final List<PromotionInteactiveModel> promotionInteractiveModels = shopCarModel.getSutibleList();

                    if (shopCarModel == null) {
                        return;
                    }

                    // Sku state "1" shows the checkbox. Any other state shows the unavailable
                    // label and keeps the checkbox only in edit mode; otherwise it is made
                    // INVISIBLE, so the row keeps its layout.
                    if ("1".equals(shopCarModel.getSkuState())) {
                        shopCarListHolder.getTvCartNone().setVisibility(View.GONE);
                        shopCarListHolder.getCheckBox().setVisibility(View.VISIBLE);
                    } else {
                        shopCarListHolder.getTvCartNone().setVisibility(View.VISIBLE);
                        if (editMode) {
                            shopCarListHolder.getCheckBox().setVisibility(View.VISIBLE);
                        } else {
                            shopCarListHolder.getCheckBox().setVisibility(View.INVISIBLE);
                        }
                    }

                    if (promotionInteractiveModels != null && promotionInteractiveModels.size() > 0) {
                        shopCarListHolder.getTvProductProm1Item().setVisibility(View.VISIBLE);
                        // 设置优惠互动信息
                        shopCarListHolder.getTvProductProm1Item().setText(promotionInteractiveModels.get(0).getPromotionName());
                    } else {
                        shopCarListHolder.getTvProductProm1Item().setVisibility(View.GONE);
                    }

                    // 记录该项的position
                    shopCarModel.setPosition(position);
                    // 设置商品名称
                    shopCarListHolder.getTvIntro().setText(shopCarModel.getProductName());
                    // 设置商品图片
                    RequestManager mGlideRequestManager = Glide.with(context);
                    // The image URL is ApiConstants.fileByFileKeyUrl followed by the product's
                    // image key.
                    mGlideRequestManager.load(ApiConstants.fileByFileKeyUrl + shopCarModel.getProductImgUrl()).into(shopCarListHolder.getIvAdapterListPic());
                    // 设置商品数量
                    shopCarListHolder.getTvBuyNum().setText("x" + shopCarModel.getBuyNum());
                    // 设置商品价格
                    shopCarListHolder.getTvPriceShop().setText("¥" + shopCarModel.getBasePrice());
                    // 设置商品选中状态
                    shopCarListHolder.getCheckBox().setChecked(shopCarModel.isItemCheckBox());

                    // Builds name:value pairs joined by ";" with no separator after the last, e.g.
                    // color:red;size:L. No attributes give an empty string.
                    AttValues[] attValues = shopCarModel.getAttrValues();
                    StringBuffer sb = new StringBuffer();
                    if (attValues != null && attValues.length > 0) {
                        for (int i = 0; i < attValues.length; i++) {
                            AttValues t = attValues[i];
                            sb.append(t.getName());
                            sb.append(":");
                            sb.append(t.getValue());
                            if (i < attValues.length - 1) {
                                sb.append(";");
                            }
                        }
                    }

                    // Taps on the quantity field go to onClick, whose case for this id does
                    // nothing.
                    shopCarListHolder.getEtSkuNumber().setOnClickListener(this);
                    shopCarListHolder.getEtSkuNumber().setTag(position);
                    // The watcher copies the trimmed text into the shared editedNumber after every
                    // change, including the setText of the quantity further down.
                    shopCarListHolder.getEtSkuNumber().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            editedNumber = s.toString().trim();
                        }
                    });

                    // 设置商品条目名称-规格名称1:规格值1;规格名称2:规格值2...
                    shopCarListHolder.getTvSkuNameValue().setText(sb.toString());

                    // Item edit mode swaps the price for the minus/plus controls; the delete icon
                    // is hidden in both branches.
                    if (shopCarModel.isItemEditMode()) { // 商品编辑模式：显示更改数量按钮，隐藏实际金额
                        shopCarListHolder.getLlMinusOrAdd().setVisibility(View.VISIBLE);
                        shopCarListHolder.getIvGoodsDelete().setVisibility(View.GONE);
                        shopCarListHolder.getRlPrice().setVisibility(View.GONE);
                    } else { // 商品非编辑模式：隐藏更改数量按钮，显示实际金额
                        shopCarListHolder.getLlMinusOrAdd().setVisibility(View.GONE);
                        shopCarListHolder.getIvGoodsDelete().setVisibility(View.GONE);
                        shopCarListHolder.getRlPrice().setVisibility(View.VISIBLE);
                    }

                    // 设置checkbox
                    if (!editMode && showItemCheckBox) { // 非编辑模式
                        if (shopCarModel.isChecked()) { // 商品条目选中
                            shopCarListHolder.getCheckBox().setChecked(true);
                        } else { // 商品条目未选中
                            shopCarListHolder.getCheckBox().setChecked(false);
                        }
                    } else { // 编辑模式
                        shopCarListHolder.getCheckBox().setChecked(false);
                    }

                    // In edit mode the checkbox ends up showing isItemCheckBox, overriding the
                    // value set just above; outside edit mode it shows isChecked.
                    if (editMode) {
                        if (shopCarModel.isItemCheckBox()) {
                            shopCarListHolder.getCheckBox().setChecked(true);
                        } else {
                            shopCarListHolder.getCheckBox().setChecked(false);
                        }
                    }

                    // This value is saved in the shared field and then put into the quantity box.
                    // That setText fires the watcher added above, so editedNumber equals this
                    // quantity after every bind.
                    buyNum = shopCarModel.getBuyNum();

                    // 设置数量
                    shopCarListHolder.getEtSkuNumber().setText(buyNum);

                    // Enter reads the field and hides the keyboard only when the text is
                    // non-empty. It reports the text to the listener even when empty, and returns
                    // true so the field does not handle the key itself.
                    shopCarListHolder.getEtSkuNumber().setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                editedNumber = ((TextView) v).getText().toString().trim();
                                if (editedNumber != null && editedNumber.length() > 0) {
                                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (imm.isActive()) {
                                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                                    }
                                }
                                if (listener != null) {
                                    listener.onItemNumberEdited(position, editedNumber, shopCarModel);
                                }
                                return true;
                            }
                            return false;
                        }
                    });

                    // Works like the store checkbox: it flips the model's isItemCheckBox from the
                    // tag, then reports the new value with this row's position.
                    shopCarListHolder.getCheckBox().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { // 设置checkbox点击事件
                            if (listener != null) {
                                CheckBox cb = (CheckBox) v;
                                boolean currentChecked = ((ShopCarModel) v.getTag()).isItemCheckBox();
                                cb.setChecked(!currentChecked);
                                ((ShopCarModel) v.getTag()).setIsItemCheckBox(!currentChecked);
                                listener.onItemCheckChanged(v, (ShopCarModel) v.getTag(), !currentChecked, position);
                            }
                        }
                    });
                    shopCarListHolder.getCheckBox().setTag(shopCarModel);

                    // 设置数量键监听事件
                    shopCarListHolder.getIvSkuPlus().setOnClickListener(this);
                    // Plus, minus and delete carry the row position as an Integer tag, and onClick
                    // turns it back into the model with getShopCarModel.
                    shopCarListHolder.getIvSkuPlus().setTag(position);
                    shopCarListHolder.getIvSkuMinus().setOnClickListener(this);
                    shopCarListHolder.getIvSkuMinus().setTag(position);

                    shopCarListHolder.getIvGoodsDelete().setOnClickListener(this);
                    shopCarListHolder.getIvGoodsDelete().setTag(position);

                    // 点击商品项
                    shopCarListHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Looks the model up again by the bound position. This gives null
                                // if the list has since shrunk below that position or a header now
                                // sits there.
                                listener.onItemClick(v, getShopCarModel(position));
                            }
                        }
                    });
                }
                break;
            default:
                // The title row also reaches this branch; its holder is not a
                // MineRecommendViewHolder, so it stays as inflated.
                if (viewHolder instanceof MineRecommendViewHolder) {
                    // Indexed as position minus items.size() minus 1 to skip the title row. For an
                    // empty cart the empty-view row at position 0 is skipped as well. The array is
                    // read before the null check.
                    final ShopCarLikeProductModel recommend = recommendProducts[position - items.size() - (items.isEmpty() ? 2 : 1)];
                    // Example: with three cart rows, position 4 reads element 0 of
                    // recommendProducts; with an empty cart, position 2 reads element 0.
                    if (recommendProducts != null) {
                        mineRecommendHolder = (MineRecommendViewHolder) viewHolder;
                        RequestManager mGlideRequestManager = Glide.with(context);
                        mGlideRequestManager.load(ApiConstants.fileByFileKeyUrl + recommend.getPic()).into(mineRecommendHolder.getIvMineRecommend());
                        mineRecommendHolder.getTvMineRecommendTitle().setText(recommend.getProductName());
                        mineRecommendHolder.getTvMineRecommendPrice().setText("¥ " + recommend.getPrice());
                        mineRecommendHolder.getTvMineRecommendVolume().setText("销量" + recommend.getSales());
                        // desc must parse as a number, and 0 is shown as 100. A double prints with
                        // a decimal, so "98" is shown as 98.0%.
                        double praise = Double.parseDouble(recommend.getDesc());
                        if (praise == 0) {
                            praise = 100;
                        }
                        mineRecommendHolder.getTvMineRecommendPraise().setText("好评" + praise + "%");
                        // 推荐的item监听
                        mineRecommendHolder.getRlMineRecommend().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the product page for this recommendation, passing
                                // GoodDetailActivity.TYPE_B2C and its uuid.
                                Intent intent = new Intent(context, GoodDetailActivity.class);
                                intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                                intent.putExtra("uuid", recommend.getUuid());
                                context.startActivity(intent);
                            }
                        });

                        // 推荐的加入购物车监听
                        mineRecommendHolder.getIvToShopCart().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    // Adding to the cart is left to the listener; nothing happens
                                    // without one.
                                    listener.onRecommendClick(v, recommend);
                                }
                            }
                        });
                    }
                }
        }
    }

    /**
     * Counts only cart rows, not the empty, title or recommendation rows.
     */
    public int getDataSize() {
        return items.size();
    }

    @Override
    public int getAdapterItemCount() {
        if (recommendProducts != null) { // 推荐商品列表有数据
            // 推荐标题
            int windowSize = 1;
            if (items != null) {
                // The single extra row is the recommendation title. In an empty cart one more row
                // is counted for the empty view, which the type mapping places at position 0.
                return items.size() + recommendProducts.length + windowSize + (items.isEmpty() ? 1 : 0);
            } else {
                // A null list is counted like a cart with no rows, but without the extra
                // empty-view row.
                return recommendProducts.length + windowSize;
            }
        } else {
            if (items != null) {
                // Without recommendations, an empty cart still takes one row for the empty view.
                return items.isEmpty() ? 1 : items.size();
            }
        }

        // Reached only when both the list and the recommendations are null.
        return 0;
    }

    public LinkedList<Object> getItems() {
        return items;
    }

    public void setItems(LinkedList<Object> items) {
        this.items = items;
    }

    /**
     * Returns the cart row at the position. It gives null for the title, recommendation or empty
     * rows, or when the cart is empty.
     */
    public Object getItem(int position) {

        if (items.size() > 0) {
            if (position < items.size()) {
                return items.get(position);
            } else if (position == items.size()) {
                return null;
            }
        }

        return null;
    }

    /**
     * Returns null for store headers and for positions at or past the cart size; the position must
     * not be negative.
     */
    public ShopCarModel getShopCarModel(int position) {
        if (position < items.size()) {
            Object item = items.get(position);
            if (item instanceof ShopCarModel) {
                return (ShopCarModel) item;
            }
        }

        return null;
    }

    /**
     * The same lookup for headers: null when the row is a product or lies past the cart rows.
     */
    public ShopCarStoreModel getStoreModel(int groupPosition) {
        if (groupPosition < items.size()) {
            Object item = items.get(groupPosition);
            if (item instanceof ShopCarStoreModel) {
                return (ShopCarStoreModel) item;
            }
        }
        return null;
    }

    /**
     * item的事件处理
     */
    @Override
    public void onClick(View v) {
        // Shared handler for views that use this adapter as click listener. Each case reads what
        // bind stored in the tag: the row position as an Integer, or the store model.
        switch (v.getId()) {
            case R.id.et_sku_number: // 输入框点击
                if (listener != null) {

                }
                break;
            case R.id.iv_sku_minus: // 点击"-"
                if (listener != null) {
                    // The third argument is the row position from the tag, passed in the parameter
                    // named buyNum.
                    listener.onItemMinusClick(v, getShopCarModel(((int) v.getTag())), (int) v.getTag());
                }
                break;
            case R.id.iv_sku_plus: // 点击"+"
                if (listener != null) {
                    listener.onItemPlusClick(v, getShopCarModel(((int) v.getTag())), (int) v.getTag());
                }
                break;
            case R.id.tv_source_name: // 点击店铺名称
                if (listener != null) {
                    listener.onStoreNameClick(v, (ShopCarStoreModel) v.getTag());
                }
                break;
            case R.id.iv_goods_delete: // 点击删除按钮
                if (listener != null) {
                    // Reads the same Integer position tag, through parseInt of its string form.
                    ShopCarModel shopCarModel = getShopCarModel(Integer.parseInt(v.getTag().toString()));
                    listener.onItemDeleteClick(v, shopCarModel);
                }
                break;
            case R.id.tv_store_get_coupon: // 点击店铺领券
                if (listener != null) {
                    listener.onStoreCouponClick(v, (ShopCarStoreModel) v.getTag());
                }
                break;
            default:
                break;
        }
    }

    /**
     * set listener
     */
    public void setListener(OnCartActionListener listener) {
        // Can be set or replaced at any time. The handlers read this field when clicked, so the
        // current listener receives every later event.
        this.listener = listener;
    }

    /**
     * 购物车操作回调
     */
    public interface OnCartActionListener {

        /**
         * Called from a store's promotion text with that store row's adapter position.
         */
        void onPromotionClick(int groupPosition, ShopCarStoreModel storeModel);

        /**
         * Called on Enter in a quantity field with the trimmed text, which may be empty.
         */
        void onItemNumberEdited(int adapterPosition, String editedNumber, ShopCarModel item);

        void onItemMinusClick(View v, ShopCarModel item, int buyNum);

        void onItemCountClick(View v, ShopCarModel item, int Position);

        void onItemDeleteClick(View v, ShopCarModel item);

        void onItemPlusClick(View v, ShopCarModel item, int buyNum);

        /**
         * Item and store check callbacks arrive after the model flag has been flipped, with the
         * new value as isChecked.
         */
        void onItemCheckChanged(View v, ShopCarModel item, boolean isChecked, int position);

        void onItemClick(View v, ShopCarModel item);

        void onStoreNameClick(View v, ShopCarStoreModel item);

        void onStoreCouponClick(View v, ShopCarStoreModel storeModel);

        void onStoreCheckChanged(View v, ShopCarStoreModel item, boolean isChecked, int position);

        void onStoreClick(View v, ShopCarStoreModel item);

        void onRecommendClick(View v, ShopCarLikeProductModel item);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return null;
    }

}
