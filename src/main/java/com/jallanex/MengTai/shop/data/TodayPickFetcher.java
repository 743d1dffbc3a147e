/*
 * Loads the today-pick data for a station and channel on a new background thread and reshapes the
 * reply into a TodayPickDataModel for the listener. The raw TodayPickResponse carries an ad, a
 * navigation block and eight numbered ad and product-window pairs. buildTodayPickData copies the
 * first two and folds the eight pairs into a list of eight TodayPickGoodsModel entries in fixed
 * order. The model is built before the return code is checked, but it reaches onSuccess only when
 * the code equals ResultCode.SUCCESS_CODE.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.TodayPickDataModel;
import com.jallanex.MengTai.Model.ShopPage.TodayPickGoodsModel;
import com.jallanex.MengTai.Model.ShopPage.TodayPickResponse;
import com.jallanex.MengTai.store.request.listener.TodayPickListener;
import com.jallanex.MengTai.store.request.listener.TodayPickRequestListener;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 今日甄选请求处理
 */

public class TodayPickFetcher implements TodayPickRequestListener {
    @Override
    public void requestTodayPick(final String stationUuid, final String channelType, final TodayPickListener listener) {
        new Thread(){
            public void run(){
                super.run();

                // Station and channel are always put into the map, even when null, and are sent
                // with postRequest to "getchannelType".
                HashMap<String ,String> params=new HashMap<>();
                params.put("stationUuid", stationUuid);
                params.put("channelType", channelType);
                HttpClient.getInstance().postRequest("getchannelType", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        TodayPickResponse parsedResponse = JsonDataParser.parseData(response, TodayPickResponse.class);
                        // A null parse result skips both branches, so that reply produces no
                        // listener call; only a non-null response is reshaped and checked.
                        if (parsedResponse != null) {
                            TodayPickDataModel responseData = buildTodayPickData(parsedResponse);
                            // The reshaping has already run, so a non-success code discards the
                            // built model and reports onError without a message.
                            if (parsedResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                                listener.onSuccess(responseData);
                            } else {
                                listener.onError();
                            }
                        }

                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                });
            }
        }.start();
    }

    /**
     * 构建今日甄选列表数据，固定八个商品橱窗
     */
    private TodayPickDataModel buildTodayPickData(TodayPickResponse data) {
        // Starts from an empty model and copies the ad and navigation only when they are present,
        // so absent ones stay at the model's defaults.
        TodayPickDataModel responseData = new TodayPickDataModel();
        //广告
        if (data.getChainAd() != null)
            responseData.setChainAd(data.getChainAd());

        //导航
        if (data.getChainNavigation() != null)
            responseData.setChainNavigation(data.getChainNavigation());

        // The list always ends with exactly eight entries, one added per loop index, whether or
        // not the reply filled each window.
        ArrayList<TodayPickGoodsModel> goodsModelList = new ArrayList<>();
        // Index i selects the (i+1)-th numbered ad and product window, so index 0 reads the first
        // pair and index 7 falls to the default branch, which reads the eighth pair.
        for (int i = 0; i < 8; i++) {
            TodayPickGoodsModel pickGoodsModel = new TodayPickGoodsModel();
            switch (i) {
                case 0:
                    // Each slot sets ads and products independently, so a slot can hold ads with
                    // no products, products with no ads, or neither.
                    if (data.getChainFirstAd() != null)
                        pickGoodsModel.setAdModels(data.getChainFirstAd());

                    // The type name is set only together with the product models, so a slot
                    // without a product window has no type name. Example: a reply with only
                    // firstProductWindow and thirdProductWindow gives slots 0 and 2 the names
                    // "firstProductWindow" and "thirdProductWindow", while the other six slots
                    // carry no products and no name.
                    if (data.getFirstProductWindow() != null) {
                        pickGoodsModel.setProductModels(data.getFirstProductWindow());
                        pickGoodsModel.setCurrentTypeName("firstProductWindow");
                    }
                    goodsModelList.add(pickGoodsModel);
                    break;
                case 1:
                    if (data.getChainSecondAd() != null)
                        pickGoodsModel.setAdModels(data.getChainSecondAd());

                    if (data.getSecondProductWindow() != null) {
                        pickGoodsModel.setProductModels(data.getSecondProductWindow());
                        pickGoodsModel.setCurrentTypeName("secondProductWindow");
                    }
                    goodsModelList.add(pickGoodsModel);
                    break;
                case 2:
                    if (data.getChainThirdAd() != null)
                        pickGoodsModel.setAdModels(data.getChainThirdAd());

                    if (data.getThirdProductWindow() != null) {
                        pickGoodsModel.setProductModels(data.getThirdProductWindow());
                        pickGoodsModel.setCurrentTypeName("thirdProductWindow");
                    }
                    goodsModelList.add(pickGoodsModel);
                    break;
                case 3:
                    if (data.getChainFourthAd() != null)
                        pickGoodsModel.setAdModels(data.getChainFourthAd());

                    if (data.getFourthProductWindow() != null) {
                        pickGoodsModel.setProductModels(data.getFourthProductWindow());
                        pickGoodsModel.setCurrentTypeName("fourthProductWindow");
                    }
                    goodsModelList.add(pickGoodsModel);
                    break;
                case 4:
                    if (data.getChainFifthAd() != null)
                        pickGoodsModel.setAdModels(data.getChainFifthAd());

                    if (data.getFifthProductWindow() != null) {
                        pickGoodsModel.setProductModels(data.getFifthProductWindow());
                        pickGoodsModel.setCurrentTypeName("fifthProductWindow");
                    }
                    goodsModelList.add(pickGoodsModel);
                    break;
                case 5:
                    if (data.getChainSixthAd() != null)
                        pickGoodsModel.setAdModels(data.getChainSixthAd());

                    if (data.getSixthProductWindow() != null) {
                        pickGoodsModel.setProductModels(data.getSixthProductWindow());
                        pickGoodsModel.setCurrentTypeName("sixthProductWindow");
                    }
                    goodsModelList.add(pickGoodsModel);
                    break;

                case 6:
                    if (data.getChainSeventhAd() != null)
                        pickGoodsModel.setAdModels(data.getChainSeventhAd());

                    if (data.getSeventhProductWindow() != null) {
                        pickGoodsModel.setProductModels(data.getSeventhProductWindow());
                        pickGoodsModel.setCurrentTypeName("seventhProductWindow");
                    }
                    goodsModelList.add(pickGoodsModel);
                    break;
                // Default is reached only for i == 7, because the loop stops before 8; raising the
                // loop bound would send every extra index here and repeat the eighth pair.
                default:
                    if (data.getChainEighthAd() != null)
                        pickGoodsModel.setAdModels(data.getChainEighthAd());

                    if (data.getEighthProductWindow() != null) {
                        pickGoodsModel.setProductModels(data.getEighthProductWindow());
                        pickGoodsModel.setCurrentTypeName("eighthProductWindow");
                    }
                    goodsModelList.add(pickGoodsModel);
                    break;
            }
        }

        // The list is attached last, after all eight slots are filled.
        responseData.setGoodsModels(goodsModelList);
        return responseData;
    }
}
