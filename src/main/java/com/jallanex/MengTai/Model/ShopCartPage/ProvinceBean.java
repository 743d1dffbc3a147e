/*
 * The name is fixed at construction because there is no setter; a null name is stored and later
 * returned as the picker text.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

/**
 * One entry of the province / city / district pickers: the name shown is the name given.
 */
public class ProvinceBean implements IPickerViewData, Serializable {

    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
