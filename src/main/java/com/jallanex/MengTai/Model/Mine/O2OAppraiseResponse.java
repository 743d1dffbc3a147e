/*
 * Base network response carrying a settable array of tag models, null until set.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class O2OAppraiseResponse extends BaseResponseObject {

    private TagsModel[] tags;

    public TagsModel[] getTags() {
        return tags;
    }

    public void setTags(TagsModel[] tags) {
        this.tags = tags;
    }
}
