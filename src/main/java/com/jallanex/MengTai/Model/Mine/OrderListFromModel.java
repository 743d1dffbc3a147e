/*
 * Empty Serializable class with no fields or methods, so an instance carries no data.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderListFromModel implements Serializable {
}
