/*
 * Subclass of BaseResponseObject that bundles one UserModel under customer and one
 * DistributorModel under distributor; either stays null until its setter runs, and neither setter
 * touches the other.
 */
package com.jallanex.SDK.Model.User;

import com.jallanex.SDK.Network.BaseResponseObject;

public class UserModelResponse extends BaseResponseObject {

    private UserModel customer;
    private DistributorModel distributor;

    public UserModel getCustomer() {
        return customer;
    }

    public void setCustomer(UserModel customer) {
        this.customer = customer;
    }

    public DistributorModel getDistributor() {
        return distributor;
    }

    public void setDistributor(DistributorModel distributor) {
        this.distributor = distributor;
    }
}
