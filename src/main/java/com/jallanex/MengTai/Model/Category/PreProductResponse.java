/*
 * Declares no fields or methods of its own; all it offers comes from BaseResponseObject.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.SDK.Network.BaseResponseObject;

public class PreProductResponse extends BaseResponseObject {

}
