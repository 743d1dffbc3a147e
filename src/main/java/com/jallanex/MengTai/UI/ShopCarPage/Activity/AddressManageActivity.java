/*
 * Lists the customer's saved delivery addresses and lets each row be returned to the caller,
 * edited, deleted or made the default. loadData reads the intent extras first, so the adapter
 * later gets addressFromIntent, then builds the three presenters before the first
 * ConsigneePresenter load. Every reload lands in showConsignee, which rebuilds the adapter and
 * puts default addresses first. Edits, creations, deletions and default changes all end in a fresh
 * load. selectedUuid and pendingDefaultConsignee hold the row under action and are handed out
 * through getAddressUuid and getSelectedConsignee.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopCarPage.AddressManageAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeResponse;
import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;
import com.jallanex.MengTai.payment.CartCheckPresenter;
import com.jallanex.MengTai.payment.ConsigneePresenter;
import com.jallanex.MengTai.payment.NewConsigneePresenter;
import com.jallanex.MengTai.shopcart2.CartPresenter;
import com.jallanex.MengTai.shopcart2.ConsigneeView;
import com.jallanex.MengTai.shopcart2.NewConsigneeView;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseActivity implements ConsigneeView, NewConsigneeView, CartPresenter {

	public static final int REQUEST_EDIT_ADDRESS = 0x01;  //编辑地址
	public static final int REQUEST_CREATE_ADDRESS = 0x02;  //新建地址
	public static final int REQUEST_CODE_THREE = 0x03;
	/**
	 * The same code is expected back from CreateAddressActivity and is sent to this screen's own
	 * caller together with EXTRA_CONSIGNEE.
	 */
	public static final int RESULT_ADDRESS_CHANGED = 9999;  //地址更改
	public static final String EXTRA_EDIT_CONSIGNEE = "editConsignee";
	public static final String EXTRA_CONSIGNEE = "consignee";
	/**
	 * When the caller omits this extra, the screen falls back to ENTER_TYPE_NORMAL.
	 */
	public static final String EXTRA_ENTER_TYPE = "enter_type";
	public static final int ENTER_TYPE_NORMAL = 0;
	public static final int ENTER_TYPE_SELECT = 1;
	@BindView(R.id.rcv_address_manage)
	RecyclerView rcv_address_manage; //地址列表

	@BindView(R.id.btn_add_address)
	Button btn_add_address;

	@BindView(R.id.ll_address_null)
	LinearLayout ll_address_null;

	private Boolean isNormalMode = true;
	private ConsigneeModel addressFromIntent;

	private AddressManageAdapter adapter;
	/**
	 * Set true just before a default change so that the next showConsignee keeps the server order
	 * instead of pulling defaults to the front. It is reset at the end of showConsignee.
	 */
	private Boolean isSettingDefault = false;
	private ConsigneeModel pendingDefaultConsignee;
	/**
	 * If the delete action gets a null model, this keeps whatever uuid was selected before.
	 */
	private String selectedUuid; //待删除的地址id

	private ConsigneePresenter listPresenter;
	private NewConsigneePresenter defaultPresenter;
	private AlertView deleteAlert; //删除提示
	private CartCheckPresenter deletePresenter;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_address_manage;
	}

	@Override
	public void setUpViews() {

	}

	@Override
	public void loadData() {
		readIntentExtras();
		deletePresenter = new CartCheckPresenter(this);
		listPresenter = new ConsigneePresenter(this);
		defaultPresenter = new NewConsigneePresenter(this);
		listPresenter.loadConsignee(); //获取地址列表
	}

	@Override
	public void setUpListeners() {
		btn_add_address.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Intent intent=new Intent(AddressManageActivity.this,CreateAddressActivity.class);
				startActivityForResult(intent,REQUEST_CREATE_ADDRESS);//新建地址
			}
		});
	}

	private void readIntentExtras(){
		if(getIntent()!=null) {
			// Any value other than ENTER_TYPE_NORMAL (0) turns off normal mode. For example,
			// ENTER_TYPE_SELECT (1) gives isNormalMode false.
			int entertype = getIntent().getIntExtra(EXTRA_ENTER_TYPE, ENTER_TYPE_NORMAL);
			// The "address" extra is read only while the field is still empty, so a later call
			// keeps the first value.
			if (addressFromIntent == null) {
				addressFromIntent = (ConsigneeModel) getIntent().getSerializableExtra("address");
			}
			if (entertype == ENTER_TYPE_NORMAL) {
				isNormalMode = true;
			} else {
				isNormalMode = false;
			}
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The list reloads only when the child finished with RESULT_ADDRESS_CHANGED for an edit or
		// a create. A cancelled child leaves the current list untouched.
		if (requestCode==REQUEST_EDIT_ADDRESS){ //接收编辑结果
			if(resultCode ==RESULT_ADDRESS_CHANGED){
				listPresenter.loadConsignee();
			}
		}else{
			if(resultCode ==RESULT_ADDRESS_CHANGED && requestCode==REQUEST_CREATE_ADDRESS){
				listPresenter.loadConsignee();
			}
		}
	}


	private void showDeleteConfirm(final ConsigneeModel consigneeModel){
		if (deleteAlert==null) {
			// The alert is built once and reused. Its listener reads selectedUuid through
			// getAddressUuid, so the uuid must be set before show.
			deleteAlert = new AlertView("删除地址", "确定删除该地址？", "取消", new String[]{"确定" }, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
				@Override
				public void onItemClick(Object o, int position) {
					// Position 0 is "确定". Only confirming starts the delete check.
					if(position==AlertView.CANCEL_POSITION){
						deleteAlert.dismiss();
					}
					if (position == 0) {
						deleteAlert.dismiss();
						deletePresenter.deleteAddress();
					}
				}
			});
			deleteAlert.show();
		}else{
			deleteAlert.show();
		}
	}

	@Override
	public void showNewConsigneeResult(NewConsigneeResponse response) {
		listPresenter.loadConsignee();
	}

	@Override
	public void showAddressDeleted(BaseResponseObject baseResponseObject) {
		listPresenter.loadConsignee();
	}




	//显示地址列表
	@Override
	public void showConsignee(ConsigneeResponse consigneeResponse) {
		// The layout manager and adapter are rebuilt on every load, so the listener below is
		// reattached each time.
		rcv_address_manage.setLayoutManager(new LinearLayoutManager(this));
		//绑定地址类
		adapter = new AddressManageAdapter(this, consigneeResponse.getCustomerAddress(),addressFromIntent);
		rcv_address_manage.setAdapter(adapter);
		adapter.setListener(new AddressManageAdapter.OnAddressActionListener() {
			@Override //选择地址并返回
			public void onEditClick(View view, int position) {

				// Positions index adapter.getList(), which after setList is the reordered list, so
				// they match what is shown.
				final ConsigneeModel consigneeModel = adapter.getList().get(position);

				// The launching intent is reused as the result data, so its original extras go
				// back together with the chosen consignee.
				final Intent intent = getIntent();
					intent.putExtra(EXTRA_CONSIGNEE, consigneeModel);
					setResult(RESULT_ADDRESS_CHANGED, intent);
					finish();
			}

			@Override //编辑地址
			public void onDeleteClick(View view, int position) {
				final ConsigneeModel consigneeModel = adapter.getList().get(position);
					Intent intent = new Intent(AddressManageActivity.this, CreateAddressActivity.class);
					intent.putExtra(EXTRA_EDIT_CONSIGNEE, consigneeModel);
					startActivityForResult(intent, REQUEST_EDIT_ADDRESS);

			}

			@Override //删除地址
			public void onEditClick(View view, ConsigneeModel model) {
				if(model!=null){
					// This is set before the alert opens because deleting relies on
					// getAddressUuid.
					selectedUuid=model.getUuid();
				}
				showDeleteConfirm(model);
			}


			@Override  //设置默认
			public void onDeleteClick(View view, ConsigneeModel model) {
				isSettingDefault = true;
				// The model is marked default in place before the request, and the presenter can
				// read it through getSelectedConsignee.
				model.setIsDefault("1");
				pendingDefaultConsignee = model;
				defaultPresenter.loadNewConsignee();
			}
		});
		List<ConsigneeModel> list = new ArrayList<>();
		// Reorders the rows for display. For example, A(0), B(1), C(0) becomes B, A, C normally,
		// but stays A, B, C while isSettingDefault is true. With two defaults D1 then D2, the
		// second is inserted ahead, giving D2, D1.
		for (int i = 0; i < consigneeResponse.getCustomerAddress().size(); i++) {
			ConsigneeModel addressModel = consigneeResponse.getCustomerAddress().get(i);
			if (addressModel.getIsDefault().equals("1")) { //是否是默认地址
				if (!isSettingDefault) {
					list.add(0, addressModel);
				} else {
					list.add(addressModel);
				}
			} else {
				list.add(addressModel);
			}
		}

		if (list.size() > 0) { //如果有地址
			rcv_address_manage.setVisibility(View.VISIBLE);
			ll_address_null.setVisibility(View.GONE);
			// The adapter was built with the raw response list. Only a non-empty result replaces
			// it with the reordered one.
			adapter.setList(list);
			adapter.notifyDataSetChanged();
		} else {
			rcv_address_manage.setVisibility(View.GONE);
			ll_address_null.setVisibility(View.VISIBLE);
		}
		isSettingDefault = false;
	}

	@Override
	public ConsigneeModel getSelectedConsignee() {
		return pendingDefaultConsignee;
	}

	@Override
	public String getAddressUuid() {
		return selectedUuid;
	}

	/**
	 * Returns null. This screen instead holds its own presenters in fields that loadData fills.
	 */
	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	public void getCategoryId() {

	}

	/**
	 * This does nothing, because showConsignee already toggles ll_address_null when the list is
	 * empty.
	 */
	@Override
	public void showConsigneeEmpty() {

	}

	@Override
	public void refreshConsigneeList() {

	}
}
