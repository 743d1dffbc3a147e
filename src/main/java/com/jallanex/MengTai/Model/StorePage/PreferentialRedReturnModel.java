/*
 * Read-only wrapper around a single parameter model, which stays null unless filled reflectively.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class PreferentialRedReturnModel implements Serializable {


    private UseDeParamModel useDeParamModel;

    public UseDeParamModel getUseDeParamModel() {
        return useDeParamModel;
    }
}
