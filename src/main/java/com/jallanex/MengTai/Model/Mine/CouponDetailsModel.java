/*
 * Holds one coupon record as a set of strings: face value, minimum order amount, type code,
 * validity window and, once used, the order and time of use. It has getters only, and no setter or
 * constructor assigns a field, so every value stays null unless it is filled reflectively, for
 * example by deserialization.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class CouponDetailsModel implements Serializable {

	/**
	 * Amounts are kept as text, so a caller must parse them before comparing, for example money
	 * against minConsumeMoney.
	 */
	private String money;                   //面额
	private String minConsumeMoney;         //订单最小金额
	private String couponTypeName;           //券的类型名称
	private String couponDetailNo;///券编号
	private String couponType;              //券的类型 0用于优惠券 1用于抵用券
	private String promotionTypeName ;///促销活动类型
	private String promotionName	;//促销名称
	private String uuid;                	//唯一号
	private String beginTime;/////开始日期
	private String endTime ;//////结束日期
	private String benefactor;  //门店id
	private String useOrderMainUuid;//使用的订单主表id
	private String useTime;//使用时间
	private String storeUuid;//门店id

	public String getPromotionTypeName(){return promotionTypeName;}
	public String getPromotionName(){return promotionName;}
	public String getUuid(){ return uuid;}
	public String getCouponDetailNo() {
		return couponDetailNo;
	}

	public String getCouponTypeName() {
		return couponTypeName;
	}

	public String getMoney() {
		return money;
	}

	public String getMinConsumeMoney() {
		return minConsumeMoney;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getCouponType() {
		return couponType;
	}

	public String getBenefactor() {
		return benefactor;
	}
	public String getStoreUuid(){return  storeUuid;}
	public String getUseTime() {
		return useTime;
	}
	public String getUseOrderMainUuid() {
		return useOrderMainUuid;
	}

}
