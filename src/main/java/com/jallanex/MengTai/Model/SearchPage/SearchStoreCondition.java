/*
 * Mutable store search filters, all strings. Most fields have setters, but distance,
 * screenCondition and screenType have getters only, so an instance built through the setters
 * reports them as null. No field is validated or reset, so reusing an instance carries earlier
 * values forward.
 */
package com.jallanex.MengTai.Model.SearchPage;

import java.io.Serializable;

public class SearchStoreCondition implements Serializable {

    /**
     * areaUuid and tradingAreaUuid are separate fields that may both be set at once; nothing here
     * prefers one over the other.
     */
    private String areaUuid;
    /**
     * categoryLevel1 and categoryLevel2 are independent; nothing checks that the second belongs
     * under the first.
     */
    private String categoryLevel1;
    private String categoryLevel2;
    private String city;
    /**
     * There is no setter for distance, so it stays null unless filled by reflection or
     * deserialization.
     */
    private String distance;
    private String keyWord;
    /**
     * lat and len are free text, with no numeric format or range checked.
     */
    private String lat;
    private String len;
    private String screenCondition;
    private String screenType;
    private String sortType;
    private String tradingAreaUuid;

    public String getAreaUuid() {
        return areaUuid;
    }

    public void setAreaUuid(String areaUuid) {
        this.areaUuid = areaUuid;
    }

    public String getCategoryLevel1() {
        return categoryLevel1;
    }

    public void setCategoryLevel1(String categoryLevel1) {
        this.categoryLevel1 = categoryLevel1;
    }

    public String getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(String categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistance() {
        return distance;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLen() {
        return len;
    }

    public void setLen(String len) {
        this.len = len;
    }

    public String getScreenCondition() {
        return screenCondition;
    }

    public String getScreenType() {
        return screenType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getTradingAreaUuid() {
        return tradingAreaUuid;
    }

    public void setTradingAreaUuid(String tradingAreaUuid) {
        this.tradingAreaUuid = tradingAreaUuid;
    }
}
