/*
 * Shows a shopping cart as a flat list of store header rows, each followed by its item rows. It
 * lets the user check items, change quantities, delete items and go on to the order screen, while
 * the footer shows the checked total and discount. Cart data arrives through showLikeProducts,
 * which flattens it into items, binds the adapter and sets the listener that sends row actions
 * back here. Quantity changes store the chosen product id, attribute ids and count in fields that
 * the view getters return, and showCartList copies the matching server row onto currentItem.
 * Deletion builds removeIds, confirms through a reused dialog and, in showRemoveResult, drops
 * pendingRemoveItems from the adapter.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jallanex.MengTai.Adapter.ShopCarPage.PromotionPopupAdapter;
import com.jallanex.MengTai.Adapter.ShopCarPage.ShopCarPageMsgAdapter;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.ShopCartPage.ChangeCartChooseResponse;
import com.jallanex.MengTai.Model.ShopCartPage.RemoveCarResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikeProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarStoreModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.payment.CartEditPresenter;
import com.jallanex.MengTai.payment.CartPresenter;
import com.jallanex.MengTai.payment.RecommendedProductPresenter;
import com.jallanex.MengTai.shopcart2.CartChooseView;
import com.jallanex.MengTai.shopcart2.CartListView;
import com.jallanex.MengTai.shopcart2.ShopCartLikeView;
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
 * Implements three view interfaces; several of their methods are empty or return null here, so
 * only the cart list, quantity and removal callbacks do work.
 */
public class ShopCarPageActivity extends BaseActivity
		implements ShopCartLikeView, CartChooseView, CartListView {


	@BindView(R.id.tb_shop_cart)
	TitleBar tb_shop_cart;
	@BindView(R.id.rcv_shopping_cart)
	RecyclerView rcv_shopping_cart;
	@BindView(R.id.tv_shop_cart_editor)
	TextView tv_shop_cart_editor;
	@BindView(R.id.all_chekbox)
	CheckBox all_chekbox;
	@BindView(R.id.tv_add_cart)
	TextView tv_add_cart;
	@BindView(R.id.tv_promptly_order)
	TextView tv_promptly_order;
	@BindView(R.id.tv_total_price)
	TextView tv_total_price;

	@BindView(R.id.ptr_shop_car)
	PtrClassicFrameLayout ptr_shop_car;

	@BindView(R.id.non_cart_layout)
	RelativeLayout non_cart_layout;
	@BindView(R.id.ll_product_price)
	LinearLayout ll_product_price;
	@BindView(R.id.ll_product_favorable)
	LinearLayout ll_product_favorable;
	@BindView(R.id.tv_favorable)
	TextView tv_favorable;
	@BindView(R.id.shop_car_bottom)
	LinearLayout shop_car_bottom;

	/**
	 * Created in initData; removeCartItem is called only from the delete dialog's confirm button.
	 */
	private CartEditPresenter removePresenter;

	/**
	 * The row most recently tapped by plus, minus or count; showCartList writes the server's price
	 * and count onto it, so it must be set before the quantity request is sent.
	 */
	private ShopCarModel currentItem;

	/**
	 * These three fields are set together by the plus, minus and count handlers and returned by
	 * getProductUuid, getAttrIds and getBuyNum; showCartList matches server rows against the first
	 * two and compares the count with the third.
	 */
	private String selectedProductId;//选择出的商品ID
	private String selectedAttrIds;//选择出的商品的属性Id
	private int selectedBuyNum;//选择出的商品购买的数量
	

	/**
	 * Boxed Boolean starting false; while true, pull-to-refresh is refused and tv_promptly_order
	 * deletes instead of ordering.
	 */
	private Boolean isEditMode = false;

	// 全选/反选后一秒内为 true
	boolean isBatchChecking = false;

	boolean pendingRefresh = false;

	/**
	 * Created once in initView over items, the same LinkedList that refreshCart refills, and
	 * attached to the RecyclerView in showLikeProducts and enterEditMode.
	 */
	private ShopCarPageMsgAdapter msgAdapter;

	/**
	 * Its loadLikeProducts is called from initData, from pull-to-refresh and from both events in
	 * onEveMain.
	 */
	private CartPresenter shopCarPresenter;

	/**
	 * Its loadRecommendedProducts is called after each quantity change, once the selected product
	 * fields have been set.
	 */
	private RecommendedProductPresenter changePresenter;

	/**
	 * Built lazily on the first delete and reused, so later deletes show the same dialog text and
	 * buttons.
	 */
	private AlertView alertView;

	// 待删除商品的标识，以分号分隔
	private String removeIds;

	// 待删除商品的标识
	private ArrayList<String> removeKeys = new ArrayList<>();

	// 勾选的商品
	private ArrayList<ShopCarModel> selectedItems = new ArrayList<>();

	/**
	 * Accumulator for sumBuyNum; it must be zeroed before each call, because sumBuyNum adds onto
	 * it instead of starting from zero.
	 */
	private int totalCount = 0;

	/**
	 * Replaced by each store promotion popup; the close button dismisses whichever popup is
	 * current.
	 */
	private PopupWindow actionPopup;
	private PromotionPopupAdapter promotionAdapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//注册订阅者
		EventBus.getDefault().register(this);
	}

	@Override
	public void initView() {


		rcv_shopping_cart.setLayoutManager(new LinearLayoutManager(this));

		// items is an instance field set up when the activity is constructed, so it is already an
		// empty list here even though it is declared further down.
		if (msgAdapter == null)
			msgAdapter = new ShopCarPageMsgAdapter(this, items);

	}

	@Override
	public void initData() {

		// The presenters are built before the first load because loadLikeProducts is called right
		// after.
		shopCarPresenter = new CartPresenter(this);
		removePresenter = new CartEditPresenter(this);
		changePresenter = new RecommendedProductPresenter(this);

		// 请求购物车列表
		shopCarPresenter.loadLikeProducts();

		// 设置 - 刷新
		ptr_shop_car.setLastUpdateTimeRelateObject(this);
		ptr_shop_car.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// In edit mode refresh is refused outright; otherwise the library's default check
				// allows it only when the content cannot scroll further up.
				return isEditMode ? false : PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				//请重置总计数
				totalCount = 0;
				//重新获取数据
				shopCarPresenter.loadLikeProducts();
			}
		});
	}

	@Override
	public void initListener() {


		// 切换状态
		tv_shop_cart_editor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The editor button text also records the mode: onStoreCouponClick compares it
				// with the literal 编辑, so these texts must stay in step with isEditMode.
				if (!isEditMode) {
					tv_shop_cart_editor.setText("完成");
					tv_promptly_order.setText("删除");
					enterEditMode();
				} else {
					tv_shop_cart_editor.setText("编辑");
					tv_promptly_order.setText("立即下单");
					exitEditMode();
				}

			}
		});


		// 去首页
		tv_add_cart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(ShopCarPageActivity.this, MainActivity.class);
				startActivity(intent);

			}
		});

		// 全选
		all_chekbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isChecked is read after the click has already toggled the box, so it is the new
				// state.
				setAllChecked(all_chekbox.isChecked());
			}
		});

		// 立即下单 / 删除
		tv_promptly_order.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (!isEditMode) {

					// checkedCount comes from the most recent updateTotalPrice run, so it counts
					// the rows that were checked at that time.
					if (checkedCount == 0) {

						ToastUtils.show(ShopCarPageActivity.this, "没有选中的商品");

					} else {

						// The extra holds getCheckedItemIds' comma list, e.g. s1_p1_a1,s1_p2_a2
						// for two checked rows.
						Intent intent = new Intent(ShopCarPageActivity.this, FillOrderActivity.class);

						// 选中商品的标识，以逗号分隔
						intent.putExtra("item_uid", getCheckedItemIds());

						startActivity(intent);

					}

				} else {

						// 拼接待删除商品的标识
						if (selectedItems != null) {
							// removeKeys is rebuilt from selectedItems on every press; each key is
							// remove_, the product id, an underscore and the attribute ids, e.g.
							// remove_12_3.
							removeKeys.clear();
							for (int i = 0; i < selectedItems.size(); i++) {
								removeKeys.add("remove_" + selectedItems.get(i).getProductId() + "_" + selectedItems.get(i).getAttrIds());
							}
							// 删除商品数量大于1个
							if (removeKeys.size() > 1) {
								// Two selected items with product ids 12 and 15 and attribute ids
								// 3 and 4 give remove_12_3;remove_15_4. With nothing selected
								// neither branch runs and removeIds keeps its previous value.
								for (int i = 0; i < removeKeys.size(); i++) {
									if (i == 0) {
										removeIds = "remove_" + selectedItems.get(i).getProductId() + "_" + selectedItems.get(i).getAttrIds();
									} else {
										removeIds = removeIds + ";remove_" + selectedItems.get(i).getProductId() + "_" + selectedItems.get(i).getAttrIds();
									}
								}
							} else if (removeKeys.size() == 1) {
								removeIds = "remove_" + selectedItems.get(0).getProductId() + "_" + selectedItems.get(0).getAttrIds();
							}
						}

						// The dialog opens whatever the count; with nothing selected
						// pendingRemoveItems ends up empty.
						showDeleteDialog(selectedItems);
					}
				}
		});

	}


	/**
	 * Walks every adapter row, keeps checked item rows and joins storeUuid_productId_attrIds keys
	 * with commas; the trailing comma is cut, and with no checked rows the result is an empty
	 * string.
	 */
	private String getCheckedItemIds() {
		StringBuffer keys = new StringBuffer();
		for (int i = 0; i < msgAdapter.getDataSize(); i++) {
			Object itemModel = msgAdapter.getItem(i);
			if (itemModel instanceof ShopCarModel) {
				ShopCarModel cartItemModel = (ShopCarModel) itemModel;
				if (cartItemModel.isItemCheckBox()) {
					keys.append(cartItemModel.getStoreUuid() + "_" + cartItemModel.getProductId() + "_" + cartItemModel.getAttrIds());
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

	// 已选商品计数
	int checkedCount = 0;

	/**
	 * Applies one checked state to every item and store header row, keeps selectedItems in step,
	 * redraws, then recomputes the totals.
	 */
	private void setAllChecked(final boolean isChecked) {

		isBatchChecking = true;   // 标记正在进行全选/反选
		for (int i = 0; i < msgAdapter.getDataSize(); i++) {
			Object object = msgAdapter.getItem(i);
			if (object instanceof ShopCarModel) {
				ShopCarModel cartItemModel = (ShopCarModel) object;
				cartItemModel.setIsItemCheckBox(isChecked);
				if (cartItemModel.isItemCheckBox()) {
					// contains prevents a second copy when the row was already selected on its
					// own.
					if (!selectedItems.contains(cartItemModel))
						selectedItems.add(cartItemModel);
				} else {
					selectedItems.remove(cartItemModel);
				}
			} else if (object instanceof ShopCarStoreModel) {
				ShopCarStoreModel cartPageCartPageModel = (ShopCarStoreModel) object;
				cartPageCartPageModel.setIsAllCheckBox(isChecked);
			}
		}
		msgAdapter.notifyDataSetChanged();
		// 一秒后清除标记
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(1000);
					isBatchChecking = false;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
		updateTotalPrice();
	}

	private LinkedList<Object> items = new LinkedList<>();

	@Override
	public void showLikeProducts(ArrayList<Object> cartItems, ShopCarLikeProductModel[] likeProductModelArray) {

		//获取购物车数据
		ptr_shop_car.setLastUpdateTimeRelateObject(this);
		// Order matters below: refreshCart refills items, then totalCount is zeroed so sumBuyNum
		// counts the new rows from zero; e.g. rows with buyNum 2 and 3 post 5.
		ptr_shop_car.refreshComplete();

		//更新数据并显示
		refreshCart(cartItems);

		//请重置购物车数量总计数
		totalCount = 0;

		// 通知商品总件数
		EventBus.getDefault().post(new IntHolder(sumBuyNum(items)));

		// The adapter is attached only once data has arrived, and the listener below is set again
		// on every load.
		rcv_shopping_cart.setAdapter(msgAdapter);

		//刷新详情角标
		EventBus.getDefault().post(new TokenHolder("刷新商品详情角标"));

		msgAdapter.setListener(new ShopCarPageMsgAdapter.OnCartActionListener() {
			@Override
			public void onPromotionClick(int storePosition, ShopCarStoreModel shopCarStoreModel) {
				

			}

			@Override
			public void onStoreCheckChanged(View view, ShopCarStoreModel cartPageCartPageModel, boolean isChecked, int groupPosition) {

			}

			@Override
			public void onStoreNameClick(View view, ShopCarStoreModel cartStoreModel) {
				// 点击商户，进入商铺界面
				Intent intent = new Intent(ShopCarPageActivity.this, StoreHomeActivity.class);
				// store_id carries the store uuid.
				intent.putExtra("store_id", cartStoreModel.getStoreUuid());
				startActivity(intent);
			}

			@Override
			public void onItemNumberEdited(int storeIndex, String keyword, ShopCarModel cartModel) {

			}

			@Override
			// 选中商品
			public void onItemCheckChanged(View v, ShopCarModel cartItemModel, boolean isChecked, int groupPosition) {

				if (cartItemModel != null) {
					cartItemModel.setIsItemCheckBox(isChecked);
					// syncStoreCheckBox is given the row's store uuid before the redraw, so the
					// header can follow its items.
					msgAdapter.syncStoreCheckBox(cartItemModel.getStoreUuid());
					msgAdapter.notifyDataSetChanged();
				}

				if (cartItemModel.isItemCheckBox()) {
					selectedItems.add(cartItemModel);
				} else {
					selectedItems.remove(cartItemModel);
				}

				// 更新 - 总结算金额
				updateTotalPrice();
			}

			@Override
			public void onItemClick(View v, ShopCarModel cartModel) {
				// 商品详情
				if (cartModel.isItemEditMode())
					return;
				// Rows in edit mode ignore taps, so the detail screen opens only outside edit
				// mode; item_uid here is the bare product id, unlike the key list sent to the
				// order screen.
				Intent intent = new Intent(ShopCarPageActivity.this, DetailActivity.class);
				intent.putExtra("item_uid", cartModel.getProductId());
				startActivity(intent);
			}

			@Override
			public void onRecommendClick(View view, ShopCarLikeProductModel cartLikeProductModel) {

			}

			// Acts only when the editor button reads 编辑, that is outside edit mode, and only when
			// this activity is a MainActivity.
			@Override
			public void onStoreCouponClick(View view, ShopCarStoreModel cartStoreModel) {
				// 非编辑状态下点击优惠
				if ("编辑".equals(tv_shop_cart_editor.getText().toString().trim()))
					if ((Object) ShopCarPageActivity.this instanceof MainActivity)
						((MainActivity) (Object) ShopCarPageActivity.this).showCouponTip(cartStoreModel);
			}

			@Override
			public void onItemDeleteClick(View view, ShopCarModel cartModel) {

				// 删除单个商品
				ArrayList<ShopCarModel> singleItem = new ArrayList<>();
				if (cartModel != null) {
					// Only the single item is passed to the dialog, and removeIds is replaced by
					// that one key.
					singleItem.add(cartModel);
					removeIds = "remove_" + cartModel.getProductId() + "_" + cartModel.getAttrIds();
				}
				// With a null row the dialog still opens, over an empty list.
				showDeleteDialog(singleItem);
			}

			@Override
			public void onItemPlusClick(View view, ShopCarModel cartModel, int currentCount) {

				// 增加商品数量
				currentItem = cartModel;
				if (isRequesting) { // 不处理当前请求，如果 - 正进行修改数量的请求
					ToastUtils.show(ShopCarPageActivity.this, "你操作太快了!");
					return;
				}
				if (cartModel != null) {

					// buyNum and stock are strings; a non-numeric value makes parseInt throw.
					int addCount = Integer.parseInt(cartModel.getBuyNum());//购买数量

					int stock = Integer.parseInt(cartModel.getStock());//库存数量
					// The plus is refused only when the count equals stock exactly; e.g. buyNum 4
					// and stock 5 becomes 5 and sends the request, then the next tap is refused.
					if (addCount == stock) {

						ToastUtils.show(ShopCarPageActivity.this, "库存不足,不能再加了");

					} else {
						//数量加一
						cartModel.setBuyNum("" + (++addCount));
						//获取Id和属性
						selectedProductId = cartModel.getProductId();
						selectedAttrIds = cartModel.getAttrIds();
						// Read back from the row so it matches the text just stored.
						selectedBuyNum = Integer.parseInt(cartModel.getBuyNum());
						//带数量加入新的请求
						changePresenter.loadRecommendedProducts();
					}
				}

				// The redraw runs even when the plus was refused.
				msgAdapter.notifyDataSetChanged();
			}

			@Override
			public void onItemMinusClick(View view, ShopCarModel cartModel, int currentCount) {

				// 减少商品数量
				currentItem = cartModel;
				if (isRequesting) { // 不处理当前请求，如果 - 正进行修改数量的请求
					ToastUtils.show(ShopCarPageActivity.this, "你操作太快了!");
					return;
				}
				// The minimum is 1: a row already at 1 only shows a toast and sends nothing.
				if (Integer.parseInt(cartModel.getBuyNum()) > 1) {
					//数量减一
					cartModel.setBuyNum("" + (Integer.parseInt(cartModel.getBuyNum()) - 1));
					//获取Id和属性
					selectedProductId = cartModel.getProductId();
					selectedAttrIds = cartModel.getAttrIds();
					selectedBuyNum = Integer.parseInt(cartModel.getBuyNum());
					//带数量加入新的请求
					changePresenter.loadRecommendedProducts();
				} else {
					ToastUtils.show(ShopCarPageActivity.this, "不能再减了");
				}
				msgAdapter.notifyDataSetChanged();

			}

			@Override
			public void onItemCountClick(View view, ShopCarModel cartModel, int currentCount) {
				// 按当前数量提交
				currentItem = cartModel;
				// Sends the row's current count without changing it.
				selectedProductId = cartModel.getProductId();
				selectedAttrIds = cartModel.getAttrIds();
				//数量不加减
				selectedBuyNum = Integer.parseInt(cartModel.getBuyNum());
				changePresenter.loadRecommendedProducts();
				msgAdapter.notifyDataSetChanged();
			}

			@Override
			public void onStoreClick(View view, ShopCarStoreModel shopCarStoreModel) {
				// 打开店铺促销
				showStorePromotionPopup(shopCarStoreModel);
			}

		});
	}

	//隐藏视界的设置
	public void getCategoryId() {
		// Shows the empty-cart layout and hides the list, editor button and footer when the
		// adapter has no rows, and does the reverse otherwise.
		if (msgAdapter.getDataSize() > 0) {
			non_cart_layout.setVisibility(View.GONE);
			rcv_shopping_cart.setVisibility(View.VISIBLE);
			tv_shop_cart_editor.setVisibility(View.VISIBLE);
			shop_car_bottom.setVisibility(View.VISIBLE);
		} else if (msgAdapter.getDataSize() <= 0) {
			non_cart_layout.setVisibility(View.VISIBLE);
			rcv_shopping_cart.setVisibility(View.GONE);
			tv_shop_cart_editor.setVisibility(View.GONE);
			shop_car_bottom.setVisibility(View.GONE);

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate so the bus drops its reference to this
		// activity.
		EventBus.getDefault().unregister(this);
	}

	private List<ShopCarModel> pendingRemoveItems = null;

	private void showDeleteDialog(ArrayList<ShopCarModel> shopCarModels) {
		// A fresh list is made for each dialog, so showRemoveResult removes exactly the rows shown
		// here, even after selectedItems changes.
		pendingRemoveItems = new ArrayList<>();
		pendingRemoveItems.clear();
		if (shopCarModels != null) {
			for (int i = 0; i < shopCarModels.size(); i++)
				pendingRemoveItems.add(shopCarModels.get(i));
		}
		// The dialog is built once and then reused. Confirm is position 0 and sends the removal,
		// whose ids come from getChooseCartIds.
		if (alertView == null) {
			alertView = new AlertView("提示", "确定要删除这个宝贝吗？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
				@Override
				public void onItemClick(Object o, int position) {
					if (position == AlertView.CANCEL_POSITION) {
						alertView.dismiss();
					}
					if (position == 0) {
						alertView.dismiss();

						removePresenter.removeCartItem();
					}
				}
			});
			alertView.show();
		} else {
			alertView.show();
		}
	}

	// 待删除商品的标识

	@Override
	public String getChooseCartIds() {
		// Returns the semicolon-joined keys from the delete button or the single key from
		// onItemDeleteClick; it is empty after showRemoveResult.
		return removeIds;
	}

	/**
	 * Flattens the server result, where each element is a store header or an ArrayList of item
	 * rows, into items in the same order: header, its items, next header.
	 */
	private void refreshCart(ArrayList<Object> result) {
		items.clear();
		if (result.size() > 0) {
			for (int i = 0; i < result.size(); i++) {
				Object itemModel = result.get(i);
				if (itemModel instanceof ShopCarStoreModel) {
					ShopCarStoreModel shopCarStoreModel = (ShopCarStoreModel) itemModel;
					items.add(shopCarStoreModel);
				} else if (itemModel instanceof ArrayList) {
					ArrayList<ShopCarModel> shopCarModels = (ArrayList) itemModel;
					for (int j = 0; j < shopCarModels.size(); j++) {
						ShopCarModel shopCarModel = shopCarModels.get(j);
						items.add(shopCarModel);
					}
				}
			}

			// Set to zero only when the result has rows; updateTotalPrice below overwrites it in
			// every case.
			tv_total_price.setText("¥:" + String.valueOf(0));

		}
		msgAdapter.setItems(items);
		msgAdapter.notifyDataSetChanged();
		// A reload clears the checked count, the selection and the select-all box.
		checkedCount = 0;
		selectedItems.clear();
		all_chekbox.setChecked(false);
		// Visibility is decided after the adapter has the new rows.
		getCategoryId();
		updateTotalPrice();
	}

	// 处理修改数量结果期间为 true
	boolean isRequesting = false;

	// 修改数量的返回结果
	@Override
	public void showCartList(ArrayList<Object> result) {

		// isRequesting is true only while this method runs.
		isRequesting = true;

		//请重置总计数
		totalCount = 0;
		// 通知商品总件数
		EventBus.getDefault().post(new IntHolder(sumBuyNum(items)));

		// The count posted above is summed from the rows as changed locally, before the server
		// values are applied; isHasItem stops the outer loop once the inner loop has matched.
		boolean isHasItem = false;
		if (result.size() > 0) {
			for (int i = 0; i < result.size(); i++) {
				if (!isHasItem) {
					Object itemModel = result.get(i);
					if (itemModel instanceof ArrayList) {
						ArrayList<ShopCarModel> shopCarModels = (ArrayList) itemModel;
						for (int j = 0; j < shopCarModels.size(); j++) {
							ShopCarModel shopCarModel = shopCarModels.get(j);
							// Matches by product id and attribute ids, and the first match wins. The server
							// values are copied onto currentItem, which is the row last tapped.
							if (selectedProductId.equals(shopCarModel.getProductId())
									&& TextUtils.equals(selectedAttrIds, shopCarModel.getAttrIds())) {
								//更换单个商品的数量
								currentItem.setTotalPrice(shopCarModel.getTotalPrice());
								currentItem.setBuyNum(shopCarModel.getBuyNum());
								// 返回数量与请求的数量一致时刷新列表
								if (selectedBuyNum == Integer.valueOf(shopCarModel.getBuyNum())) {
									msgAdapter.notifyDataSetChanged();
								}
								isHasItem = true;
								break;
							}
						}
					}
				}
			}
		}
		isRequesting = false;
		// 更新 - 总结算金额
		updateTotalPrice();
	}

	// 删除请求
	@Override
	public void showRemoveResult(RemoveCarResponse result) {

		// Clears all delete state, then drops pendingRemoveItems from the adapter before the
		// totals and the posted count are recomputed.
		selectedItems.clear();
		removeKeys.clear();
		removeIds = "";
		msgAdapter.removeItems(pendingRemoveItems);
		updateTotalPrice();
		//请重置总计数
		totalCount = 0;
		// 通知商品总件数
		EventBus.getDefault().post(new IntHolder(sumBuyNum(items)));
		// When the last row is gone the empty layout is shown; otherwise the list is redrawn.
		if (msgAdapter.getDataSize() <= 0) {
			getCategoryId();
		} else {
			msgAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * The choose-related getters return null here.
	 */
	@Override
	public String getStoreUuid() {
		return null;
	}

	@Override
	public String getChooseType() {
		return null;
	}

	@Override
	public String getChooseState() {
		return null;
	}

	/**
	 * These return the fields set by the last plus, minus or count action.
	 */
	@Override
	public String getProductUuid() {
		return selectedProductId;
	}

	@Override
	public String getAttrIds() {
		return selectedAttrIds;
	}

	@Override
	public int getBuyNum() {
		return selectedBuyNum;
	}

	@Override
	public void showChooseResult(ChangeCartChooseResponse result) {
	}

	@Override
	public void showLikeResult(BaseResponseObject result) {

	}

	@Override
	public void hideLikeLoading() {

	}

	@Override
	public void loadLikeProducts() {

	}

	@Override
	public void refreshLikeProducts() {

	}

	@Override
	public void showCartAdded() {

	}

	// 进入购物车编辑模式
	public void enterEditMode() {
		// Flags every item row for edit mode and leaves store headers as they are; the price and
		// discount blocks are hidden and the adapter is attached again before the redraw.
		isEditMode = true;
		for (int i = 0; i < msgAdapter.getDataSize(); i++) {
			Object object = msgAdapter.getItem(i);
			if (object instanceof ShopCarStoreModel) {

			} else if (object instanceof ShopCarModel) {
				ShopCarModel cartItemModel = (ShopCarModel) object;
				cartItemModel.setIsItemEditMode(true);
			}
		}
		ll_product_price.setVisibility(View.GONE);
		ll_product_favorable.setVisibility(View.GONE);
		rcv_shopping_cart.setAdapter(msgAdapter);
		msgAdapter.notifyDataSetChanged();
	}

	// 退出购物车编辑模式
	public void exitEditMode() {
		// Reverses enterEditMode but redraws without reattaching the adapter; button texts are set
		// by the callers.
		isEditMode = false;
		for (int i = 0; i < msgAdapter.getDataSize(); i++) {
			Object object = msgAdapter.getItem(i);
			if (object instanceof ShopCarStoreModel) {

			} else if (object instanceof ShopCarModel) {
				ShopCarModel cartItemModel = (ShopCarModel) object;
				cartItemModel.setIsItemEditMode(false);
			}
		}
		ll_product_price.setVisibility(View.VISIBLE);
		ll_product_favorable.setVisibility(View.VISIBLE);
		msgAdapter.notifyDataSetChanged();
	}

	// 总计件数
	private int sumBuyNum(LinkedList<Object> items) {

		// Adds every item row's buyNum onto the totalCount field and returns it; with rows of
		// buyNum 1 and 4 it returns 5 after a reset, and a second call without a reset returns 10.
		if (items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				Object itemModel = items.get(i);
				if (itemModel instanceof ShopCarModel) {
					ShopCarModel shopCarModel = (ShopCarModel) itemModel;
					totalCount += Integer.parseInt(shopCarModel.getBuyNum());
				}
			}

		}
		return totalCount;
	}

	// 购物车商品总件数
	int totalBuyNum = 0;

	// 更新 - 总结算金额
	public void updateTotalPrice() {
		// Recomputes from the adapter rows, not selectedItems: checkedCount and the money totals
		// cover checked rows only, while totalBuyNum covers all rows.
		checkedCount = 0;  //已选商品数
		totalBuyNum = 0;
		double totalMoney = 0;
		double totalDiscount = 0;
		// While msgAdapter is null the loop is skipped and both totals stay zero.
		for (int i = 0; msgAdapter != null && i < msgAdapter.getDataSize(); i++) {
			Object object = msgAdapter.getItem(i);
			if (object instanceof ShopCarModel) {
				ShopCarModel cartItemModel = (ShopCarModel) object;
				//购物车所有数量
				totalBuyNum += Integer.parseInt(cartItemModel.getBuyNum());
				if (cartItemModel.isItemCheckBox()) {
					//价格总计
					totalMoney += Double.parseDouble(cartItemModel.getTotalPrice());
					//优惠总计
					totalDiscount += (Double.parseDouble(cartItemModel.getReduceMoney()) * (Double.parseDouble(cartItemModel.getBuyNum())));

					checkedCount++;

				}
			}
		}
		// Doubles print with Java's default formatting, so 12.5 shows as ¥12.5 and 12 as ¥12.0.
		tv_total_price.setText("¥" + totalMoney);
		tv_favorable.setText("¥" + totalDiscount);
	}

	//Eventbus响应主线程事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEveMain(ValueHolder value) {
		// 刷新购物车 reloads, leaves edit mode, resets both button texts and unchecks select-all, while
		// 领券完成 only reloads; value.value must not be null.
		if (value.value.equals("刷新购物车")) {
			//刷新购物车
			shopCarPresenter.loadLikeProducts();
			//退出编辑模式
			exitEditMode();
			tv_shop_cart_editor.setText("编辑");
			tv_promptly_order.setText("立即下单");
			all_chekbox.setChecked(false);

		}
		//领券完成,刷新购物车
		if (value.value.equals("领券完成")) {
			//刷新购物车
			shopCarPresenter.loadLikeProducts();
		}
	}




	// 店铺促销弹窗
	private void showStorePromotionPopup(ShopCarStoreModel cartStoreModel) {

		// A new popup is inflated each time from store_action_popupwindow.
		View popupWindow = LayoutInflater.from(this).inflate(R.layout.store_action_popupwindow, null);
		TextView tv_store_action_name = (TextView) popupWindow.findViewById(R.id.tv_store_action_name);
		RecyclerView rcv_store_action_list = (RecyclerView) popupWindow.findViewById(R.id.rcv_store_action_list);
		if (cartStoreModel != null)
			tv_store_action_name.setText(cartStoreModel.getStoreName());


		// The promotion list is filled only when the store has at least one promotion.
		if (cartStoreModel.getPromotions() != null && cartStoreModel.getPromotions().length > 0) {
			rcv_store_action_list.setLayoutManager(new LinearLayoutManager(this));
			promotionAdapter = new PromotionPopupAdapter(this, cartStoreModel.getPromotions());
			rcv_store_action_list.setAdapter(promotionAdapter);
		}
		ImageView iv_store_action_close = (ImageView) popupWindow.findViewById(R.id.iv_store_action_close);
		iv_store_action_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionPopup.dismiss();
			}
		});

		actionPopup = new PopupWindow(popupWindow, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		// The transparent background plus setFocusable lets the popup take touches and key events,
		// while touches outside it are not taken as outside touches.
		actionPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
		actionPopup.setTouchable(true);
		actionPopup.setFocusable(true);
		actionPopup.setOutsideTouchable(false);

		actionPopup.setAnimationStyle(R.style.AfterTypePopup);
		// 背景变暗
		setWindowAlpha(this, 0.5f);
		// Dismissing restores the window alpha, undoing the 0.5 dim set just before showing.
		actionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setWindowAlpha(ShopCarPageActivity.this, 1f);
			}
		});
		actionPopup.showAtLocation(popupWindow, Gravity.CENTER, 0, 0);
	}

	public void setWindowAlpha(Activity activity, float alpha) {
		// Changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND; the dismiss
		// path restores alpha only, so the flag stays set.
		WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
		wl.alpha = alpha;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(wl);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_shop_car;
	}

	@Override
	protected BasePresenter createPresenter() {
		// No base presenter; the three presenters are created in initData instead.
		return null;
	}
}
