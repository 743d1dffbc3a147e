/*
 * Shows delivery tracking for one order. The order id from the intent goes to
 * OrderDetailPresenter2, which reports back through the OrderDetailView callbacks. showLoading and
 * hideLoading drive a single dialog that is built on first use. showOrderDetail fills in the
 * carrier, tracking number and creation time and hands the tracking entries to
 * DeliveryMessageAdapter. The product image is loaded separately from the "product_image_key"
 * extra, and initView must run before a detail callback arrives because the adapter is built
 * there.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.DeliveryMessageAdapter;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.Mine.DeliveryOrderModel;
import com.jallanex.MengTai.Model.Mine.ExpressResultListModel;
import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;
import com.jallanex.MengTai.contract.order.OrderDetailView;
import com.jallanex.MengTai.presenter.mine.OrderDetailPresenter2;
import com.jallanex.SDK.Common.ApiConstants;

import java.util.ArrayList;

public class DeliveryMessageActivity  extends BaseActivity implements OrderDetailView {


    @BindView(R.id.tv_delivery_time)
    TextView OrderTime;

    @BindView(R.id.iv_delivery_postman_avatar)
    ImageView PostmanAvatar;

    @BindView(R.id.tv_delivery_postman_name)
    TextView PostmanName;

    @BindView(R.id.rl_delivery_postman)
    RelativeLayout PostmanSpace;

    @BindView(R.id.list_mag)
    ImageView list_mag;


    @BindView(R.id.tv_delivery_state)
    TextView tv_delivery_state;

    @BindView(R.id.tv_delivery_type)
    TextView tv_delivery_type;

    @BindView(R.id.tv_delivery_numer)
    TextView OrderNumer;


    @BindView(R.id.rv_delivery)
    RecyclerView recyclerView ;

    private Dialog loadingDialog;
    DeliveryMessageAdapter adapter;
    private ArrayList<ExpressResultListModel> expressList =  new ArrayList<>();

    /**
     * Built when the field is initialised, with this activity as its view, so it already exists
     * when initData calls it.
     */
    private OrderDetailPresenter2 presenter23 = new OrderDetailPresenter2(this);
    private String orderId;
    private String productImageKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_message;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);

        //关闭滚动条效果,不让RecyclerView滚动
        recyclerView.setNestedScrollingEnabled(false);
        //设置固定大小
        recyclerView.setHasFixedSize(true);

        adapter = new DeliveryMessageAdapter(this);

        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        //获取Intent传递的数据
        orderId = getIntent().getStringExtra("orderId");
        //查询订单详情
        if (orderId != null) {
            // Without an orderId no request is made, and the text fields keep whatever the layout
            // sets.
            presenter23.loadOrderDetail(orderId);
        }
        productImageKey = getIntent().getStringExtra("product_image_key");
        // TextUtils.isEmpty covers both null and empty, so either case shows the bundled
        // placeholder image.
        if(TextUtils.isEmpty(productImageKey)){

            list_mag.setImageResource(R.mipmap.default_img_big);

        }else {

            // The image URL is the file-by-key base address with the key appended.
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl+productImageKey).into(list_mag);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {
        View loadingView = LayoutInflater.from(this).inflate(R.layout.item_loading, null);

        // The dialog is built and sized only once and then reused; later calls simply show it
        // again.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.dialog_banner);
            // The back key can cancel the loading dialog, but a touch outside it cannot.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
        loadingDialog.show();
    }

    @Override
    public void showEmpty() {

        // Guarded so that a call with no dialog yet, or with one already hidden, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void hideLoading() {
        // Hiding the loading state and showing the empty state do the same thing here: both
        // dismiss the dialog.
        showEmpty();
    }

    @Override
    public void showOrderDetail(OrderDetailResponse response) {
      DeliveryOrderModel delivery = response.getDelivery();

        // With no delivery record nothing is updated, including the tracking list.
        if (delivery !=null ){

            // The state label comes from the order response, not from the delivery record.
            tv_delivery_state.setText(response.getStateName());

            tv_delivery_type.setText("承运来源: "+delivery.getLogisCompanyName());

            OrderNumer.setText("运单号: "+delivery.getLogicNo());

            OrderTime.setText("下单时间: "+delivery.getCreateOpeTime());


                // The list is replaced only when the response carries one; a null list leaves the
                // earlier entries showing.
                if (response.getExpressResultList()!=null){

                    adapter.setMessages(response.getExpressResultList());

                  adapter.notifyDataSetChanged();
                }

            }

    }

    /**
     * Errors are ignored here; the loading dialog is dismissed only through hideLoading or
     * showEmpty.
     */
    @Override
    public void showOrderError(String error) {

    }

}
