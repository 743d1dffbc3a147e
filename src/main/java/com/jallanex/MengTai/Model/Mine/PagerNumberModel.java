/*
 * Wraps one BaseWebModel under the name pager.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class PagerNumberModel implements Serializable {
   /**
    * Package-private, so classes in this package can read or replace it without going through the
    * setter.
    */
   BaseWebModel pager;


    public BaseWebModel getPager() {
        return pager;
    }

    public  void setPager(BaseWebModel pager1){
        pager = pager1;
    }
}
