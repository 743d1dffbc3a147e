/*
 * Holds one goods entry as seven strings exposed through getters only, with no setters.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

//拼团抢接口：实体类
public class FightGroupsGoodModel implements Serializable {
    //商品uuid
    private String uuid;
    //促销uuid
    private String promotionUuid;
    //已售份数
    private String sales;
    //图片
    private String pic;
    //商品名称
    private String productName;
    //原价
    private String price;
    //团购价
    private String promotionPrice;

    public String getUuid() {
        return uuid;
    }

    public String getPromotionUuid() {
        return promotionUuid;
    }

    /**
     * The sales count is a string, so callers must parse it before any arithmetic; its format is
     * not checked here.
     */
    public String getSales() {
        return sales;
    }

    public String getPic() {
        return pic;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Both prices are strings, so compare or subtract them only after parsing.
     */
    public String getPrice() {
        return price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }
}
