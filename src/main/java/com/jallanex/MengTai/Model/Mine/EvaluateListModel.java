/*
 * Stands alone rather than extending the base response, so it carries its own message and
 * return_code beside the wm model and the appraisal array. With getters only, each field is null
 * unless filled reflectively.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class EvaluateListModel implements Serializable {

    /**
     message	提示
     return_code	返回码
     wm	标签列表
     list	评价列表
     */

    private String message;
    private String return_code;
    private BaseWebModel wm;
    private ProductAppraiseWebModel[] list;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public BaseWebModel getWm() {
        return wm;
    }

    public ProductAppraiseWebModel[] getList() {
        return list;
    }
}
