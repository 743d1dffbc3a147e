/*
 * Read-only category list entry holding a description, name, picture, price and uuid, all as
 * strings. The price is kept as text, so any arithmetic needs parsing first.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class CategoryListModel implements Serializable {

    private String desc;
    private String name;
    private String pic;
    private String price;
    private String uuid;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getUuid() {
        return uuid;
    }
}
