/*
 * Read-only collected-item entry: a double favoritePrice, a productSku string and a nested
 * ServiceGoodCollectionProduct020CollectionModel.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ServiceGoodCollectionResultModel implements Serializable {

    private double favoritePrice;
    /**
     * The getter's name follows this field, not the type name; the value is null unless filled.
     */
    private ServiceGoodCollectionProduct020CollectionModel productO2OCollectModel;
    private String productSku;

    public double getFavoritePrice() {
        return favoritePrice;
    }

    public ServiceGoodCollectionProduct020CollectionModel getProductO2OCollectModel() {
        return productO2OCollectModel;
    }

    public String getProductSku() {
        return productSku;
    }
}
