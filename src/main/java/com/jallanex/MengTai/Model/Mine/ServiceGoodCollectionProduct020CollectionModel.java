/*
 * Describes one offline product in a collection list: a name, an image key and two prices, read
 * and written through plain accessors, and Serializable so it can go through Java serialization
 * with its owner.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ServiceGoodCollectionProduct020CollectionModel implements Serializable{
    /**
     * Offline product name
     */
    private String productName;
    /**
     * Offline promotional price
     */
    private double groupPrice;
    /**
     * Offline start price
     */
    private double groupMinPrice;
    /**
     * Offline product icon address
     */
    private String imgKey;

    /**
     * Both prices are primitive doubles, so they are never null; an unset price reads as 0.0,
     * which cannot be told apart from a real zero.
     */
    public double getGroupMinPrice() {
        return groupMinPrice;
    }

    public void setGroupMinPrice(double groupMinPrice) {
        this.groupMinPrice = groupMinPrice;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


}
