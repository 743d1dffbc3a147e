/*
 * Response whose payload is a single TranslatePromptionMainModel held in data, on top of the
 * fields inherited from BaseResponseObject.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class TranslateResponse extends BaseResponseObject {

    private TranslatePromptionMainModel data;

    public TranslatePromptionMainModel getData() {
        return data;
    }

    public void setData(TranslatePromptionMainModel data) {
        this.data = data;
    }
}
