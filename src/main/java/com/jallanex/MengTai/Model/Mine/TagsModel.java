/*
 * Read-only tag holding a name, a uuid and an isSelect flag.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class TagsModel implements Serializable {

    private String tagName;
    private String uuid;
    private boolean isSelect;

    public String getTagName() {
        return tagName;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The getter is named isIsSelect because the field name already starts with is; with no
     * setter, the flag stays false unless filled from outside.
     */
    public boolean isIsSelect() {
        return isSelect;
    }
}
