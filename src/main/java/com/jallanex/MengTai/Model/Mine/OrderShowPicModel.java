/*
 * Holds one picture URL string, readable only, since the class has no setter.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderShowPicModel implements Serializable {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
