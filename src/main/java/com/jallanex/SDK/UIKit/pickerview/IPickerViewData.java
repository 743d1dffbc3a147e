package com.jallanex.SDK.UIKit.pickerview;

/**
 * An option object that gives the pickers its own text; other objects show their toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
