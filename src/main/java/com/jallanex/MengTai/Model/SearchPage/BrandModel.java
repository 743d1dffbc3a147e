/*
 * Holds one brand entry as String fields for names, a sort letter, images and image URLs, a
 * display type and flags, plus one boolean isEnable. Every member is a plain getter or setter with
 * no checks or conversions. The class implements Serializable so a brand can be passed as a whole
 * object, and ProductsResponse carries an array of it as brands.
 */
package com.jallanex.MengTai.Model.SearchPage;

import java.io.Serializable;

public class BrandModel implements Serializable {

    private String brandEnName; // 品牌英文名
    private String sortName; // 品牌排序字母
    private String brandName; // 品牌名称
    private String image2; // 品牌分类Icon
    private String image1; // 品牌Icon
    private String imgUrl1; // 品牌分类图片url
    private String oper; // 操作者
    private String imgUrl2; // 品牌图片url
    /**
     * The display-type codes are held as text, so a check must compare with "0" or "1" rather than
     * with ints. Any other string is stored without complaint.
     */
    private String sortType; // 展示类型 0. 字母顺序 1.推荐
    private String uuid; // 唯一标识
    private String note; // 备注
    /**
     * delFlag and chooseOrNo are Strings, not booleans, so nothing here limits them to two values,
     * and null is a possible third state.
     */
    private String delFlag; // 删除标识
    private String chooseOrNo; // 筛选区是否选择
    private String parentUuid;
    private String opeTime;

    /**
     * isEnable is the only non-String field and defaults to false. Unlike the other fields, it has
     * an is-style getter and a setter named setEnable rather than setIsEnable.
     */
    private boolean isEnable;

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setBrandEnName(String brandEnName) {
        this.brandEnName = brandEnName;
    }

    public String getBrandEnName() {
        return brandEnName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortName() {
        return sortName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setChooseOrNo(String chooseOrNo) {
        this.chooseOrNo = chooseOrNo;
    }

    public String getChooseOrNo() {
        return chooseOrNo;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage1() {
        return image1;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getOper() {
        return oper;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

}
