/*
 * Static settings and state for billing. It holds the channel constants 1 to 4, a default channel
 * of LT, a test switch and two mutable selectors. ChangePaySDK and getdefaultType set PayNetType,
 * and MjPay copies that value into PayType before each purchase. getPayType and getErrorChargeType
 * map PayType to a short label.
 */
package com.mj.pay;

public class PayConfig {
	/******************************************************************************
	 * 发布版不需要的修改参数或者配置区域,-----请不要修改任何代码,
	 ******************************************************************************/

	/** 计费渠道 */
	public final static int MJ = 1;
	/**
	 * MJ_LT and LT_MJ are the combined modes; the switches below map 1 to 4 to "mj", "lt", "mj_lt"
	 * and "lt_mj".
	 */
	public final static int LT = 2;

	public final static int MJ_LT = 3;
	public final static int LT_MJ = 4;
	/**
	 * 默认计费方式为lt
	 */
	public static int defaultType = LT;
	/** 配置参数 */
	public final static String MjPayDescr = "mj_pay";
	public final static String MJ_ZHPayDescr = "mj_lt_pay";
	public final static String LT_MJPayDescr = "lt_mj_pay";

	public final static String LtPayDescr = "lt_pay d";

	/**
	 * 计费类型
	 * 
	 * @return
	 */
	public static String getPayType() {
		String payType = null;
		// PayType starts at 0 until MjPay sets it, and 0 or any other unknown value falls to the
		// default label "mj_lt".
		switch (PayType) {
		case MJ:
			payType = "mj";
			break;
		case LT:
			payType = "lt";
			break;
		case MJ_LT:
			payType = "mj_lt";
			break;
		case LT_MJ:
			payType = "lt_mj";
			break;

		default:
			payType = "mj_lt";
			break;
		}
		return payType;
	}

	/**
	 * 计费类型,
	 * 
	 */
	public static String getErrorChargeType() {
		// Uses the same mapping as getPayType, so both methods return the same label for any
		// PayType.
		String payType = null;
		switch (PayType) {
		case MJ:
			payType = "mj";
			break;
		case LT:
			payType = "lt";
			break;
		case MJ_LT:
			payType = "mj_lt";
			break;
		case LT_MJ:
			payType = "lt_mj";
			break;

		default:
			payType = "mj_lt";
			break;
		}
		return payType;
	}

	/** 测试使用，true为开启不计费模式,直接回调计费成功；false 走渠道计费 */
	public static boolean ispay = false;
	
	/** 调试开关 */
	public static boolean debug = true;

	// 客户端支付方式
	public static int PayType;

	/**
	 * Written by ChangePaySDK and getdefaultType and read through getNetType.
	 */
	public static int PayNetType;

	public static void ChangePaySDK(String sdkType) {
		// null, "", "default" and any unrecognised text all fall back to defaultType: "lt_mj"
		// gives 4, while "jd" gives 2.
		if (sdkType == null || sdkType.equals("") || sdkType.equals("default"))
			PayNetType = defaultType;
		else if (sdkType.equals("mj"))
			PayNetType = MJ;
		else if (sdkType.equals("lt"))
			PayNetType = LT;
		else if (sdkType.equals("mj_lt"))
			PayNetType = MJ_LT;
		else if (sdkType.equals("lt_mj"))
			PayNetType = LT_MJ;
		else
			PayNetType = defaultType;
	}

	public static int getNetType() {
		return PayNetType;
	}

	public static int getdefaultType() {
		// Has a side effect: calling it undoes any earlier ChangePaySDK choice.
		PayNetType = defaultType;
		return defaultType;
	}
}
