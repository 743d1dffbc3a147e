/*
 * Declares no members of its own, so it carries only what BaseResponseObject defines.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class ChangeCartChooseResponse extends BaseResponseObject implements Serializable {
}
