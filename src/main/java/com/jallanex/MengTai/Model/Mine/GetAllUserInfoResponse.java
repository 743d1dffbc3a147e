/*
 * Response carrying a user's profile together with the option lists used to edit it: consume
 * hobbies, education, income and industry, each a list of name/value pairs. The four list element
 * types add nothing to NameValueModel but stay distinct types. The nested CustomerInfoModel pairs
 * each chosen value with its display string, for example education with educationShowName, so a
 * stored value can be matched against an option's name and shown with that option's value.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;
import java.util.List;

public class GetAllUserInfoResponse extends BaseResponseObject implements Serializable {

    /**
     * Any of these lists is null when the response omits it, so iterating over one needs a null
     * check first.
     */
    private List<ConsumeHobbyListModel> consumeHobbyList;
    private CustomerInfoModel customerInfo;
    private List<EducationListModel> educationList;
    private List<IncomeListModel> incomeList;
    private List<IndustryListModel> industryList;

    public List<ConsumeHobbyListModel> getConsumeHobbyList() {
        return consumeHobbyList;
    }

    public CustomerInfoModel getCustomerInfo() {
        return customerInfo;
    }

    public List<EducationListModel> getEducationList() {
        return educationList;
    }

    public List<IncomeListModel> getIncomeList() {
        return incomeList;
    }

    public List<IndustryListModel> getIndustryList() {
        return industryList;
    }

    /**
     * One choice of an option list: name is its code, value the text shown.
     */
    public static class NameValueModel implements Serializable {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Empty subclass that inherits name and value unchanged.
     */
    public static class ConsumeHobbyListModel extends NameValueModel {
    }

    /**
     * This is a different type from the top-level CustomerInfoModel in the Mine package. It adds
     * city, province, region and the value behind each display string, and it lacks image and
     * sexStr.
     */
    public static class CustomerInfoModel implements Serializable {

        private String area;
        private String birthday;
        /**
         * Location is split across province, city, region and area strings, and no combined form
         * is computed here.
         */
        private String city;
        private String education;
        private String educationShowName;
        private String hobby;
        private String hobbyStr;
        private String income;
        private String incomeShowName;
        private String industry;
        private String industryShowName;
        /**
         * monthConsumption and monthConsumptionStr are separate strings, and nothing here keeps
         * them in step, so a change to one must be matched in the other by the caller.
         */
        private String monthConsumption;
        private String monthConsumptionStr;
        private String nickName;
        private String province;
        private String region;
        private String sex;
        private String stature;

        public String getArea() {
            return area;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getEducation() {
            return education;
        }

        public String getEducationShowName() {
            return educationShowName;
        }

        public String getHobby() {
            return hobby;
        }

        public String getHobbyStr() {
            return hobbyStr;
        }

        public String getIncome() {
            return income;
        }

        public String getIncomeShowName() {
            return incomeShowName;
        }

        public String getIndustry() {
            return industry;
        }

        public String getIndustryShowName() {
            return industryShowName;
        }

        public String getMonthConsumption() {
            return monthConsumption;
        }

        public String getMonthConsumptionStr() {
            return monthConsumptionStr;
        }

        public String getNickName() {
            return nickName;
        }

        public String getProvince() {
            return province;
        }

        public String getRegion() {
            return region;
        }

        public String getSex() {
            return sex;
        }

        public String getStature() {
            return stature;
        }
    }

    public static class EducationListModel extends NameValueModel {
    }

    public static class IncomeListModel extends NameValueModel {
    }

    public static class IndustryListModel extends NameValueModel {
    }
}
