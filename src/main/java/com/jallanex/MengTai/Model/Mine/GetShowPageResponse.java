/*
 * Does not extend the base response, unlike most responses here, so it declares its own result and
 * message beside a nested DataModel. DataModel carries the app and PC images, the display type
 * num, the unused-coupon count and a default_show string, and every field in both classes has a
 * getter and setter.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

//优惠券红包赚钱默认选中条
public class GetShowPageResponse implements Serializable {

    private DataModel data;
    private String result;
    private String message;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static, so it needs no enclosing response instance; it implements Serializable itself
     * because serializing the outer object also serializes this field.
     */
    public static class DataModel implements Serializable {
        private String app_image;//app显示的图标
        private int num;//是否显示的类型，0：优惠券，1：红包，2：赚钱，3：不显示图标
        private  String pc_image;
        /**
         * num and numCoupon are primitive ints, so a missing value reads as 0, which for num
         * coincides with the coupon display type.
         */
        private int numCoupon;//未使用优惠券数量
        private String default_show;

        public String getApp_image() {
            return app_image;
        }

        public void setApp_image(String app_image) {
            this.app_image = app_image;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPc_image() {
            return pc_image;
        }

        public void setPc_image(String pc_image) {
            this.pc_image = pc_image;
        }

        public int getNumCoupon() {
            return numCoupon;
        }

        public void setNumCoupon(int numCoupon) {
            this.numCoupon = numCoupon;
        }

        public String getDefault_show() {
            return default_show;
        }

        public void setDefault_show(String default_show) {
            this.default_show = default_show;
        }
    }


}
