package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class CustomerAppInteractiveInfoModel implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }
}
