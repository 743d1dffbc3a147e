package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

/** Same record as StorePageOrderPageModel, under the name its callers use. */
public class StorePagePreferentialOrderPagerModel extends StorePageOrderPageModel implements Serializable {
}
