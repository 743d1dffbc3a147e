/*
 * Loads one featured channel page and reshapes it into the common FeatureCateDataModel.
 * requestFeatureCate issues a GET with channelType and stationUuid from a new thread. On a reply,
 * channelType decides which response class GsonUtils parses into, and the matching
 * buildFeatureCateModel overload copies that class's channel-specific fields into the shared slots
 * of one FeatureCateDataModel before it goes to the listener. The four overloads follow one
 * pattern, so every channel yields the same shape, told apart only by the type-name strings the
 * builders set.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.BeautyMakeupResponse;
import com.jallanex.MengTai.Model.ShopPage.ChildSpecialResponse;
import com.jallanex.MengTai.Model.ShopPage.DailyFreshResponse;
import com.jallanex.MengTai.Model.ShopPage.FeatureCateDataModel;
import com.jallanex.MengTai.Model.ShopPage.FeatureCateResponse;
import com.jallanex.MengTai.Model.ShopPage.TodayPickGoodsModel;
import com.jallanex.MengTai.store.request.listener.FeatureCateListener;
import com.jallanex.MengTai.store.request.listener.FeatureCateRequestListener;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no fields; every call to requestFeatureCate is independent, and all of its state lives in
 * the thread and callback it creates.
 */
public class FeatureCateLoader implements FeatureCateRequestListener {
    @Override
    public void requestFeatureCate(final String stationUuid, final String channelType, final FeatureCateListener listener) {
        new Thread() {
            @Override
            public void run() {
                // Thread.run has no target here, so super.run() does nothing before the request.
                super.run();
                // Both values are put as given. channelType is read again in onSuccess, captured
                // as a final parameter, so the reply is parsed with the type that matches this
                // request.
                HashMap<String, String> params = new HashMap<>();
                params.put("channelType", channelType);
                params.put("stationUuid", stationUuid);
                // The GET goes to the getchannelType endpoint name; the reply string is parsed
                // inside onSuccess, on whatever thread HttpClient uses to deliver it.
                HttpClient.getInstance().get("getchannelType", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Only the four codes chn2 to chn5 are handled. Any other channelType, or
                        // a reply GsonUtils returns as null, ends here without calling the
                        // listener at all, neither onSuccess nor onError.
                        switch (channelType) {
                            case "chn2": {// 进口产品
                                // Each case parses into its own response class; the compile-time
                                // type of the parsed variable selects the buildFeatureCateModel
                                // overload, so the case, the class and the builder must be changed
                                // together.
                                FeatureCateResponse featureCateResponse = GsonUtils.parseObject(response, FeatureCateResponse.class);
                                if (featureCateResponse != null) {
                                    FeatureCateDataModel featureCateModel = buildFeatureCateModel(featureCateResponse);
                                    listener.onSuccess(featureCateModel);
                                }
                                break;
                            }
                            case "chn3": {
                                DailyFreshResponse dailyFreshResponse = GsonUtils.parseObject(response, DailyFreshResponse.class);
                                if (dailyFreshResponse != null) {
                                    FeatureCateDataModel featureCateModel = buildFeatureCateModel(dailyFreshResponse);
                                    listener.onSuccess(featureCateModel);
                                }
                                break;
                            }
                            case "chn4": {
                                ChildSpecialResponse childSpecialResponse = GsonUtils.parseObject(response, ChildSpecialResponse.class);
                                // The null check on the parsed object is the only guard; the
                                // builders then read its fields directly.
                                if (childSpecialResponse != null) {
                                    FeatureCateDataModel featureCateModel = buildFeatureCateModel(childSpecialResponse);
                                    listener.onSuccess(featureCateModel);
                                }
                                break;
                            }
                            case "chn5": {
                                BeautyMakeupResponse beautyMakeupResponse = GsonUtils.parseObject(response, BeautyMakeupResponse.class);
                                if (beautyMakeupResponse != null) {
                                    FeatureCateDataModel featureCateModel = buildFeatureCateModel(beautyMakeupResponse);
                                    listener.onSuccess(featureCateModel);
                                }
                                break;
                            }
                        }
                    }

                    // A network failure is the only path in this loader that reaches onError; an
                    // unknown channel or a null parse result reaches neither callback.
                    @Override
                    public void onFailure() {
                        listener.onError();
                    }
                });
            }
        }.start();
    }

    /**
     * Builds the model for the chn2 reply. Top-level fields are copied only when non-null, so an
     * absent field leaves whatever FeatureCateDataModel holds by default. The hot-goods and store
     * windows also record a type-name string, set only together with its window; a reply with no
     * imported explosion window, for example, leaves the hot-goods type unset.
     */
    private FeatureCateDataModel buildFeatureCateModel(FeatureCateResponse featureCateResponse) {
        FeatureCateDataModel cateDataModel = new FeatureCateDataModel();
        // Ad and navigation are copied without any type tag.
        if (featureCateResponse.getImportedGoodsAd() != null) {
            cateDataModel.setChainAd(featureCateResponse.getImportedGoodsAd());
        }
        if (featureCateResponse.getImportedGoodsNavigation() != null) {
            cateDataModel.setChainNavigation(featureCateResponse.getImportedGoodsNavigation());
        }
        if (featureCateResponse.getImportedExplosionWindow() != null) {
            // The tag names which response field filled the shared explosion-window slot; each of
            // the other builders puts its own tag here.
            cateDataModel.setHotGoodsType("importedExplosionWindow");
            cateDataModel.setImportedExplosionWindow(featureCateResponse.getImportedExplosionWindow());
        }
        if (featureCateResponse.getImportedOnlineStoreWindow() != null) {
            cateDataModel.setStoreType("importedOnlineStoreWindow");
            cateDataModel.setOnlineStoreWindow(featureCateResponse.getImportedOnlineStoreWindow());
        }

        // The loop always yields exactly three entries: indexes 0, 1 and 2 map to the first,
        // second and third ad/window pair, with the default branch covering index 2.
        ArrayList<TodayPickGoodsModel> goodsModels = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // A fresh model per index, so entries never share an object.
            TodayPickGoodsModel goodsModel = new TodayPickGoodsModel();
            switch (i) {
                case 0:
                    if (featureCateResponse.getImportedGoodsFirstAd() != null) {
                        goodsModel.setAdModels(featureCateResponse.getImportedGoodsFirstAd());
                    }
                    if (featureCateResponse.getFirstImportedWindow() != null) {
                        goodsModel.setProductModels(featureCateResponse.getFirstImportedWindow());
                        // The type name is set only with the product window, not with the ad, so
                        // an entry can carry ads but no type name.
                        goodsModel.setCurrentTypeName("firstImportedWindow");
                    }
                    // The entry is added even when both its ad and its window are null. For
                    // example, a reply with only the second window yields three entries, where
                    // just index 1 has products and the name secondImportedWindow.
                    goodsModels.add(goodsModel);
                    break;
                case 1:
                    if (featureCateResponse.getImportedGoodsSecondAd() != null) {
                        goodsModel.setAdModels(featureCateResponse.getImportedGoodsSecondAd());
                    }
                    if (featureCateResponse.getSecondImportedWindow() != null) {
                        goodsModel.setProductModels(featureCateResponse.getSecondImportedWindow());
                        goodsModel.setCurrentTypeName("secondImportedWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
                default:
                    if (featureCateResponse.getImportedGoodsThirdAd() != null) {
                        goodsModel.setAdModels(featureCateResponse.getImportedGoodsThirdAd());
                    }
                    if (featureCateResponse.getThirdImportedWindow() != null) {
                        goodsModel.setProductModels(featureCateResponse.getThirdImportedWindow());
                        goodsModel.setCurrentTypeName("thirdImportedWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
            }
        }

        // The three-entry list is attached in one call, after every entry is filled.
        cateDataModel.setGoodsModels(goodsModels);
        return cateDataModel;
    }

    /**
     * Same layout as the chn2 builder, fed from the daily-fresh fields: its hot window and store
     * window go into the same importedExplosionWindow and onlineStoreWindow slots, and only the
     * type strings, such as dailyFreshExWindow, show which channel they came from.
     */
    private FeatureCateDataModel buildFeatureCateModel(DailyFreshResponse dailyFreshResponse) {
        FeatureCateDataModel cateDataModel = new FeatureCateDataModel();
        if (dailyFreshResponse.getDailyFreshAd() != null) {
            cateDataModel.setChainAd(dailyFreshResponse.getDailyFreshAd());
        }
        if (dailyFreshResponse.getDailyFreshNavigation() != null) {
            cateDataModel.setChainNavigation(dailyFreshResponse.getDailyFreshNavigation());
        }
        if (dailyFreshResponse.getDailyFreshExWindow() != null) {
            // Here the window is set before its tag; either both are set or neither is.
            cateDataModel.setImportedExplosionWindow(dailyFreshResponse.getDailyFreshExWindow());
            cateDataModel.setHotGoodsType("dailyFreshExWindow");
        }
        if (dailyFreshResponse.getDailyFreshOnStrWindow() != null) {
            cateDataModel.setOnlineStoreWindow(dailyFreshResponse.getDailyFreshOnStrWindow());
            cateDataModel.setStoreType("dailyFreshOnStrWindow");
        }
        ArrayList<TodayPickGoodsModel> goodsModels = new ArrayList<>();
        // Index-to-field mapping as in the chn2 builder: 0 first, 1 second, anything else third,
        // giving three entries.
        for (int i = 0; i < 3; i++) {
            TodayPickGoodsModel goodsModel = new TodayPickGoodsModel();
            switch (i) {
                case 0:
                    if (dailyFreshResponse.getDailyFreshFirstAd() != null) {
                        goodsModel.setAdModels(dailyFreshResponse.getDailyFreshFirstAd());
                    }
                    if (dailyFreshResponse.getFirstDailyFreshWindow() != null) {
                        goodsModel.setProductModels(dailyFreshResponse.getFirstDailyFreshWindow());
                        goodsModel.setCurrentTypeName("firstDailyFreshWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
                case 1:
                    if (dailyFreshResponse.getDailyFreshSecondAd() != null) {
                        goodsModel.setAdModels(dailyFreshResponse.getDailyFreshSecondAd());
                    }
                    if (dailyFreshResponse.getSecondDailyFreshWindow() != null) {
                        goodsModel.setProductModels(dailyFreshResponse.getSecondDailyFreshWindow());
                        goodsModel.setCurrentTypeName("secondDailyFreshWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
                default:
                    if (dailyFreshResponse.getDailyFreshThirdAd() != null) {
                        goodsModel.setAdModels(dailyFreshResponse.getDailyFreshThirdAd());
                    }
                    if (dailyFreshResponse.getThirdDailyFreshWindow() != null) {
                        goodsModel.setProductModels(dailyFreshResponse.getThirdDailyFreshWindow());
                        goodsModel.setCurrentTypeName("thirdDailyFreshWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
            }
        }

        cateDataModel.setGoodsModels(goodsModels);
        return cateDataModel;
    }

    /**
     * Builder for chn4: the child-special fields, named with the maCh and maChSpec prefixes of the
     * response class, fill the same shared slots, tagged maChSpecExWindow and maChSpecOnStrWindow.
     */
    private FeatureCateDataModel buildFeatureCateModel(ChildSpecialResponse childSpecialResponse) {
        FeatureCateDataModel cateDataModel = new FeatureCateDataModel();
        if (childSpecialResponse.getMaChildSpecialAd() != null) {
            cateDataModel.setChainAd(childSpecialResponse.getMaChildSpecialAd());
        }
        if (childSpecialResponse.getMaChSpecNavigation() != null) {
            cateDataModel.setChainNavigation(childSpecialResponse.getMaChSpecNavigation());
        }
        if (childSpecialResponse.getMaChSpecExWindow() != null) {
            cateDataModel.setImportedExplosionWindow(childSpecialResponse.getMaChSpecExWindow());
            cateDataModel.setHotGoodsType("maChSpecExWindow");
        }
        if (childSpecialResponse.getMaChSpecOnStrWindow() != null) {
            cateDataModel.setOnlineStoreWindow(childSpecialResponse.getMaChSpecOnStrWindow());
            cateDataModel.setStoreType("maChSpecOnStrWindow");
        }
        ArrayList<TodayPickGoodsModel> goodsModels = new ArrayList<>();
        // Three entries again; each carries the firstMaChSpecWindow, secondMaChSpecWindow or
        // thirdMaChSpecWindow name only when that window is non-null.
        for (int i = 0; i < 3; i++) {
            TodayPickGoodsModel goodsModel = new TodayPickGoodsModel();
            switch (i) {
                case 0:
                    if (childSpecialResponse.getMaChSpecFirstAd() != null) {
                        goodsModel.setAdModels(childSpecialResponse.getMaChSpecFirstAd());
                    }
                    if (childSpecialResponse.getFirstMaChSpecWindow() != null) {
                        goodsModel.setProductModels(childSpecialResponse.getFirstMaChSpecWindow());
                        goodsModel.setCurrentTypeName("firstMaChSpecWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
                case 1:
                    if (childSpecialResponse.getMaChSpecSecondAd() != null) {
                        goodsModel.setAdModels(childSpecialResponse.getMaChSpecSecondAd());
                    }
                    if (childSpecialResponse.getSecondMaChSpecWindow() != null) {
                        goodsModel.setProductModels(childSpecialResponse.getSecondMaChSpecWindow());
                        goodsModel.setCurrentTypeName("secondMaChSpecWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
                default:
                    if (childSpecialResponse.getMaChSpecThirdAd() != null) {
                        goodsModel.setAdModels(childSpecialResponse.getMaChSpecThirdAd());
                    }
                    if (childSpecialResponse.getThirdMaChSpecWindow() != null) {
                        goodsModel.setProductModels(childSpecialResponse.getThirdMaChSpecWindow());
                        goodsModel.setCurrentTypeName("thirdMaChSpecWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
            }
        }

        cateDataModel.setGoodsModels(goodsModels);
        return cateDataModel;
    }

    /**
     * Builder for chn5: the beauty-makeup fields fill the same shared slots, tagged
     * btMakeupExWindow and btMakeupOnStrWindow; the getters use the differing prefixes
     * beautyMakeup, beaMakeup and btMakeup exactly as the response class names them.
     */
    private FeatureCateDataModel buildFeatureCateModel(BeautyMakeupResponse beautyMakeupResponse) {
        FeatureCateDataModel cateDataModel = new FeatureCateDataModel();
        if (beautyMakeupResponse.getBeautyMakeupAd() != null) {
            cateDataModel.setChainAd(beautyMakeupResponse.getBeautyMakeupAd());
        }
        if (beautyMakeupResponse.getBeaMakeupNavigation() != null) {
            cateDataModel.setChainNavigation(beautyMakeupResponse.getBeaMakeupNavigation());
        }
        if (beautyMakeupResponse.getBtMakeupExWindow() != null) {
            cateDataModel.setImportedExplosionWindow(beautyMakeupResponse.getBtMakeupExWindow());
            cateDataModel.setHotGoodsType("btMakeupExWindow");
        }
        if (beautyMakeupResponse.getBtMakeupOnStrWindow() != null) {
            cateDataModel.setOnlineStoreWindow(beautyMakeupResponse.getBtMakeupOnStrWindow());
            cateDataModel.setStoreType("btMakeupOnStrWindow");
        }
        ArrayList<TodayPickGoodsModel> goodsModels = new ArrayList<>();
        // Three entries, indexes 0 to 2 mapped to the first, second and third ad/window pair, each
        // added whether or not its fields are present.
        for (int i = 0; i < 3; i++) {
            TodayPickGoodsModel goodsModel = new TodayPickGoodsModel();
            switch (i) {
                case 0:
                    if (beautyMakeupResponse.getBeaMakeupFirstAd() != null) {
                        goodsModel.setAdModels(beautyMakeupResponse.getBeaMakeupFirstAd());
                    }
                    if (beautyMakeupResponse.getFirstBeaMakeupWindow() != null) {
                        goodsModel.setProductModels(beautyMakeupResponse.getFirstBeaMakeupWindow());
                        goodsModel.setCurrentTypeName("firstBeaMakeupWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
                case 1:
                    if (beautyMakeupResponse.getBeaMakeupSecondAd() != null) {
                        goodsModel.setAdModels(beautyMakeupResponse.getBeaMakeupSecondAd());
                    }
                    if (beautyMakeupResponse.getSecondBeaMakeupWindow() != null) {
                        goodsModel.setProductModels(beautyMakeupResponse.getSecondBeaMakeupWindow());
                        goodsModel.setCurrentTypeName("secondBeaMakeupWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
                default:
                    if (beautyMakeupResponse.getBeaMakeupThirdAd() != null) {
                        goodsModel.setAdModels(beautyMakeupResponse.getBeaMakeupThirdAd());
                    }
                    if (beautyMakeupResponse.getThirdBeaMakeupWindow() != null) {
                        goodsModel.setProductModels(beautyMakeupResponse.getThirdBeaMakeupWindow());
                        goodsModel.setCurrentTypeName("thirdBeaMakeupWindow");
                    }
                    goodsModels.add(goodsModel);
                    break;
            }
        }

        // The returned model is created fresh on every call and is not kept by the loader.
        cateDataModel.setGoodsModels(goodsModels);
        return cateDataModel;
    }
}
