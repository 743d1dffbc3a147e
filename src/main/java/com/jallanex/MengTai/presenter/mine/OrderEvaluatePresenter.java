/*
 * Submits an order review and reports the outcome. The title, order id, content and images are
 * read straight from the OrderEvaluateView and passed to an OrderEvaluateLoader. The response is
 * then shown, or a short failure toast appears. The same view supplies the input and receives the
 * output. Call loadOrderEvaluate only while a view is attached, because the form values are read
 * from it directly.
 */
package com.jallanex.MengTai.presenter.mine;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.OrderEvaluateResponse;
import com.jallanex.MengTai.callback.OrderEvaluateCallback;
import com.jallanex.MengTai.order.OrderEvaluateLoader;
import com.jallanex.MengTai.data.mine.order.api.OrderEvaluateModel;
import com.jallanex.MengTai.contract.order.OrderEvaluateView;

public class OrderEvaluatePresenter extends BasePresenter<OrderEvaluateView> {
    private Handler handler = new Handler();
    /**
     * Held through the OrderEvaluateModel interface, with OrderEvaluateLoader as the concrete
     * implementation.
     */
    private OrderEvaluateModel model = new OrderEvaluateLoader();

    @Override
    public void loadData() {

    }

    /**
     * 评价
     */
    public void loadOrderEvaluate() {
        if (view != null) {
            view.showLoading();
        }
        // The four values are read at call time, so what is submitted is whatever the form holds
        // at that moment.
        model.evaluateOrder(view.getEvaluateTitle(), view.getEvaluateOrderId(), view.getEvaluateContent(), view.getEvaluateImages(),
                new OrderEvaluateCallback() {
                    @Override
                    public void onSuccess(OrderEvaluateResponse orderEvaluateResponse) {
                        if (view != null) {
                            view.hideLoading();
                            view.showEvaluate(orderEvaluateResponse);
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        if (view != null) {
                            view.hideLoading();
                            view.showToast("失败");
                        }
                    }
                });
    }


    @Override
    public void detachView() {
        view = null;
    }
}
