/*
 * Base for billing channels. A subclass implements pay and the lifecycle hooks, then reports the
 * outcome through one of the PayResult overloads. Each overload stores its arguments in instance
 * fields and posts a runnable to the UI thread. That runnable starts an AppTask report (code 1 for
 * success, 2 for failure) built from MjPay.CURRENTPAYBEAN. The three-argument overload then calls
 * the static listener, which the subclass's pay must set first.
 */
package com.mj.pay;

import android.app.Activity;
import android.content.Context;

import com.mj.log.AppTask;

public abstract class PayBase {
	private static final String TAG = "PayBase";
	private Context gContext;
	private AppTask mAppTask;
	/**
	 * Static and shared by all channels; set in PayJd.pay. While it is null, every PayResult posts
	 * a runnable that does nothing.
	 */
	public static IPayListener iPayListener;

	/**
	 * These fields carry the arguments into the posted runnable; a second PayResult call before
	 * the first runnable runs overwrites them.
	 */
	private String info;
	private boolean payResult;
	private String payType;

	public PayBase(Activity activity) {
		this.gContext = activity;
	}

	/**
	 * 计费
	 * 
	 * @param iPayListener
	 */
	public abstract void pay(IPayListener iPayListener);

	public abstract void payOnResume();

	public abstract void payOnPause();

	public abstract void payOnDestroy();

	/**
	 * 只上报计费失败数据至后台，不回调监听
	 * 
	 * @param info
	 * @param payType
	 */
	protected void PayResult(String info, String payType) {
		this.info = info;
		this.payType = payType;

		try {

			((Activity) gContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {

					// A report needs both a current item and a listener, even though this path
					// never calls the listener.
					if (MjPay.CURRENTPAYBEAN == null || iPayListener == null) {
						return;
					}

					mAppTask = new AppTask(gContext, 2, PayBase.this.info,
							MjPay.CURRENTPAYBEAN, PayBase.this.payType);
					mAppTask.execute("");
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 处理第三方计费结果并上报至后台
	 * 
	 * @param flag
	 * @param PayID
	 * @param info
	 */
	protected void PayResult(boolean flag, int PayID, String info) {

		// The PayID becomes the info text (PayID 5 gives "5"), and payType is whatever the last
		// PayResult call stored.
		PayResult(flag, PayID + "", payType);
	}

	protected void PayResult(boolean flag, String info, String payType) {
		payResult = flag;
		this.info = info;
		this.payType = payType;

		try {

			((Activity) gContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {

					if (MjPay.CURRENTPAYBEAN == null || iPayListener == null) {
						return;
					}

					// A null info becomes "" before it is reported or passed to payError.
					if (PayBase.this.info == null) {
						PayBase.this.info = "";
					}
					// In both branches the AppTask report starts before the listener is called.
					if (payResult) {
						mAppTask = new AppTask(gContext,
								1, PayBase.this.info,
								MjPay.CURRENTPAYBEAN, PayBase.this.payType);
						mAppTask.execute("");

						iPayListener.paySuccess(MjPay.CURRENTPAYBEAN);

					} else {
						mAppTask = new AppTask(gContext,
								2, PayBase.this.info,
								MjPay.CURRENTPAYBEAN, PayBase.this.payType);
						mAppTask.execute("");

						iPayListener.payError(MjPay.CURRENTPAYBEAN, PayBase.this.info);
					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
