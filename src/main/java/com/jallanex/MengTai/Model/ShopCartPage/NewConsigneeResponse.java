/*
 * Declares nothing beyond what it inherits from BaseResponseObject, and is marked Serializable.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class NewConsigneeResponse extends BaseResponseObject implements Serializable {
}
