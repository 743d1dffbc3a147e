/*
 * Drives the product detail screen through one ProductDetailLoader: loading the item, adding it to
 * and removing it from favorites, adding it to the cart and loading its comments. Each public
 * method posts a Runnable to the handler, so the view's getters are read and the request starts on
 * the handler's thread after the current message finishes. Results go straight to the
 * ProductDetailView given to the constructor, and no callback checks it for null. Every error
 * callback is empty, so failures never reach the view.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CommentResponse;
import com.jallanex.MengTai.Model.ShopPage.DetailCollectResponse;
import com.jallanex.MengTai.Model.ShopPage.ItemDetailResponse;
import com.jallanex.MengTai.View.ShopPage.ProductDetailView;
import com.jallanex.MengTai.shop.data.ProductDetailLoader;
import com.jallanex.MengTai.store.request.callback.CommentListener;
import com.jallanex.MengTai.store.request.callback.DeleteFavoriteListener;
import com.jallanex.MengTai.store.request.callback.DetailCollectListener;
import com.jallanex.MengTai.store.request.callback.ItemDetailListener;
import com.jallanex.MengTai.store.request.listener.ProductRequestListener;
import com.jallanex.MengTai.shopcart.network.callback.CartCheckCallback;
import com.jallanex.SDK.Network.BaseResponseObject;

public class ItemDetailPresenter extends BasePresenter<ProductDetailView> {

    private Handler handler;
    private ProductRequestListener detailService;
    /**
     * Methods in this class use this field, set in the constructor, rather than any view kept by
     * BasePresenter.
     */
    private ProductDetailView view;

    /**
     * The Handler binds to the constructing thread's Looper, which must exist, and every posted
     * Runnable runs on that thread.
     */
    public ItemDetailPresenter(ProductDetailView view) {
        this.view = view;
        handler = new Handler();
        detailService = new ProductDetailLoader();
    }


    public void loadItemDetail() {
        // Because the work is posted, two calls in a row queue two separate requests that start in
        // call order.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The product id and promotion uuid are read when the Runnable runs, not when
                // loadItemDetail is called.
                detailService.loadItemDetail(view.getDetailProductId(),
                        view.getPromotionUuid(), new ItemDetailListener() {
                            @Override
                            public void onSuccess(ItemDetailResponse model) {
                                view.showItemDetail(model);
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        });

    }

    /**
     * Calls removeDetailCollect with the detail title.
     */
    public void removeCollect() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Loading is hidden before the request is sent, and neither callback touches it.
                view.hideDetailLoading();
                detailService.removeDetailCollect(view.getDetailTitle(), new DeleteFavoriteListener() {
                    @Override
                    public void onSuccess(BaseResponseObject response) {
                        // refreshDetail runs before showDetailResult receives the raw
                        // BaseResponseObject.
                        view.refreshDetail();
                        view.showDetailResult(response);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

        });
    }

    /**
     * Sends an add-to-favorites request. On success it refreshes the detail and passes the
     * DetailCollectResponse to showCollectResult.
     */
    public void loadCollectStatus() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The product is added to the favorites with the value returned by getDetailImage.
                view.hideDetailLoading();
                detailService.addDetailCollect(view.getDetailImage(), new DetailCollectListener() {
                    @Override
                    public void onSuccess(DetailCollectResponse response) {
                        view.refreshDetail();
                        view.showCollectResult(response);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

    }

    /**
     * The four values are read from the view when the Runnable runs. A failure reaches onFailure,
     * which does nothing.
     */
    public void addToCart() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                // The detail type is turned into a string for the loader; a successful result is
                // handed to showCartCheckResult.
                detailService.addToCart(view.getDetailImage(),
                        view.getDetailPrice(),
                        view.getDetailStock(),
                        String.valueOf(view.getDetailType()),
                        new CartCheckCallback() {
                            @Override
                            public void onSuccess(BaseResponseObject response) {
                                view.showCartCheckResult(response);
                            }

                            @Override
                            public void onFailure() {

                            }
                        }
                );
            }

        });

    }

    /**
     * Requests a page of comments using the view's store id, brand, page and size, in that order,
     * and hands the CommentResponse to showProductComments.
     */
    public void loadComments() {
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        detailService.loadComments(view.getDetailStoreId(),
                                view.getDetailBrand(),
                                view.getDetailPage(),
                                view.getDetailSize(),
                                new CommentListener() {
                                    @Override
                                    public void onSuccess(CommentResponse Model) {
                                        view.showProductComments(Model);

                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                    }
                }
        );
    }

    @Override
    public void onDestroy() {

    }
}
