/*
 * Serializable wrapper whose only content is a BaseWebModel held in pager. It is read and replaced
 * through a plain getter and setter.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.MengTai.Model.Mine.BaseWebModel;

import java.io.Serializable;

public class WebModel implements Serializable {

    private BaseWebModel pager;

    public BaseWebModel getPager() {
        return pager;
    }

    public void setPager(BaseWebModel pager) {
        this.pager = pager;
    }
}
