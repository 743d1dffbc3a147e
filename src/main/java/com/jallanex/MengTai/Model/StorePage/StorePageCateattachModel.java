/*
 * Read-only name/value pair: with no setters, both fields stay null unless written directly, as a
 * field-based deserializer does.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageCateattachModel implements Serializable{
    private String attachmentName ;//描述
    private String attachmentValue ;//值

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getAttachmentValue() {
        return attachmentValue;
    }
}
