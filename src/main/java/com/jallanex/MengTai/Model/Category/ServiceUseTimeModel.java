/*
 * Holds five time and group values as strings with paired getters and setters, and since every
 * field is a String, Java serialization through Serializable needs no other types.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class ServiceUseTimeModel implements Serializable {

    private String createOpeTime;
    private String groupUuid;
    private String opeTime;
    /**
     * Start and end times are plain strings, and the class neither parses them nor checks that the
     * start comes before the end.
     */
    private String useEndTime;
    private String useStartTime;

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }
}
