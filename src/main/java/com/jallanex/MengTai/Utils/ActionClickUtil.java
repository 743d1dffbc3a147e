/*
 * Turns an action description into a screen launch. dispatchActionJson first tries to parse the
 * string as an ActionTypeInfo JSON object. If Gson rejects it, the same string is read as a URI: a
 * qw scheme carries the code in the authority and the id and title in the query, and an http/https
 * link is mapped by category, keyword or path shape, or else opened as a plain web page.
 * dispatchActionJson and dispatchActionCode then run the same chain of code comparisons, each
 * starting one screen with extras taken from the action id. Several personal pages send logged-out
 * users to the login screen instead, and product ids may carry a second part after an ampersand,
 * which is split off before openGoodDetail is called.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.CollectionActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.CouponActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.PointsActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.MakeMoneyActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.RedBagsShakeActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchListActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.FeatureCateActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.FightGroupsActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.MoreStoreActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.PreSaleActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.SeckillActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.TodayPickActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageCategoryActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.SDK.Account.SharePrefHelper;
import com.jallanex.SDK.Model.Order.ActionTypeInfo;
import com.jallanex.SDK.Utils.GsonUtils2;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.List;

/**
 * Every member is static, and the string constants are the action codes compared in both dispatch
 * methods.
 */
public class ActionClickUtil {

    /**
     * Besides arriving in JSON, this code is built by the http fallback from a categoryUuid query
     * parameter and opens SearchListActivity.
     */
    public static final String PRODUCT_LIST_CATEGORY = "P_L_C_0";
    /**
     * Opens StorePageCategoryActivity with the action id as its third argument, whereas
     * CATEGORY_PAGE passes null for both arguments.
     */
    public static final String STORE_CATEGORY_CODE = "S_S_N_0";
    //红包
    public static final String RED_BAGS_SHAKE = "Y_Y_1";
    public static final String ACTION_W_A = "A_W_A_0";

    //首页模板 IN_0
    public static final String HOME_TAB = "IN_0";

    //店铺详情
    public static final String STORE_PAGE_DETAIL = "S_S_I_0";

    //跳转店铺:S_0
    public static final String STORE_HOME = "S_0";
    /**
     * Routed exactly like STORE_HOME, to StoreHomeActivity with the id under store_id.
     */
    public static final String STORE_HOME_ALT = "S_1";
    //品牌搜索P_L_O_0
    public static final String BRAND_SEARCH = "P_L_O_0";
    //商品详情P_0
    public static final String GOOD_DETAIL = "P_0";
    //WebView页面A_0,A_0_1
    public static final String WEB_VIEW = "A_0";
    /**
     * Opens the same web view as WEB_VIEW but with the base-URL-data load type instead of the URL
     * load type.
     */
    public static final String WEB_VIEW_ALT = "A_0_1";

    //预留
    public static final String ACTION_RESERVED_1 = "A_1";
    /**
     * ACTION_RESERVED_1 to 3 and PRODUCT_SCAN are matched by empty branches, so they launch
     * nothing but also avoid the error toast that unknown codes get.
     */
    public static final String ACTION_RESERVED_2 = "A_2";
    public static final String ACTION_RESERVED_3 = "A_3";
    //关键字搜索 Q_P_0
    public static final String SEARCH_KEYWORD = "Q_P_0";
    //店铺来源搜索
    public static final String SEARCH_STORE = "Q_S_0";
    //我的积分
    public static final String MY_POINTS = "M_I_0";
    //我的优惠券
    public static final String MY_COUPON = "M_C_0";
    //我的收藏店铺
    public static final String MY_COLLECTION_STORE = "M_S_0";
    //我的收藏产品
    public static final String MY_COLLECTION_PRODUCT = "M_P_0";
    //商品首页扫一扫
    public static final String PRODUCT_SCAN = "P_SC_0";

    //更多推荐店铺
    public static final String RECOMMENDED_STORES = "S_RM_0";
    //赚赚
    public static final String MAKE_MONEY = "Q_Q_1";
    //今日推荐 前往
    public static final String TODAY_PICK = "M_R_1";
    //分类页面
    public static final String CATEGORY_PAGE = "F_J_1";
    //去分销
    public static final String DISTRIBUTOR_WEB = "Q_F_2";

    //预售
    public static final String PRE_SALE = "Y_S_0";
    //拼团
    public static final String FIGHT_GROUPS = "T_G_0";
    //秒杀
    public static final String SECKILL = "M_S_1";

    /**
     * 统一处理点击事件
     *
     * @param actionJson
     */
    public static final void dispatchActionJson(Context context, String actionJson) {

        // Stays null when the string is neither valid JSON nor a qw, http or https URI, and in
        // that case nothing is launched and no toast is shown.
        ActionTypeInfo actionTypeEntity = null;
        try {
            actionTypeEntity = GsonUtils2.fromJson(actionJson, ActionTypeInfo.class);
        } catch (JsonParseException e) {
            Log.e("ActionClickUtil", e.getMessage());
            e.printStackTrace();

            // The fallback reuses the raw string as a URI; a string with no scheme yields a null
            // scheme and matches neither branch below.
            Uri myUri = Uri.parse(actionJson);
            String scheme = myUri.getScheme();
            String authority = myUri.getAuthority();
            String path = myUri.getPath();
            if ("qw".equals(scheme)) {
                actionTypeEntity = new ActionTypeInfo();
                // For qw the authority is the action code itself. Example: scheme qw, authority
                // P_0, actionId 9 and huodongId 5 give code P_0 and id 9&5, which the GOOD_DETAIL
                // branch later splits back into 9 and 5.
                actionTypeEntity.setActionCode(authority);
                String actionId = myUri.getQueryParameter("actionId");
                String huodongId = myUri.getQueryParameter("huodongId");
                String actionTitle = myUri.getQueryParameter("title");
                if (!TextUtils.isEmpty(actionId)) {
                    actionTypeEntity.setActionId(actionId);
                    // huodongId is kept only when actionId is present; with no actionId the id
                    // stays unset even if huodongId is given.
                    if (!TextUtils.isEmpty(huodongId)) {
                        actionTypeEntity.setActionId(actionId + "&" +  huodongId);
                    }
                }
                // The title is copied even when the parameter is absent, so it may be null; the
                // web branches check it with TextUtils.isEmpty before adding it.
                actionTypeEntity.setActionTitle(actionTitle);
            } else if ("http".equals(scheme) || "https".equals(scheme)) {
                // Web links are checked in priority order: categoryUuid wins over keyword, which
                // wins over the path shape, and anything else opens as a plain web page.
                String keyword = myUri.getQueryParameter("keyword");
                String categoryUuid = myUri.getQueryParameter("categoryUuid");
                List<String> pathSegments = myUri.getPathSegments();
                // This branch opens the product list filtered by the given category.
                if (!TextUtils.isEmpty(categoryUuid)) {

                    actionTypeEntity = new ActionTypeInfo();
                    actionTypeEntity.setActionCode(PRODUCT_LIST_CATEGORY);
                    actionTypeEntity.setActionId(categoryUuid);

                } else if (!TextUtils.isEmpty(keyword)) {
                    actionTypeEntity = new ActionTypeInfo();
                    actionTypeEntity.setActionCode(SEARCH_KEYWORD);
                    actionTypeEntity.setActionId(keyword);
                } else if (pathSegments != null && pathSegments.size() >= 3) {
                    // Path segments are zero-based. Segments like [x, toShopPage, 42] give
                    // STORE_HOME with id 42, while toProduct is looked for one position later, so
                    // [x, y, toProduct, 7] gives GOOD_DETAIL with id 7.
                    if ("toShopPage".equals(pathSegments.get(1)) && pathSegments.size() >= 3) {
                        actionTypeEntity = new ActionTypeInfo();
                        actionTypeEntity.setActionCode(STORE_HOME);
                        actionTypeEntity.setActionId(pathSegments.get(2));
                    } else if ("toProduct".equals(pathSegments.get(2)) && pathSegments.size() >= 4) {
                        actionTypeEntity = new ActionTypeInfo();
                        actionTypeEntity.setActionCode(GOOD_DETAIL);
                        actionTypeEntity.setActionId(pathSegments.get(3));
                    } else if (pathSegments.size() >= 6 && "templet".equals(pathSegments.get(4))) {
                            actionTypeEntity = new ActionTypeInfo();
                            actionTypeEntity.setActionCode(DISTRIBUTOR_WEB);
                            actionTypeEntity.setActionId(actionJson);
                    } else {

                        // Three or more segments that match no known shape still open the full
                        // link in the web view.
                        actionTypeEntity = new ActionTypeInfo();
                        actionTypeEntity.setActionCode(WEB_VIEW);
                        actionTypeEntity.setActionId(actionJson);
                    }
                } else {

                    // Fewer than three segments fall back to the web view, with the full link used
                    // as the URL.
                    actionTypeEntity = new ActionTypeInfo();
                    actionTypeEntity.setActionCode(WEB_VIEW);
                    actionTypeEntity.setActionId(actionJson);
                }
            }
        }
        // From here on the chain is the same as in dispatchActionCode, so a code added or changed
        // in one method must be mirrored in the other. startActivity is called with no new-task
        // flag, so callers are expected to pass an Activity context.
        if (actionTypeEntity != null) {
            String actionCode = actionTypeEntity.getActionCode();
            Logger.d(actionCode);
            if (STORE_HOME.equals(actionCode)) {
                //跳转店铺主页
                Intent intent = new Intent(context, StoreHomeActivity.class);
                intent.putExtra("store_id", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (HOME_TAB.equals(actionCode)) {
                //跳转首页
                Intent intent = new Intent(context, MainActivity.class);
                // The tag extra names the shop page fragment; the action id is ignored for this
                // code.
                intent.putExtra("tag", ShopPageFragment.fragmentClassName);
                context.startActivity(intent);
            } else if (STORE_PAGE_DETAIL.equals(actionCode)) {

                Intent intent = new Intent(context, StorePageDetailActivity.class);
                // The extra key here is storeUuid, unlike the store_id key used by the store home
                // branches.
                intent.putExtra("storeUuid", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (STORE_HOME_ALT.equals(actionCode)) {
                //跳转店铺主页
                Intent intent = new Intent(context, StoreHomeActivity.class);
                intent.putExtra("store_id", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (BRAND_SEARCH.equals(actionCode)) {
                //品牌搜索
                Intent intent = new Intent(context, SearchActivity.class);
                // BRAND_SEARCH, SEARCH_KEYWORD and SEARCH_STORE all open SearchActivity and differ
                // only in the extra key that carries the id: brand_name, search_key or storeName.
                intent.putExtra("brand_name", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (GOOD_DETAIL.equals(actionCode)) {
                //商品详情
                if (!TextUtils.isEmpty(actionTypeEntity.getActionId())) {
                    // An id of the form product&activity is split in two. Example: 9&5 gives
                    // product 9 and activity 5, while 9& splits to just [9] because String.split
                    // drops trailing empty strings, which leaves the activity id empty. An id with
                    // no ampersand is used whole, and an empty id launches nothing.
                    int index = actionTypeEntity.getActionId().indexOf("&");
                    String actionId = actionTypeEntity.getActionId();
                    String actionHuodongId = "";
                    if (index != -1){
                        String[] split = actionTypeEntity.getActionId().split("&");
                        actionId = split[0];
                        if (split.length > 1){
                            actionHuodongId = split[1];
                        }
                    }
                    openGoodDetail(context, actionId, actionHuodongId);
                }
            } else if (WEB_VIEW.equals(actionCode)) {
                //H5页面
                Intent intent = new Intent(context, WebViewActivity.class);
                // loadType is the only difference between WEB_VIEW and WEB_VIEW_ALT. The
                // actionId is used as the URL.
                intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_URL);
                intent.putExtra("webActionUrl", actionTypeEntity.getActionId());
                if (!TextUtils.isEmpty(actionTypeEntity.getActionTitle())) {
                    intent.putExtra("webTitle", actionTypeEntity.getActionTitle());
                }
                context.startActivity(intent);
            } else if (WEB_VIEW_ALT.equals(actionCode)) {
                //H5页面(loadType 1)
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_BASE_URL_DATA);
                intent.putExtra("webActionUrl", actionTypeEntity.getActionId());
                if (!TextUtils.isEmpty(actionTypeEntity.getActionTitle())) {
                    intent.putExtra("webTitle", actionTypeEntity.getActionTitle());
                }
                context.startActivity(intent);
            } else if (ACTION_RESERVED_1.equals(actionCode)) {

            } else if (ACTION_RESERVED_2.equals(actionCode)) {

            } else if (ACTION_RESERVED_3.equals(actionCode)) {

            } else if (SEARCH_KEYWORD.equals(actionCode)) {
                //关键字搜索
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("search_key", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (SEARCH_STORE.equals(actionCode)) {
                //店铺来源搜索
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("storeName", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (MY_POINTS.equals(actionCode)) {
                //我的积分
                if (SharePrefHelper.isLogin()) {
                    // Each login-gated branch (points, coupons, both collection tabs, make money,
                    // the distributor page and red bags) opens UserLoginActivity with no extras,
                    // so the requested target is not passed on to the login screen.
                    context.startActivity(new Intent(context, PointsActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (MY_COUPON.equals(actionCode)) {
                //我的优惠券
                if (SharePrefHelper.isLogin()) {
                    context.startActivity(new Intent(context, CouponActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (MY_COLLECTION_STORE.equals(actionCode)) {
                //我的店铺收藏
                if (SharePrefHelper.isLogin()) {
                    Intent intent = new Intent(context, CollectionActivity.class);
                    // index selects the collection tab: 1 for stores here, 2 for products in the
                    // next branch.
                    intent.putExtra("index", 1);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (MY_COLLECTION_PRODUCT.equals(actionCode)) {
                //我的产品收藏
                if (SharePrefHelper.isLogin()) {
                    Intent intent = new Intent(context, CollectionActivity.class);
                    intent.putExtra("index", 2);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (PRODUCT_SCAN.equals(actionCode)) {
                //商品首页 扫一扫 预留

            } else if (RECOMMENDED_STORES.equals(actionCode)) {

                //更多推荐店铺
                Intent intent = new Intent(context, MoreStoreActivity.class);
                // The action id is ignored; the store list is chosen by the fixed mobCompNo value.
                intent.putExtra("mobCompNo", "recommendedStore");
                context.startActivity(intent);
            } else if (MAKE_MONEY.equals(actionCode)) {
                if (SharePrefHelper.isLogin()) {
                    context.startActivity(new Intent(context, MakeMoneyActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            }else if (TODAY_PICK.equals(actionCode)) {
                // Only the exact code M_R_1 comes here. Other codes containing M_R, such as M_R_2,
                // fall to the later branch that passes the whole code to FeatureCateActivity.
                TodayPickActivity.start(context);
            } else if (CATEGORY_PAGE.equals(actionCode)) {
                //分类页面
                StorePageCategoryActivity.start(context, null, null);
            } else if (DISTRIBUTOR_WEB.equals(actionCode)) {
                if (SharePrefHelper.isLogin()) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_URL);
                    intent.putExtra("webActionUrl", actionTypeEntity.getActionId());
                    // The title is a fixed string, not the link's own title.
                    intent.putExtra("webTitle", "\u53bb\u5206\u9500");
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (actionCode != null && actionCode.contains("M_R") && !actionCode.equals(TODAY_PICK)) {
                //今日为你推荐
                FeatureCateActivity.start(context, actionCode);
            }else if (PRE_SALE.equals(actionCode)) {
                //预售
                PreSaleActivity.start(context);
            }else if (FIGHT_GROUPS.equals(actionCode)) {
                //拼团
                FightGroupsActivity.start(context);
            }else if (SECKILL.equals(actionCode)) {
                //秒杀
                SeckillActivity.startActivity(context);
            }else if (RED_BAGS_SHAKE.equals(actionCode)) {
                //红包
                if (SharePrefHelper.isLogin()) {
                    context.startActivity(new Intent(context, RedBagsShakeActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            }else if (PRODUCT_LIST_CATEGORY.equals(actionCode)) {
                //商品列表按分类查询
                Intent intent = new Intent(context, SearchListActivity.class);
                // The uuid becomes the search list's category filter, whether it came from JSON or
                // from a categoryUuid query parameter.
                intent.putExtra("categoryUuid", actionTypeEntity.getActionId());
                context.startActivity(intent);
            }else if (STORE_CATEGORY_CODE.equals(actionCode)) {
                //店铺分类
                StorePageCategoryActivity.start(context, null, actionTypeEntity.getActionId());
            } else {
                // Unknown or null codes end here with a toast.
                ToastUtils.showToast(context, "\u9519\u8bef");
            }
        }

    }


    /**
     * 统一处理点击事件
     *
     * @param context
     * @param code
     * @param actionId
     */
    public static final void dispatchActionCode(Context context, String code, String actionId) {

        ActionTypeInfo actionTypeEntity = null;
        // The code and id are wrapped directly, so no parsing happens and the title is never set;
        // the web branches below therefore never add a webTitle extra.
        actionTypeEntity = new ActionTypeInfo();
        actionTypeEntity.setActionCode(code);
        actionTypeEntity.setActionId(actionId);
        // The entity was created just above, so the chain below always runs, matching
        // dispatchActionJson branch for branch.
        if (actionTypeEntity != null) {
            String actionCode = actionTypeEntity.getActionCode();
            Logger.d(actionCode);
            if (STORE_HOME.equals(actionCode)) {
                //跳转店铺主页
                Intent intent = new Intent(context, StoreHomeActivity.class);
                intent.putExtra("store_id", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (HOME_TAB.equals(actionCode)) {
                //跳转首页
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("tag", ShopPageFragment.fragmentClassName);
                context.startActivity(intent);
            } else if (STORE_PAGE_DETAIL.equals(actionCode)) {

                Intent intent = new Intent(context, StorePageDetailActivity.class);
                intent.putExtra("storeUuid", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (STORE_HOME_ALT.equals(actionCode)) {
                //跳转店铺主页
                Intent intent = new Intent(context, StoreHomeActivity.class);
                intent.putExtra("store_id", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (BRAND_SEARCH.equals(actionCode)) {
                //品牌搜索
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("brand_name", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (GOOD_DETAIL.equals(actionCode)) {
                //商品详情
                if (!TextUtils.isEmpty(actionTypeEntity.getActionId())) {
                    // Same split as in dispatchActionJson: 12&3 gives product 12 and activity 3.
                    int index = actionTypeEntity.getActionId().indexOf("&");
                    String actionIds = actionTypeEntity.getActionId();
                    String actionHuodongId = "";
                    if (index != -1){
                        String[] split = actionTypeEntity.getActionId().split("&");
                        actionIds = split[0];
                        if (split.length > 1){
                            actionHuodongId = split[1];
                        }
                    }
                    openGoodDetail(context, actionIds, actionHuodongId);
                }
            } else if (WEB_VIEW.equals(actionCode)) {
                //H5页面
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_URL);
                intent.putExtra("webActionUrl", actionTypeEntity.getActionId());
                if (!TextUtils.isEmpty(actionTypeEntity.getActionTitle())) {
                    intent.putExtra("webTitle", actionTypeEntity.getActionTitle());
                }
                context.startActivity(intent);
            } else if (WEB_VIEW_ALT.equals(actionCode)) {
                //H5页面(loadType 1)
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_BASE_URL_DATA);
                intent.putExtra("webActionUrl", actionTypeEntity.getActionId());
                if (!TextUtils.isEmpty(actionTypeEntity.getActionTitle())) {
                    intent.putExtra("webTitle", actionTypeEntity.getActionTitle());
                }
                context.startActivity(intent);
            } else if (ACTION_RESERVED_1.equals(actionCode)) {

            } else if (ACTION_RESERVED_2.equals(actionCode)) {

            } else if (ACTION_RESERVED_3.equals(actionCode)) {

            } else if (SEARCH_KEYWORD.equals(actionCode)) {
                //关键字搜索
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("search_key", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (SEARCH_STORE.equals(actionCode)) {
                //店铺来源搜索
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("storeName", actionTypeEntity.getActionId());
                context.startActivity(intent);
            } else if (MY_POINTS.equals(actionCode)) {
                //我的积分
                if (SharePrefHelper.isLogin()) {
                    context.startActivity(new Intent(context, PointsActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (MY_COUPON.equals(actionCode)) {
                //我的优惠券
                if (SharePrefHelper.isLogin()) {
                    context.startActivity(new Intent(context, CouponActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (MY_COLLECTION_STORE.equals(actionCode)) {
                //我的店铺收藏
                if (SharePrefHelper.isLogin()) {
                    Intent intent = new Intent(context, CollectionActivity.class);
                    intent.putExtra("index", 1);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (MY_COLLECTION_PRODUCT.equals(actionCode)) {
                //我的产品收藏
                if (SharePrefHelper.isLogin()) {
                    Intent intent = new Intent(context, CollectionActivity.class);
                    intent.putExtra("index", 2);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (PRODUCT_SCAN.equals(actionCode)) {
                //商品首页 扫一扫 预留

            } else if (RECOMMENDED_STORES.equals(actionCode)) {

                //更多推荐店铺
                Intent intent = new Intent(context, MoreStoreActivity.class);
                intent.putExtra("mobCompNo", "recommendedStore");
                context.startActivity(intent);
            } else if (MAKE_MONEY.equals(actionCode)) {
                if (SharePrefHelper.isLogin()) {
                    context.startActivity(new Intent(context, MakeMoneyActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            }else if (TODAY_PICK.equals(actionCode)) {
                TodayPickActivity.start(context);
            } else if (CATEGORY_PAGE.equals(actionCode)) {
                //分类页面
                StorePageCategoryActivity.start(context, null, null);
            } else if (DISTRIBUTOR_WEB.equals(actionCode)) {
                if (SharePrefHelper.isLogin()) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_URL);
                    intent.putExtra("webActionUrl", actionTypeEntity.getActionId());
                    intent.putExtra("webTitle", "\u53bb\u5206\u9500");
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            } else if (actionCode != null && actionCode.contains("M_R") && !actionCode.equals(TODAY_PICK)) {
                //今日为你推荐
                FeatureCateActivity.start(context, actionCode);
            }else if (PRE_SALE.equals(actionCode)) {
                //预售
                PreSaleActivity.start(context);
            }else if (FIGHT_GROUPS.equals(actionCode)) {
                //拼团
                FightGroupsActivity.start(context);
            }else if (SECKILL.equals(actionCode)) {
                //秒杀
                SeckillActivity.startActivity(context);
            }else if (RED_BAGS_SHAKE.equals(actionCode)) {
                //红包
                if (SharePrefHelper.isLogin()) {
                    context.startActivity(new Intent(context, RedBagsShakeActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                }
            }else if (PRODUCT_LIST_CATEGORY.equals(actionCode)) {
                //商品列表按分类查询
                Intent intent = new Intent(context, SearchListActivity.class);
                intent.putExtra("categoryUuid", actionTypeEntity.getActionId());
                context.startActivity(intent);
            }else if (STORE_CATEGORY_CODE.equals(actionCode)) {
                //店铺分类
                StorePageCategoryActivity.start(context, null, actionTypeEntity.getActionId());
            } else {
                // Unknown or null codes show the error toast, as in dispatchActionJson.
                ToastUtils.showToast(context, "\u9519\u8bef");
            }
        }

    }




    /**
     * 去商品详情
     * @param context
     * @param productId
     * @param seckillUuid
     */
    public static void openGoodDetail(Context context, String productId,String seckillUuid){

        // Only the product id is put into the intent, as the detail query condition.
        Intent intent = new Intent(context, GoodDetailActivity.class);
        // The type is fixed to TYPE_B2C for every product opened through this helper.
        intent.putExtra("type",GoodDetailActivity.TYPE_B2C);
        intent.putExtra("uuid", productId);//查询条件
        context.startActivity(intent);
    }


}
