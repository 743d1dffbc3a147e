/*
 * Holds one AwardWinningModel, under the field name pager, on top of BaseResponseObject, with a
 * getter and setter.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class AwardWinningListResponse extends BaseResponseObject implements Serializable {

    private AwardWinningModel pager;

    public AwardWinningModel getPager() {
        return pager;
    }

    public void setPager(AwardWinningModel pager) {
        this.pager = pager;
    }
}
