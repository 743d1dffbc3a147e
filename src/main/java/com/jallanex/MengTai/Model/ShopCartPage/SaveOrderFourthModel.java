/*
 * Empty Serializable type with no fields; instances carry only their class identity.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class SaveOrderFourthModel implements Serializable {
}
