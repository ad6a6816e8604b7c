/*
 * Billing channel that runs every purchase through JdBilling. pay stores the listener in PayBase
 * and sends the current item's MG code and name to JdBilling, passing itself as the callback.
 * onResult turns JdBilling's result code into a PayResult call with channel type "jd". That call
 * then reports to the backend and notifies the listener on the UI thread. The lifecycle hooks do
 * nothing.
 */
package com.mj.pay;

import android.app.Activity;

import com.jd.channel.JdBilling;

/**
 * JD 渠道计费
 */
public class PayJd extends PayBase implements JdBilling.Callback {
	/**
	 * A separate copy of the activity, because PayBase keeps its own context private.
	 */
	public Activity gContext;

	public PayJd(Activity activity) {
		super(activity);
		gContext = activity;
	}

	@Override
	public void pay(IPayListener iPayListener) {
		// Must be set before JdBilling.pay, because PayResult does nothing while the listener is
		// null.
		PayBase.iPayListener = iPayListener;
		 // MjPay.CURRENTPAYBEAN must be set first; calling pay before MjPay.Pay(PayBean, ...)
		 // throws NullPointerException here.
		 System.out.println("支付========PayJd==========>"+MjPay.CURRENTPAYBEAN.getPayIDForMG());
		JdBilling.pay(gContext, MjPay.CURRENTPAYBEAN.getPayIDForMG(), MjPay.CURRENTPAYBEAN.getPayName(), this);
	}

	public void onResult(int resid, String name, Object info) {
		// Code 1 is success and 2 is failure; any other code, such as 0 or 3, takes the cancel
		// branch and is reported exactly like a failure.
		switch (resid) {
		case 1:
			@SuppressWarnings("unused")
			String msg_success = "购买道具：[" + name + "] 成功！";
			PayResult(true, "success", "jd");
			break;
		case 2:
			@SuppressWarnings("unused")
			String msg_failed = "购买道具：[" + name + "] 失败！";
			PayResult(false, "error", "jd");
			break;
		default:
			@SuppressWarnings("unused")
			String msg_cancel = "购买道具：[" + name + "] 取消！";
			PayResult(false, "error", "jd");
			break;
		}
	}

	@Override
	public void payOnResume() {

	}

	@Override
	public void payOnPause() {

	}

	@Override
	public void payOnDestroy() {

	}
}
