/*
 * Carries one hotkey String with a getter but no setter, so the field is null until it is filled
 * some other way.
 */
package com.jallanex.MengTai.Model.SearchPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SearchHotKeyResponse extends BaseResponseObject {

    public String getHotkey() {
        return hotkey;
    }

    private String hotkey;
}
