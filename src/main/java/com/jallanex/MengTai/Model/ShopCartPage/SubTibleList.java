package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

/**
 * 用来优惠信息等的model
 */

public class SubTibleList implements Serializable {

}
