/*
 * Holds one consignee record for the shopping-cart flow as plain strings: the person, mobile,
 * street address, a default flag and the province, city and region parts. Each getter and setter
 * reads or writes one field directly with no checks, so nulls and empty strings pass through
 * unchanged. Instances carry no behaviour beyond being Serializable.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class ConsigneeModel implements Serializable {

    private String address;
    /**
     * city and cityName are independent fields, as are province/provinceName and
     * region/regionName; setting one never updates its partner, so callers must keep each pair
     * consistent.
     */
    private String city;
    private String cityName;
    private String consignee;
    /**
     * isDefault is a String rather than a boolean, so any test of it must compare text;
     * setIsDefault stores whatever it is given.
     */
    private String isDefault;
    private String mobile;
    private String province;
    private String provinceName;
    private String region;
    private String regionName;
    private String streetCode;
    private String uuid;
    private String area;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    /**
     * uuid has no setter, so its value can only come from deserialization or reflection.
     */
    public String getUuid() {
        return uuid;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
