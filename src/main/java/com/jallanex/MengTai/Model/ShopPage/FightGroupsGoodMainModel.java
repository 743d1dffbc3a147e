/*
 * Pairs a page of goods results with the total page count, both exposed through getters only.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

//拼团抢接口：实体类
public class FightGroupsGoodMainModel implements Serializable {
    private FightGroupsGoodModel[] results;
    //总页数
    private int totalPage;

    public FightGroupsGoodModel[] getResults() {
        return results;
    }

    /**
     * An int, so it reads 0 until written.
     */
    public int getTotalPage() {
        return totalPage;
    }
}
