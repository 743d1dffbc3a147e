/*
 * Shows a paged coupon list inside a pull-to-refresh frame. The type from the arguments goes with
 * every presenter request and chooses whether the exchange bar is usable. pageNo and totalPage are
 * shared between the refresh and load-more handlers and showCouponList, which replaces or appends
 * rows. For type 1, the exchange bar opens a full-screen popup that dims the activity window and
 * submits a code to the presenter. showCouponResult closes that popup and reloads from page 1.
 * onCouponEnd stops the spinners after a failure.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.CouponAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.Mine.CouponDetailsModel;
import com.jallanex.MengTai.Model.Mine.CouponListResponse;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.MengTai.mine.view.coupon.CouponView;
import com.jallanex.MengTai.presenter.mine.CouponPresenter;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class CouponListFragment extends BaseFragment implements CouponView {
    @BindView(R.id.rv_coupon)
    RecyclerView recyclerView;
    @BindView(R.id.tv_coupon_exchange)
    TextView exchangBar;
    @BindView(R.id.ptr_coupon)
    PtrClassicFrameLayout ptr_coupon;

    /**
     * Built when the fragment object is created, with this fragment as its view.
     */
    private CouponPresenter presenter10 = new CouponPresenter(this);

    private CouponAdapter couponAdapter;
    private PopupWindow popupWindow;
    /**
     * type defaults to 1 when the argument is missing. pageNo is the 1-based page last requested,
     * and totalPage comes from the latest response.
     */
    private int type,pageNo = 1,totalPage = 1;

    public static CouponListFragment newInstance(int type) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override protected void initViews(View self) {
        // Only type 1 gets a working exchange bar; every other type hides it.
        type = getArguments().getInt("type", 1);
        if(type == 1){
            exchangBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showExchangeDialog();
                }
            });
        }else {
            exchangBar.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new CouponAdapter(getActivity(),type);
        couponAdapter.setOnUseClickListener(new CouponAdapter.OnUseClickListener() {
            @Override
            public void onUseClick(String storeId) {
                // A null store id finishes the current activity and opens MainActivity with the
                // shop page tag. Otherwise the store's home page opens with "store_id" set.
                if(storeId == null){
                    getActivity().finish();
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.putExtra("tag", ShopPageFragment.fragmentClassName);
                    startActivity(mainIntent);
                }else {
                    //跳转到店铺主页
                    Intent shopIntent = new Intent(context, StoreHomeActivity.class);
                    shopIntent.putExtra("store_id",storeId);
                    startActivity(shopIntent);
                }

            }
        });
        // The adapter is set directly, without a header/footer wrapper.
        recyclerView.setAdapter(couponAdapter);
        ptr_coupon.setLastUpdateTimeRelateObject(this);
        ptr_coupon.setPtrHandler(new PtrDefaultHandler() {
            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                pageNo = 1;
                initEvents();
            }
        });
        ptr_coupon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void loadMore() {
                // pageNo advances only while pages remain.
                if(pageNo < totalPage){
                    pageNo++;
                    initEvents();
                }
            }
        });
    }

    @Override protected void initEvents() {
        // Sends the type, the page and a page size of "10", all as strings.
        presenter10.loadCouponList(String.valueOf(type),String.valueOf(pageNo),"10");
    }

    //弹出优惠券兑换码输入框
    public void showExchangeDialog(){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.alert_verify_coupon_num, null);
        final EditText editText = (EditText)view.findViewById(R.id.et_get__coupon_number);
        Button submit = (Button)view.findViewById(R.id.btn_coupon_number_exchange);
        ImageView close = (ImageView) view.findViewById(R.id.iv_get_coupon_number_close);


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed text of the code field.
                presenter10.exchangeCoupon(editText.getText().toString().trim());
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The popup fills the screen and takes focus so that the text field can receive input.
        // Touches outside it do not close it; the close icon does.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popupwindow的背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        //设置popupwindow的动画
        popupWindow.setAnimationStyle(R.style.AfterTypePopup);

        //设置背景灰度
        setWindowAlpha(getActivity(),0.5f);

        //关闭时背景变亮
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The window's alpha goes back to 1.0 on every dismiss, whether it comes from the
                // close icon or from showCouponResult.
                setWindowAlpha(getActivity(),1.0f);
            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }




    /**
     *
     * 功    能：设置窗口背景灰色
     *
     */
    public void setWindowAlpha(Activity activity, float alpha){
        // Writes the alpha into the activity window's attributes and sets FLAG_DIM_BEHIND. The
        // change takes effect only when setAttributes applies the modified params.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void showCouponList(CouponListResponse couponResponse) {
        // Ignores responses that arrive after the views have been unbound.
        if(ptr_coupon == null) return;
        // totalPage is updated before loadMoreComplete, so the "more pages" flag is based on the
        // new total.
        totalPage = couponResponse.getTotalPage();
        CouponDetailsModel[] couponModels = couponResponse.getCoupons();
        // The spinners always complete; an empty or null first page clears the list.
        if( ptr_coupon.isRefreshing( )) {
            ptr_coupon.refreshComplete();
        }
        if( ptr_coupon.isLoadingMore( )) {
            ptr_coupon.loadMoreComplete(pageNo < totalPage);
        }
        if (couponModels != null && couponModels.length > 0) {
            ArrayList<CouponDetailsModel> coupons = new ArrayList<>();
            Collections.addAll(coupons, couponModels);
            if(pageNo > 1) couponAdapter.appendCoupons(coupons);else
                couponAdapter.setCoupons(coupons);
        } else if (pageNo == 1) {
            couponAdapter.setCoupons(new ArrayList<CouponDetailsModel>());
        }
    }

    @Override
    public void showCouponResult(BaseResponseObject responseObject) {
        ToastUtils.show(context,responseObject.getMessage());
        // This assumes the exchange popup has been shown, since popupWindow is set only in
        // showExchangeDialog.
        popupWindow.dismiss();
        pageNo = 1;
        initEvents();
    }

    @Override
    public void showExchangeResult(BaseResponseObject responseObject) {

        ToastUtils.show(context,responseObject.getMessage());
    }

    @Override
    public void onCouponEnd() {
        if(ptr_coupon != null) {
            if( ptr_coupon.isRefreshing( )) {
                ptr_coupon.refreshComplete();
            }
            if( ptr_coupon.isLoadingMore( )) {
                // pageNo never drops below 1. For example, a failed request for page 2 returns it
                // to 1, and the footer then reports whether 1 < totalPage.
                if(pageNo > 1) pageNo--;
                ptr_coupon.loadMoreComplete(pageNo < totalPage);
            }
        }
        // The snackbar is anchored to the list view and appears after any failure.
        Snackbar.make(recyclerView, "网络错误，请检查您的网络", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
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
}
