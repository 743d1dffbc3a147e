/*
 * Base network response that bundles a customer summary model, a hot-product model and three
 * strings for staff mobile, staff number and wallet URL. Every field has a getter, and all but
 * qbUrl also have a setter, so qbUrl can only be read.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikesModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class MineResponse extends BaseResponseObject {

    /**
     * customerIndexInfo is null when missing, so check it before reading any count from it.
     */
    private MineModel customerIndexInfo;
    private ShopCarLikesModel hotProduct;

    private String staffMobile;///电话
    private String staffNumber;///编号
    private String qbUrl;///钱包地址

    public String getQbUrl() {
        return qbUrl;
    }

    public MineModel getCustomerIndexInfo() {
        return customerIndexInfo;
    }

    public void setCustomerIndexInfo(MineModel customerIndexInfo) {
        this.customerIndexInfo = customerIndexInfo;
    }

    public ShopCarLikesModel getHotProduct() {
        return hotProduct;
    }

    public void setHotProduct(ShopCarLikesModel hotProduct) {
        this.hotProduct = hotProduct;
    }

    public String getStaffMobile() {
        return staffMobile;
    }

    public void setStaffMobile(String staffMobile) {
        this.staffMobile = staffMobile;
    }

    public String getStaffNumber() {
        return staffNumber;
    }

    public void setStaffNumber(String staffNumber) {
        this.staffNumber = staffNumber;
    }
}
