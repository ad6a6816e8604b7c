/*
 * Defines the game's thirteen charge points and runs each purchase through the JD channel,
 * reporting results to a backend and to TCAgent. The constructor fills payBeans so that each
 * item's list index matches its payID. Unless PayConfig.ispay is set, it then loads app info,
 * resets the pay type, starts AppTask jobs and creates a PayJd. Pay(PayBean, listener) stores the
 * item in the static CURRENTPAYBEAN, which PayJd and PayBase read later. It then either reports
 * success at once (test mode) or hands off to PayJd. The host activity must forward onPause and
 * onResume to payOnPause and payOnResume so TCAgent gets its session events.
 */
package com.mj.pay;

import android.app.Activity;

import com.mj.log.AppInfo;
import com.mj.log.AppTask;
import com.mj.log.AppUtils;
import com.mj.log.GetAppInfo;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

/**
 * 计费<br>
 * 并处理数据上报<br>
 * 
 * @usage
 *        <ul>
 *        <li>1、初始化</li>
 *        <li>2、生命周期回调</li>
 *        <li>3、使用</li>
 *        </ul>
 */
public class MjPay {

	/**
	 * Host activity, used for every AppTask, the PayJd instance and TCAgent calls.
	 */
	private Activity gContext;
	/** 全部计费点 */
	public ArrayList<PayBean> payBeans = new ArrayList<PayBean>();
	/**
	 * Each of these is also added to payBeans in declaration order, so payBean1 has index 0 and
	 * payBean13 has index 12.
	 */
	public PayBean payBean1, payBean2, payBean3, payBean4, payBean5, payBean6,
			payBean7, payBean8, payBean9, payBean10, payBean11, payBean12, payBean13;

	/** app 信息 */
	private AppInfo mAppInfo = null;
	/**
	 * Set only when PayConfig.ispay is false at construction; initPay reads mAppInfo, so it stays
	 * null in test mode.
	 */
	private AppUtils mAppUtils = null;

	public MjPay(Activity activity) {
		gContext = activity;

		// payBeans is a new instance list, so this is empty on every construction and the table is
		// always built.
		if (payBeans.isEmpty()) {
			// Argument order is payID, payName, payPrice, payShow, then the QZ, LT, MG, MM, WO and
			// DX codes and three reserved values; here the MG code "010" is what PayJd sends to
			// JdBilling.
			payBean1 = new PayBean("0", "PayID_huojiandan", "600", "火箭弹",
					"000026000", "1", "010", "30000904662401", "wo", "dx", "r1",
					"r2", "r3");
			payBean2 = new PayBean("1", "PayID_hudun", "400", "无敌护盾",
					"000026001", "2", "008", "30000904662402", "wo", "dx", "r1",
					"r2", "r3");
			payBean3 = new PayBean("2", "PayID_hero2", "800", "火凤凰战机",
					"000026002", "3", "007", "30000904662403", "wo", "dx", "r1",
					"r2", "r3");
			payBean4 = new PayBean("3", "PayID_hero3", "1000", "蜂鸟战机",
					"000026003", "4", "006", "30000904662404", "wo", "dx", "r1",
					"r2", "r3");
			payBean5 = new PayBean("4", "PayID_kuangbao", "800", "狂暴道具",
					"000026004", "5", "009", "30000904662405", "wo", "dx", "r1",
					"r2", "r3");
			payBean6 = new PayBean("5", "PayID_fireUpAll", "10", "顶级强化",
					"000026005", "6", "005", "30000904662406", "wo", "dx", "r1",
					"r2", "r3");
			payBean7 = new PayBean("6", "PayID_reLife", "200", "复活", "000026006",
					"7", "002", "30000904662407", "wo", "dx", "r1", "r2", "r3");
			payBean8 = new PayBean("7", "PayID_libaoDenglu", "2000", "登陆礼包",
					"000026007", "8", "013", "30000904662408", "wo", "dx", "r1",
					"r2", "r3");
			payBean9 = new PayBean("8", "PayID_libaoXunbao", "1000", "寻宝礼包",
					"000026009", "10", "004", "30000904662410", "wo", "dx", "r1",
					"r2", "r3");
			payBean10 = new PayBean("9", "PayID_libaoBid", "2900", "大礼包",
					"000026011", "12", "003", "30000904662412", "wo", "dx", "r1",
					"r2", "r3");
			payBean11 = new PayBean("10", "PayID_libaoChoujiang", "1200",
					"抽奖礼包", "000026008", "9", "011", "30000904662409", "wo",
					"dx", "r1", "r2", "r3");
			payBean12 = new PayBean("11", "PayID_libaoZanting", "1200", "暂停礼包",
					"000026010", "11", "012", "30000904662411", "wo", "dx", "r1",
					"r2", "r3");

			// Shares its QZ, LT and MM codes with payBean12; its payID, name, price and MG code
			// "001" differ.
			payBean13 = new PayBean("12", "PayID_reLifeFirst", "10", "首次复活",
					"000026010", "11", "001", "30000904662411", "wo", "dx", "r1",
					"r2", "r3");

			// Insertion order is the lookup key for getPayBeanByPayID, so reordering these lines
			// changes which item an index returns.
			payBeans.add(payBean1);
			payBeans.add(payBean2);
			payBeans.add(payBean3);
			payBeans.add(payBean4);
			payBeans.add(payBean5);
			payBeans.add(payBean6);
			payBeans.add(payBean7);
			payBeans.add(payBean8);
			payBeans.add(payBean9);
			payBeans.add(payBean10);
			payBeans.add(payBean11);
			payBeans.add(payBean12);
			payBeans.add(payBean13);

		}

		// In test mode everything below is skipped, so no tasks run, TCAgent is not initialised
		// and paySDKJD stays null.
		if (!PayConfig.ispay) {

			mAppUtils = AppUtils.getInstance(gContext);
			mAppInfo = GetAppInfo.getInstance(gContext, mAppUtils).getAllInfo();

			// getdefaultType also resets PayConfig.PayNetType, so both PayType and PayNetType
			// start as LT (2) here.
			PayConfig.PayType = PayConfig.getdefaultType();
			// 获取支付方式
			getPayType();

			// 获取第一次启动状态
			firstInstall();
			// 初始化计费渠道和数据上报
			initPay();
		}

	}

	/** 首次启动时上报安装 */
	private void firstInstall() {

		// The flag is read from and written to storage through a separate AppUtils instance, not
		// mAppUtils.
		AppUtils appUtils = new AppUtils(gContext);
		boolean isINSTALL = appUtils.getBooleanValueFromSp("first_install");
		// The install report runs before the flag is stored as true, so later launches skip it.
		if (!isINSTALL) {
			initInstall();
			appUtils.commit("first_install", true);
		}
	}

	public void getPayType() {
		// Starts an AppTask with code 4; codes 1 to 3 are used for success, failure and install
		// reports.
		new AppTask(gContext, 4).execute("");
	}

	public void initInstall() {
		new AppTask(gContext, 3).execute("");
	}

	/**
	 * 初始化计费渠道
	 */
	private PayJd paySDKJD;

	private void initPay() {
		// mAppInfo must already be filled by the constructor, because TCAgent takes its app id and
		// channel from it.
		paySDKJD = new PayJd(gContext);
		TCAgent.init(gContext, mAppInfo.getTD_APP_ID(), mAppInfo.getChType());

	}

	public void Pay(int netPayType, IPayListener iPayListener) {

		// Creates the channel on demand when initPay never ran, for example when ispay was true at
		// construction and was cleared later.
		if (paySDKJD == null) {
			paySDKJD = new PayJd(gContext);
		}
		paySDKJD.pay(iPayListener);

	}

	/**
	 * Static so PayBase callbacks can see which item is being bought; each Pay call overwrites it,
	 * so an earlier purchase still in progress reports against the newer item.
	 */
	public static PayBean CURRENTPAYBEAN;

	/**
	 * 计费<br>
	 * 判断是测试版则直接计费，不测试则进入渠道计费
	 * 
	 * @param payBean
	 * @param iPayListener
	 */
	public void Pay(PayBean payBean, IPayListener iPayListener) {

		CURRENTPAYBEAN = payBean;

		// Test mode calls paySuccess on this thread and starts no AppTask report.
		if (PayConfig.ispay) {
			iPayListener.paySuccess(CURRENTPAYBEAN);
		} else {
			// PayType takes PayNetType, which is LT unless PayConfig.ChangePaySDK has set another
			// value.
			PayConfig.PayType = PayConfig.getNetType();
			Pay(PayConfig.PayType, iPayListener);
		}

	}

	/**
	 * 返回PayBean,用于平台调用
	 * 
	 * @param PayID
	 * @return
	 */
	public PayBean getPayBeanByPayID(int PayID) {
		// Looks up by list position: 5 returns payBean6 ("PayID_fireUpAll"), and anything outside
		// 0 to 12 throws IndexOutOfBoundsException.
		return payBeans.get(PayID);
	}

	public void payOnDestroy() {
	}

	public void payOnPause() {
		// These two calls let TCAgent track the app session; without them its pause and resume
		// events are missing.
		TCAgent.onPause(gContext);
	}

	public void payOnResume() {
		TCAgent.onResume(gContext);
	}
}
