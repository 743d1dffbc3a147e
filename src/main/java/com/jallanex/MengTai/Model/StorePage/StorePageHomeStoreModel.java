package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

/** Same record as StorePageCateStoreModel, under the name its callers use. */
public class StorePageHomeStoreModel extends StorePageCateStoreModel implements Serializable {
}
