/*
 * Base network response carrying one string id, distributorUuid, with a getter and setter and no
 * other logic; the value is null until set.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GetDistributorUuidByCustomerUuidResponse extends BaseResponseObject {

	/**
     message	提示
     distributorUuid	顶级分销商Uuid
     return_code	返回码
     */

	private String distributorUuid;


	public String getDistributorUuid() {
		return distributorUuid;
	}

	public void setDistributorUuid(String distributorUuid) {
		this.distributorUuid = distributorUuid;
	}
}
