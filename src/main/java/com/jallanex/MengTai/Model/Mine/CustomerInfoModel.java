/*
 * Read-only customer profile: area, birthday, nickname, image, stature, sex and sexStr, plus
 * display strings for education, hobby, income, industry and monthly consumption. Unlike
 * GetAllUserInfoResponse.CustomerInfoModel, it holds only those display strings, without the
 * education, hobby, income, industry and monthConsumption values behind them, and it has no city,
 * province or region.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class CustomerInfoModel implements Serializable {

    private String area;
    private String birthday;
    private String educationShowName;
    private String hobbyStr;
    private String image;
    private String incomeShowName;
    private String industryShowName;
    private String monthConsumptionStr;
    private String nickName;
    /**
     * sex and sexStr are separate fields with separate getters; neither is derived from the other
     * here.
     */
    private String sex;
    private String sexStr;
    private String stature;

    public String getArea() {
        return area;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEducationShowName() {
        return educationShowName;
    }

    public String getHobbyStr() {
        return hobbyStr;
    }

    public String getImage() {
        return image;
    }

    public String getIncomeShowName() {
        return incomeShowName;
    }

    public String getIndustryShowName() {
        return industryShowName;
    }

    public String getMonthConsumptionStr() {
        return monthConsumptionStr;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getSexStr() {
        return sexStr;
    }

    public String getStature() {
        return stature;
    }
}
