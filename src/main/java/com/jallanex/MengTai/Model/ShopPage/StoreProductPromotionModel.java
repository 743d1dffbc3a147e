/*
 * Empty Serializable type with no fields; instances carry only their class identity.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class StoreProductPromotionModel implements Serializable {
}
