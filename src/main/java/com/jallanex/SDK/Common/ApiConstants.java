/*
 * Builds every server address once, when the class initialises, from the single base that
 * readServer returns. Static initialisers run in source order, so SERVER must stay the first
 * field: path() and the prefix fields read it, and a field placed above it would read null and
 * yield "null/app/...". The fields are public and not final, and assigning SERVER later changes
 * none of the strings already derived from it; each would need its own assignment. The defaults
 * come only from the system property, so a build that never sets it talks to the built-in local
 * default.
 */
package com.jallanex.SDK.Common;

/**
 * Addresses on the shop server. The server's base URL is read once, when this class is loaded,
 * from the system property {@code mengtai.server} (default {@code http://127.0.0.1:8080}, no
 * trailing slash). Every request field holds {@code SERVER + "/app/" + <its own name>}.
 */
public class ApiConstants {

    /** Base URL of the shop server, without a trailing slash. */
    public static String SERVER = readServer();

    // H5 pages are served under SERVER + "/h5/...".
    public static String BASE_URL = SERVER;
    /**
     * BASE_URL, BASE_URL_APP and APP_BASE_URL start equal but are separate fields; assigning one
     * leaves the others at the original SERVER.
     */
    public static String BASE_URL_APP = SERVER;
    public static String APP_BASE_URL = SERVER;

    // Image and file prefixes: the file key is appended as is.
    public static String fileByFileKeyUrl = SERVER + "/file/";
    /**
     * The file prefixes end in a slash, so a key such as abc123 yields SERVER + "/file/abc123",
     * and a key that starts with a slash gives a double slash.
     */
    public static String fileByFileKeyPath = SERVER + "/file/";
    /**
     * Same value as the two fields above, and kept apart in the same way.
     */
    public static String IMAGE_BASE_URL = SERVER + "/file/";

    /** Wallet page; callers append ?token_id=... */
    public static String WEB_URL_SERVGY = SERVER + "/h5/wallet.html";

    // Cart totals of the last cart reply (saving and total amount), shown by the cart page.
    public static String sessionCookie = "0.00";
    /**
     * Nothing in this class resets these two, so they keep the last value assigned for the life of
     * the process and show "0.00" until something assigns them.
     */
    public static String sessionToken = "0.00";

    // Requests.
    public static String additionalInformationPath = path("additionalInformationPath");
    /**
     * Every field from here on is path(literal): the literal, not the field name, becomes the last
     * segment, so renaming a field leaves its address alone while editing the string changes the
     * request sent.
     */
    public static String appCallPath = path("appCallPath");
    public static String appendAppraisePath = path("appendAppraisePath");
    public static String applyStorePath = path("applyStorePath");
    public static String appraiseListPath = path("appraiseListPath");
    public static String arbitrateSaveO2OPath = path("arbitrateSaveO2OPath");
    public static String authenBankPath = path("authenBankPath");
    public static String bankInfoPath = path("bankInfoPath");
    public static String cancelO2OorderPath = path("cancelO2OorderPath");
    public static String cancelO2OorderRefundsPath = path("cancelO2OorderRefundsPath");
    public static String cancelO2OProductFavoritePath = path("cancelO2OProductFavoritePath");
    public static String cancelO2OStoreFavoritePath = path("cancelO2OStoreFavoritePath");
    /**
     * A separate address from cancelO2OStoreFavoritePath, because the trailing 2 is part of the
     * segment.
     */
    public static String cancelO2OStoreFavoritePath2 = path("cancelO2OStoreFavoritePath2");
    public static String changeCartProductNumPath = path("changeCartProductNumPath");
    public static String changeRecordPath = path("changeRecordPath");
    public static String changeStorePromotionsPath = path("changeStorePromotionsPath");
    public static String changeWithdrawalsPath = path("changeWithdrawalsPath");
    public static String channelNavigationPath = path("channelNavigationPath");
    /**
     * Upper-case literals are appended as written, so CHECK_PAY_PASSWORD and checkPayPasswordPath
     * below are two different addresses.
     */
    public static String CHECK_PAY_PASSWORD = path("CHECK_PAY_PASSWORD");
    public static String checkCustomerPromotionPath = path("checkCustomerPromotionPath");
    public static String checkPassWordByAnswerPath = path("checkPassWordByAnswerPath");
    public static String checkPayPasswordPath = path("checkPayPasswordPath");
    public static String checkVersionPath = path("checkVersionPath");
    public static String confirmDeliverGoodPath = path("confirmDeliverGoodPath");
    public static String customerAdListPath = path("customerAdListPath");
    public static String customerBindingPath = path("customerBindingPath");
    public static String customerBindingQueryPath = path("customerBindingQueryPath");
    public static String customerInfoIndexPath = path("customerInfoIndexPath");
    public static String customerMoneyPath = path("customerMoneyPath");
    public static String customerSafetyPath = path("customerSafetyPath");
    public static String customerViewRecordsPath = path("customerViewRecordsPath");
    public static String deleteCustomerViewRecordsPath = path("deleteCustomerViewRecordsPath");
    public static String distributorByStoreUuidPath = path("distributorByStoreUuidPath");
    public static String distributorUuidPath = path("distributorUuidPath");
    public static String editCustomerInfoPath = path("editCustomerInfoPath");
    public static String editSecurityQuestionAnswerPath = path("editSecurityQuestionAnswerPath");
    public static String fastBuyPath = path("fastBuyPath");
    /**
     * The GET_ names that follow keep their capitals and underscores in the path, like the other
     * upper-case fields.
     */
    public static String GET_APPRAISE = path("GET_APPRAISE");
    public static String GET_ORDER_APPRAISE_TAGS = path("GET_ORDER_APPRAISE_TAGS");
    public static String GET_RED_BAGS = path("GET_RED_BAGS");
    public static String GET_RED_BAGS_DETAIL = path("GET_RED_BAGS_DETAIL");
    public static String GET_RED_BAGS_SUMMARY = path("GET_RED_BAGS_SUMMARY");
    public static String GET_SIGN_INFO = path("GET_SIGN_INFO");
    public static String groupBuyBySkuPath = path("groupBuyBySkuPath");
    public static String groupFastBuyPath = path("groupFastBuyPath");
    public static String grouponPromotionPath = path("grouponPromotionPath");
    public static String guessLikeStoresPath = path("guessLikeStoresPath");
    public static String hasPayPasswordPath = path("hasPayPasswordPath");
    public static String joinGrouponPath = path("joinGrouponPath");
    public static String myAssetsListPath = path("myAssetsListPath");
    public static String myMessageListPath = path("myMessageListPath");
    public static String myMessageNoReadCountPath = path("myMessageNoReadCountPath");
    public static String myMessagePath = path("myMessagePath");
    public static String o2oAfterSaleInfoPath = path("o2oAfterSaleInfoPath");
    public static String o2oCouponCodePath = path("o2oCouponCodePath");
    public static String o2oOrderDetailPath = path("o2oOrderDetailPath");
    public static String o2oOrderListPath = path("o2oOrderListPath");
    public static String o2oOrderRefundDetailPath = path("o2oOrderRefundDetailPath");
    public static String o2OPayPath = path("o2OPayPath");
    /**
     * o2oProductFavoriteAltPath and o2oProductFavoritePath differ only by Alt, which stays in the
     * address.
     */
    public static String o2oProductFavoriteAltPath = path("o2oProductFavoriteAltPath");
    public static String o2oProductFavoritePath = path("o2oProductFavoritePath");
    public static String o2oProductInfoPath = path("o2oProductInfoPath");
    public static String o2oShopFirstBannerAdPath = path("o2oShopFirstBannerAdPath");
    public static String o2oShopHeadAdPath = path("o2oShopHeadAdPath");
    public static String o2oStoreFavoritePath = path("o2oStoreFavoritePath");
    public static String orderDeletePath = path("orderDeletePath");
    public static String orderPayPath = path("orderPayPath");
    public static String payOrderPath = path("payOrderPath");
    public static String payTypePath = path("payTypePath");
    /**
     * The literal's spelling is what gets sent; changing it here changes the request address.
     */
    public static String peferentialOrderListPath = path("peferentialOrderListPath");
    public static String peferentialOrderViewPath = path("peferentialOrderViewPath");
    /**
     * Same rule as the other upper-case names: the segment is PREFERENTIAL_ORDER_DETAIL exactly.
     */
    public static String PREFERENTIAL_ORDER_DETAIL = path("PREFERENTIAL_ORDER_DETAIL");
    public static String preferentialMoneyPath = path("preferentialMoneyPath");
    public static String preferentialPath = path("preferentialPath");
    public static String preSellFastBuyPath = path("preSellFastBuyPath");
    public static String productAppraiseListPath = path("productAppraiseListPath");
    public static String productO2OGroupListPath = path("productO2OGroupListPath");
    public static String promotionByCompUuidPath = path("promotionByCompUuidPath");
    public static String promotionDefineListPath = path("promotionDefineListPath");
    public static String promotionGrouponsPath = path("promotionGrouponsPath");
    public static String PUBLISH_SERVICE_APPRAISE = path("PUBLISH_SERVICE_APPRAISE");
    public static String publishAdsPath = path("publishAdsPath");
    public static String questionnaireRewardListPath = path("questionnaireRewardListPath");
    public static String recommendProductPath = path("recommendProductPath");
    public static String redBackPromotionPath = path("redBackPromotionPath");
    /**
     * redPacketLogListPath and redPacketLogPath are two distinct addresses; picking the wrong
     * field reaches the other request.
     */
    public static String redPacketLogListPath = path("redPacketLogListPath");
    public static String redPacketLogPath = path("redPacketLogPath");
    /**
     * Likewise, redPacketMoneyAndVirtualMoneyPath and redPacketMoneyPath are separate segments.
     */
    public static String redPacketMoneyAndVirtualMoneyPath = path("redPacketMoneyAndVirtualMoneyPath");
    public static String redPacketMoneyPath = path("redPacketMoneyPath");
    public static String registerMakeMoneyPath = path("registerMakeMoneyPath");
    public static String saveAppraisePath = path("saveAppraisePath");
    public static String saveGroupOrderPath = path("saveGroupOrderPath");
    public static String saveInterestTagsPath = path("saveInterestTagsPath");
    public static String saveO2OProductFavoritePath = path("saveO2OProductFavoritePath");
    public static String saveO2OStoreFavoritePath = path("saveO2OStoreFavoritePath");
    public static String saveOrderAfterChangePath = path("saveOrderAfterChangePath");
    public static String saveOrderAfterRefundPath = path("saveOrderAfterRefundPath");
    public static String saveOrderAfterReturnPath = path("saveOrderAfterReturnPath");
    public static String saveOrderPath = path("saveOrderPath");
    public static String saveOrUpdateBankInfoPath = path("saveOrUpdateBankInfoPath");
    public static String savePreSellOrderPath = path("savePreSellOrderPath");
    /**
     * As with the peferential fields, the spelling of the literal is the address sent.
     */
    public static String saverPeferentialPath = path("saverPeferentialPath");
    public static String saveSpikeOrderPath = path("saveSpikeOrderPath");
    public static String saveSuggestionsPath = path("saveSuggestionsPath");
    public static String searchConditionPath = path("searchConditionPath");
    public static String searchCustomerMoneyDatePath = path("searchCustomerMoneyDatePath");
    public static String searchStoreListPath = path("searchStoreListPath");
    public static String secKillBySkuListPath = path("secKillBySkuListPath");
    public static String secKillDaySearchPath = path("secKillDaySearchPath");
    public static String secKillProductBySkuPath = path("secKillProductBySkuPath");
    public static String securityQuestionPath = path("securityQuestionPath");
    public static String SERVICE_ORDER_CONFIRM = path("SERVICE_ORDER_CONFIRM");
    public static String SERVICE_ORDER_SAVE = path("SERVICE_ORDER_SAVE");
    public static String setMsgReadPath = path("setMsgReadPath");
    public static String shareRedMoneyPath = path("shareRedMoneyPath");
    /**
     * Upper-case segment, sent as SERVER + "/app/SIGN_IN".
     */
    public static String SIGN_IN = path("SIGN_IN");
    public static String skuNoByBarCodePath = path("skuNoByBarCodePath");
    public static String spikeFastBuyPath = path("spikeFastBuyPath");
    public static String stationPath = path("stationPath");
    public static String storeAppraiseListPath = path("storeAppraiseListPath");
    public static String storeNavPath = path("storeNavPath");
    public static String storeNearsPath = path("storeNearsPath");
    public static String storePath = path("storePath");
    public static String storeWeixinAppPayPath = path("storeWeixinAppPayPath");
    public static String subProductCategoryPath = path("subProductCategoryPath");
    public static String subsidyPicPath = path("subsidyPicPath");
    public static String sysBanksPath = path("sysBanksPath");
    public static String toInterestTagsPath = path("toInterestTagsPath");
    public static String toO2OorderApplyRefundsPath = path("toO2OorderApplyRefundsPath");
    public static String toO2OorderPayPath = path("toO2OorderPayPath");
    public static String toOrderBalancePath = path("toOrderBalancePath");
    public static String toOrderListPath = path("toOrderListPath");
    public static String toOrderPayPath = path("toOrderPayPath");
    public static String toStoreAppraiseListPath = path("toStoreAppraiseListPath");
    public static String UPDATE_SERVICE_APPRAISE = path("UPDATE_SERVICE_APPRAISE");
    public static String updateO2OorderApplyRefundsPath = path("updateO2OorderApplyRefundsPath");
    public static String uploadPath = path("uploadPath");
    /**
     * Yet another segment, distinct from both CHECK_PAY_PASSWORD and checkPayPasswordPath.
     */
    public static String VALIDATE_PAY_PASSWORD = path("VALIDATE_PAY_PASSWORD");
    public static String websiteOperatesPath = path("websiteOperatesPath");
    /**
     * Last of the request fields; a new request needs its own field with path(literal), declared
     * anywhere below SERVER.
     */
    public static String weixinAppPayPath = path("weixinAppPayPath");

    /**
     * Reads the base once; the system property wins over the default, and a property set to an
     * empty string makes every address start with "/app/".
     */
    private static String readServer() {
        String server = System.getProperty("mengtai.server", "http://127.0.0.1:8080");
        // Strips every trailing slash, not just one, so "host:9000//" becomes "host:9000" and
        // path() can always add its own "/app/".
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server;
    }

    /**
     * Plain concatenation with no encoding or checks; it reads SERVER at the moment each field
     * initialiser calls it.
     */
    private static String path(String name) {
        return SERVER + "/app/" + name;
    }
}
