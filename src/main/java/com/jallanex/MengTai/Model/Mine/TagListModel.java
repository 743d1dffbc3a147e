/*
 * Describes one tag group with an icon key, a name and its TagsModel array.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class TagListModel implements Serializable {

    private String tagGroupIconKey;
    private String tagGroupName;
    private TagsModel[] tags;

    public String getTagGroupIconKey() {
        return tagGroupIconKey;
    }

    public void setTagGroupIconKey(String tagGroupIconKey) {
        this.tagGroupIconKey = tagGroupIconKey;
    }

    public String getTagGroupName() {
        return tagGroupName;
    }

    public void setTagGroupName(String tagGroupName) {
        this.tagGroupName = tagGroupName;
    }

    /**
     * Returns and stores the very array passed in, so changes made to it by a caller show up in
     * this group too.
     */
    public TagsModel[] getTags() {
        return tags;
    }

    public void setTags(TagsModel[] tags) {
        this.tags = tags;
    }
}
