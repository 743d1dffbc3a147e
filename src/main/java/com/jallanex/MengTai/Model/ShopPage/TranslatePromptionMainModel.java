/*
 * Holds an array of TranslatePromptionModel entries and totalPage as a double, so the page count
 * must be cast before use as an integer.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class TranslatePromptionMainModel implements Serializable {

    private TranslatePromptionModel[] promption;
    private double totalPage;

    public TranslatePromptionModel[] getPromption() {
        return promption;
    }

    public double getTotalPage() {
        return totalPage;
    }
}
