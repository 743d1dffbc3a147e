/*
 * Holds a customer's account summary: names, avatar path, points, balances and counts of coupons,
 * favorites, cart items and orders in each state. Every value, counts included, is a String with
 * only a getter, so nothing here parses or sums them and each is null when absent.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class MineModel implements Serializable {

    /**
     * afterserviceOrderCount : 0
     * alternativeName : null
     * appraiseCount : 1153
     * cartCount : 2
     * couponCount : 24
     * image : assets/uploadfiles/upload2018-3-26/199990007.png
     * jf : 6807356
     * productFavoriteCount : 7
     * redMoney : 0
     * storeFavoriteCount : 8
     * waitAppraiseOrderCount : 0
     * waitPayOrderCount : 0
     * waitReceiveOrderCount : 0
     * waitShipOrderCount : 0
     */

    private String afterserviceOrderCount;//售后订单数量
    /**
     * alternativeName and nickName are both kept; each getter returns its own field as is and
     * never falls back to the other.
     */
    private String alternativeName;///昵称
    private String appraiseCount;///待评价数量
    private String cartCount;///购物车条目数量
    private String couponCount;///优惠券个数
    private String informationSwitch;///信息开关
    private String image;//用户头像保存地址
    /**
     * Points and money amounts are strings as well, and no getter here converts or rounds them.
     */
    private String jf;///积分个数
    private String nickName;///用户昵称
    private String productFavoriteCount;///商品收藏数量
    private String redMoney;///用户红包数量
    private String storeFavoriteCount;///门店收藏数量
    private String virtualMoney;///用户余额数
    private String waitAppraiseOrderCount;///待评价订单数量
    private String waitPayOrderCount;///待付款订单数量
    private String waitReceiveOrderCount;///待收款订单数量
    private String waitShipOrderCount;///待发货数量
    /**
     * O2O counts and plain order counts are separate fields, and no getter adds them, so a total
     * across both needs an explicit sum.
     */
    private String waitO2OPayOrderCount;///待付款 线下配送订单数量
    private String returnMoneyOrderCount;///退货退款订单数量
    private String waitUseOrder;///待付款 线下自提订单数量
    private String waitO2OAppraiseOrderCount;///待评价 线下配送订单数量


    public String getAlternativeName() {
        return alternativeName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public String getWaitPayOrderCount() {
        return waitPayOrderCount;
    }

    public String getWaitShipOrderCount() {
        return waitShipOrderCount;
    }

    public String getWaitReceiveOrderCount() {
        return waitReceiveOrderCount;
    }

    public String getWaitAppraiseOrderCount() {
        return waitAppraiseOrderCount;
    }

    public String getAfterserviceOrderCount() {
        return afterserviceOrderCount;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public String getStoreFavoriteCount() {
        return storeFavoriteCount;
    }

    public String getProductFavoriteCount() {
        return productFavoriteCount;
    }

    public String getCartCount() {
        return cartCount;
    }

    public String getAppraiseCount() {
        return appraiseCount;
    }

    public String getJf() {
        return jf;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public String getVirtualMoney() {
        return virtualMoney;
    }

    public String getWaitO2OPayOrderCount() {
        return waitO2OPayOrderCount;
    }

    public String getWaitO2OAppraiseOrderCount() {
        return waitO2OAppraiseOrderCount;
    }

    public String getReturnMoneyOrderCount() {
        return returnMoneyOrderCount;
    }

    public String getWaitUseOrder() {
        return waitUseOrder;
    }
}
