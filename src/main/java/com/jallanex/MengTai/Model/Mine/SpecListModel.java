package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.Category.AttrModel;

import java.io.Serializable;

/** Same record as AttrModel, under the name its callers use. */
public class SpecListModel extends AttrModel implements Serializable {
}
