/*
 * Backs the store detail screen: each public method loads or changes one part of it, such as
 * comments, packages, nearby stores, basic info, favourite state, preferential offers, back
 * promotions or the distributor uuid. All but the distributor lookup go through a
 * StorePageRequester, built as StoreDetailServiceImpl in the constructor, and they read the store
 * uuid and paging or location values from the view. The results come back in typed callbacks,
 * while loadDistributorUuid calls HttpClient directly. Each method shows progress first, then on
 * success hides it and passes the result on, and most failures go through showNetworkError.
 * Because showProgress is called without a null check, these methods need an attached view.
 */
package com.jallanex.MengTai.presenter.store;

import android.os.Handler;
import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GetDistributorUuidByCustomerUuidResponse;
import com.jallanex.MengTai.Model.StorePage.BackPromotionResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailBasicMainResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailFavoriteResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPackageResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPreferentialResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;
import com.jallanex.MengTai.contract.store.StorePageDetailView;
import com.jallanex.MengTai.storepage.StoreDetailServiceImpl;
import com.jallanex.MengTai.storepage.callback.BackPromotionCallback;
import com.jallanex.MengTai.storepage.callback.BaseCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailBasicCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailCommentCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailFavoriteCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailPackageCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailPreferentialCallback;
import com.jallanex.MengTai.storepage.callback.StorePageHomeNearsCallback;
import com.jallanex.MengTai.storepage.service.StorePageRequester;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class StorePageDetailPresenter extends BasePresenter<StorePageDetailView> {

    /**
     * Serves every store-detail request in this class except the distributor lookup; it is created
     * once in the constructor.
     */
    private StorePageRequester repository;
    private Handler handler;

    public StorePageDetailPresenter() {
        this.handler = new Handler();
        this.repository = new StoreDetailServiceImpl();
    }

    /**
     * Page index and size are read from the view at call time, so the page fetched is whatever the
     * view reports at that moment.
     */
    public void loadComments() {
        view.showProgress();

        // The review filter (getCommentFilter) is the last argument, not the customer id.
        repository.loadDetailComments(view.getStoreUuid(), view.getPageIndex(), view.getPageSize(), view.getCommentFilter(), new StorePageDetailCommentCallback() {
            @Override
            public void onSuccess(StorePageDetailCommentResponse response) {
                if (view != null) {
                    view.hideProgress();
                    // The response goes to the view without a return-code check, as in most
                    // repository-backed loads here.
                    view.showComments(response);
                }
            }

            @Override
            public void onError() {
                showNetworkError();
            }
        });
    }

    public void loadPackages() {
        view.showProgress();

        repository.loadDetailPackage(view.getStoreUuid(), new StorePageDetailPackageCallback() {
            @Override
            public void onSuccess(StorePageDetailPackageResponse response) {
                if (view != null) {
                    view.hideProgress();
                    view.showPackages(response);
                }
            }

            @Override
            public void onError() {
                showNetworkError();
            }
        });
    }

    public void loadNears() {
        view.showProgress();

        // Nearby stores are queried around the view's current latitude and longitude and use the
        // same page index and size getters as loadComments.
        repository.loadHomeNears(view.getStoreUuid(), view.getCurrentLatitude(), view.getCurrentLongitude(), view.getPageIndex(), view.getPageSize(), new StorePageHomeNearsCallback() {
            @Override
            public void onSuccess(StorePageHomeNearsResponse response) {
                if (view != null) {
                    view.hideProgress();
                    view.showNears(response);
                }
            }

            @Override
            public void onError() {
                showNetworkError();
            }
        });
    }

    public void loadBasicInfo() {
        view.showProgress();

        repository.loadDetailBasic(view.getStoreUuid(), new StorePageDetailBasicCallback() {
            @Override
            public void onSuccess(StorePageDetailBasicMainResponse response) {

                if (view != null) {
                    view.hideProgress();
                    // Of the repository-backed loads, only this callback checks the return code
                    // itself, against the literal "0". TextUtils.equals is null-tolerant, so a
                    // missing code falls to the else branch and the server message is shown as an
                    // error.
                    if (TextUtils.equals("0", response.getReturn_code())) {
                        view.showBasicInfo(response);
                    } else view.showError(response.getMessage());
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideProgress();
                    // A failure here shows a short fixed failure text instead of the shared
                    // network-error message from showNetworkError.
                    view.showError("失败");
                }
            }
        });
    }

    public void loadFavorite() {
        view.showProgress();

        // Calls saveStoreFavorite with the view's customer uuid as well as the store uuid; no
        // other call in this class sends the customer uuid. The response reaches onFavoriteSuccess
        // without a return-code check.
        repository.saveStoreFavorite(view.getCustomerUuid(), view.getStoreUuid(), new StorePageDetailFavoriteCallback() {
            @Override
            public void onSuccess(StorePageDetailFavoriteResponse response) {
                if (view != null) {
                    view.hideProgress();
                    view.onFavoriteSuccess(response);
                }
            }

            @Override
            public void onError() {
                showNetworkError();
            }
        });
    }

    public void loadActionResult() {
        view.showProgress();

        // Calls cancelStoreFavorite with only the store uuid and reports through
        // onUnfavoriteSuccess, again without checking the return code.
        repository.cancelStoreFavorite(view.getStoreUuid(), new BaseCallback() {
            @Override
            public void onSuccess(BaseResponseObject response) {
                if (view != null) {
                    view.hideProgress();
                    view.onUnfavoriteSuccess(response);
                }
            }

            @Override
            public void onError() {
                showNetworkError();
            }
        });
    }

    public void loadPreferential() {
        view.showProgress();

        // Loads the preferential offers for the store and passes the response unchecked to
        // showPreferential.
        repository.loadDetailPreferential(view.getStoreUuid(), new StorePageDetailPreferentialCallback() {
            @Override
            public void onSuccess(StorePageDetailPreferentialResponse response) {
                if (view != null) {
                    view.hideProgress();
                    view.showPreferential(response);
                }
            }

            @Override
            public void onError() {
                showNetworkError();
            }
        });
    }

    public void loadPromotion() {
        view.showProgress();
        // Loads back promotions for the store and passes the response unchecked to
        // showBackPromotions.
        repository.loadBackPromotion(view.getStoreUuid(), new BackPromotionCallback() {
            @Override
            public void onSuccess(BackPromotionResponse response) {
                if (view != null) {
                    view.hideProgress();
                    view.showBackPromotions(response);
                }
            }

            @Override
            public void onError() {
                showNetworkError();
            }
        });
    }

    public void loadDistributorUuid() {
        view.showProgress();
        HashMap<String, String> map = new HashMap<>();
        // The common params are copied into a fresh map with putAll, so the request map is
        // separate from the one getCommonParams returns; nothing else is added to it.
        map.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().request(ApiConstants.distributorUuidPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    // Progress is hidden before parsing, so it clears whether the code is success
                    // or not.
                    view.hideProgress();

                    GetDistributorUuidByCustomerUuidResponse result = GsonUtils.parseObject(data, GetDistributorUuidByCustomerUuidResponse.class);
                    if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // Only the distributor uuid, not the whole response, reaches the view, and
                        // a non-success code goes to showError with the server message.
                        view.onDistributorUuid(result.getDistributorUuid());
                    } else {
                        view.showError(result.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                showNetworkError();
            }
        });
    }

    /** A failed request takes the spinner down and says the network failed. */
    private void showNetworkError() {
        if (view != null) {
            view.hideProgress();
            view.showError("网络错误，请稍后再试");
        }
    }

    @Override
    public void onDetach() {

    }
}
