/*
 * Plain mutable bean for one product entry. Every value is held as a String exactly as it was set,
 * including the price and the sales count, and no field is checked or converted.
 */
package com.jallanex.SDK.dataprovider.model;

/**
 * A product kept in the browsing history: id, name, picture, price, sales and privilege marks.
 */
public class DataItem {

    private String keyId;
    private String name;
    private String image;
    private String price;
    private String saleNum;
    /**
     * The setter stores the array it receives and the getter returns that same array, so a
     * caller's changes to it show up in this item.
     */
    private String[] privilegeTypes;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String[] getPrivilegeTypes() {
        return privilegeTypes;
    }

    public void setPrivilegeTypes(String[] privilegeTypes) {
        this.privilegeTypes = privilegeTypes;
    }
}
