/*
 * Exposes five paging integers through getters only, with no setters and no computation, so values
 * arrive reflectively and an instance made with new reports 0 for all of them.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class BaseWebModel implements Serializable {
    private int pageShow;
    private int nowPage;
    private int totalNum;
    private int totalPage;
    private int fromNum;

    public int getPageShow() {
        return pageShow;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getFromNum() {
        return fromNum;
    }
}
