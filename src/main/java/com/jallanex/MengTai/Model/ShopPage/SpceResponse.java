/*
 * Response wrapper for one SpceModel in selecSpceData, passed by reference through a plain getter
 * and setter.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SpceResponse extends BaseResponseObject{

    private SpceModel selecSpceData;

    public SpceModel getSelecSpceData() {
        return selecSpceData;
    }

    public void setSelecSpceData(SpceModel selecSpceData) {
        this.selecSpceData = selecSpceData;
    }

}
