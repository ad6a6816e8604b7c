package com.mj.pay;

public class PayConfig {
	/******************************************************************************
	 * 发布版不需要的修改参数或者配置区域,-----请不要修改任何代码,
	 ******************************************************************************/

	/** 计费渠道 */
	public final static int MJ = 1;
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
		switch (PayType) {
		case 1:
			payType = "mj";
			break;
		case 2:
			payType = "lt";
			break;
		case 3:
			payType = "mj_lt";
			break;
		case 4:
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
		String payType = null;
		switch (PayType) {
		case 1:
			payType = "mj";
			break;
		case 2:
			payType = "lt";
			break;
		case 3:
			payType = "mj_lt";
			break;
		case 4:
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

	public static int PayNetType;

	public static void ChangePaySDK(String sdkType) {
		if (sdkType == null || sdkType.equals("") || sdkType.equals("default"))
			PayNetType = defaultType;
		else if (sdkType.equals("mj"))
			PayNetType = 1;
		else if (sdkType.equals("lt"))
			PayNetType = 2;
		else if (sdkType.equals("mj_lt"))
			PayNetType = 3;
		else if (sdkType.equals("lt_mj"))
			PayNetType = 4;
		else
			PayNetType = defaultType;
	}

	public static int getNetType() {
		return PayNetType;
	}

	public static int getdefaultType() {
		PayNetType = defaultType;
		return defaultType;
	}
}
