/*
 * Lets any model supply the text a picker shows for it.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

public interface IPickerViewData {
     //返回需要显示选项的key
     String getPickerViewText();
}
