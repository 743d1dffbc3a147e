/*
 * Read-only serializable bean for one item in a timed sale list: sale, price and proportion
 * strings, image key, name, stock, SKU number, market price, price and minimum sale price.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class SeckillGoodModel implements Serializable {

    /**
     * Every value here, stock and prices included, is a String, so any arithmetic or comparison
     * needs parsing first and has to handle null or non-numeric text.
     */
    private String secKillSalesStr;
    private String secKillPriceStr;
    private String secKillSalesProportionStr;
    private String imgKey;
    private String productName;
    private String stock;
    private String skuNo;
    private String marketPrice;
    private String price;
    private String saleMinPrice; //折扣对应的最低价格

    public String getSecKillSalesStr() {
        return secKillSalesStr;
    }

    public String getSecKillPriceStr() {
        return secKillPriceStr;
    }

    public String getSecKillSalesProportionStr() {
        return secKillSalesProportionStr;
    }

    public String getImgKey() {
        return imgKey;
    }

    public String getProductName() {
        return productName;
    }

    public String getStock() {
        return stock;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getSaleMinPrice() {
        return saleMinPrice;
    }
}
