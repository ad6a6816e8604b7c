package com.jd.channel;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the JD channel's billing service: no money moves. Every order
 * is answered unpaid (2, failure) unless a test's own call to setAnswer sets
 * another answer (1 paid, else cancel).
 */
public class JdBilling {
	private static final String TAG = "JdBilling";

	/** 计费结果回调: 1 成功, 2 失败, 其它 取消 */
	public interface Callback {
		void onResult(int resid, String name, Object info);
	}

	private static int answer = 2;

	/** For tests only. */
	public static void setAnswer(int resid) {
		answer = resid;
	}

	public static void pay(Activity activity, String payCode, String name,
			Callback callback) {
		Log.i(TAG, "order " + payCode + " " + name + " -> " + answer);
		callback.onResult(answer, name, payCode);
	}
}
