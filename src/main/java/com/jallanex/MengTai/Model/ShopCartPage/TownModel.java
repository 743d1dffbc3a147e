/*
 * One town entry with a uuid and a street name, both getter-only strings.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class TownModel implements Serializable {

  private String uuid;

  private String streetName;

  public String getUuid() {
    return uuid;
  }

  public String getStreetName() {
    return streetName;
  }
}
