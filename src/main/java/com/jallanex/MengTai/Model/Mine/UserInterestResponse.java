/*
 * Carries a TagListModel array and two int counters on top of the BaseResponseObject fields. Both
 * ints default to 0 when never set, and nothing here checks that selectedNum stays within
 * canSelectNum or matches the tags in the array.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

// 全部兴趣
public class UserInterestResponse extends BaseResponseObject implements Serializable {


    private int selectedNum;
    private int canSelectNum;
    /**
     * Package-private rather than private, so classes in this package can read or replace the
     * array without going through the accessors.
     */
    TagListModel[] tagList;


    public TagListModel[] getTagList() {
        return tagList;
    }

    public void setTagList(TagListModel[] tagList) {
        this.tagList = tagList;
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public int getCanSelectNum() {
        return canSelectNum;
    }

    public void setCanSelectNum(int canSelectNum) {
        this.canSelectNum = canSelectNum;
    }

}
