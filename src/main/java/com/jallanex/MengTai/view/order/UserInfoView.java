package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * Profile view: setters push values in, getters supply the fields to submit.
 */
public interface UserInfoView extends BaseView {


    /**设置头像地址*/
    void setAvatarUrl(String headImagePath);

    /**设置签名信息*/
    void setSignature(String message);

    /**设置昵称*/
    void setNickName(String message);

    /**刷新信息*/
    void refreshProfile();

    /**提交资料*/
    void submitProfile();

    /**上传头像*/
    void uploadAvatar();

    String getUserSignature();

    String getAddress();

    String getBirthday();

    /**
     * Level is an int while the other fields are strings.
     */
    int getLevel();

    String getGender();

    String getHeadImage();



    String getNickName();

    String getPhone();

    String getEmail();

}
