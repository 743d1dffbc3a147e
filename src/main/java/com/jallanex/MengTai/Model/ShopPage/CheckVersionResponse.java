/*
 * Extends the base response with four strings describing an app update, each with a plain getter
 * and setter and no parsing.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

//查询升级版本信息接口（最新升级）
public class CheckVersionResponse extends BaseResponseObject {
    //最新版APP的链接
    private String downUrl;
    //版本是否可升级
    private String updateFlag;
    //升级说明
    private String updateNote;
    //查询版本号
    private String currentVersion;

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    /**
     * The flag is kept as a string, not a boolean, so callers compare its text; no accepted values
     * are defined or checked here.
     */
    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getUpdateNote() {
        return updateNote;
    }

    public void setUpdateNote(String updateNote) {
        this.updateNote = updateNote;
    }

    /**
     * Kept as text; any version comparison is up to callers.
     */
    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
