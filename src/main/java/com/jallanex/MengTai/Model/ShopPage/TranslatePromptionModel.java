package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class TranslatePromptionModel implements Serializable {

    private String beginTime;
    private String endTime;
    private String nowTime;
    private String promotionDetail;
    private String promotionImage;
    private String promotionName;
    private String promotionStoreAttendDetailList;
    private String uuid;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getPromotionDetail() {
        return promotionDetail;
    }

    public String getPromotionImage() {
        return promotionImage;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionStoreAttendDetailList() {
        return promotionStoreAttendDetailList;
    }

    public String getUuid() {
        return uuid;
    }
}
