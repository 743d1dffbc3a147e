package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

/** Same record as GoodsInteractiveModel, under the name its callers use. */
public class MoreProductModel extends GoodsInteractiveModel implements Serializable {
}
