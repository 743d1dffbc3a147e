/*
 * Holds one category as three strings with getters only and Java serialization support; nothing in
 * the class sets or checks them.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

//拼团抢购商品：分类信息
public class FightGroupsCateModel implements Serializable {
    // 图标
    private String icon;
    //种类
    private String categoryName;
    // 种类uuid
    private String categoryUuid;

    public String getIcon() {
        return icon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }
}
