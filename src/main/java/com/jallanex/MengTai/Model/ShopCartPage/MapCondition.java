/*
 * An empty Serializable type used as the mapCondition field of both models.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class MapCondition implements Serializable {
}
