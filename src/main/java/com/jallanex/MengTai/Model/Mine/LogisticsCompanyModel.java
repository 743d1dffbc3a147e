package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class LogisticsCompanyModel implements Serializable {

    /**
     Description	描述
     companyName	物流公司名称
     Comkey	物流公司编码
     ContractMobile	联系电话
     ContractMan	联系人
     message	提示
     orderMainUuid	物流单号
     return_code	返回码
     */
    private String companyName;
    /**
     * Comkey and Description begin with a capital letter, so the response keys must match that
     * case or the fields stay null.
     */
    private String Comkey;
    /**
     * The lower-case names differ from the ContractMan and ContractMobile spelling in the note
     * above, so only lower-case keys fill these fields.
     */
    private String contractMan;
    private String contractMobile;
    private String Description;


    public String getCompanyName(){
        return companyName;
    }

    public String getContractMan() {
        return contractMan;
    }

    public String getContractMobile() {
        return contractMobile;
    }

    public String getDescription() {
        return Description;
    }

    public String getComkey() {
        return Comkey;
    }
}
