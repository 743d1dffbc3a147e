package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class SpecListModel implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
