/*
 * Callbacks the collection adapter uses for cancel taps and all-checked changes.
 */
package com.jallanex.MengTai.Adapter.MyPage;

public interface ShopCollectionListener {
  void onCancelCollection(String uuid);
  void onAllCheckedChanged(boolean checked);
}
