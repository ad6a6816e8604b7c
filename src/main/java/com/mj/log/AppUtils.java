/*
 * Keeps boolean flags in the private "mj_log" SharedPreferences behind one shared instance, which
 * is rebuilt when a caller passes a different application context; a missing key reads as false.
 */
package com.mj.log;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（SharedPreferences）
 */
public class AppUtils {
	private static final String SP_NAME = "mj_log";
	private static AppUtils instance;

	private Context mContext;
	private SharedPreferences mSp;

	public AppUtils(Context context) {
		// Holds the application context rather than the caller's, so an Activity passed in is not
		// retained.
		mContext = context.getApplicationContext();
		mSp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized AppUtils getInstance(Context context) {
		if (instance == null
				|| instance.mContext != context.getApplicationContext()) {
			instance = new AppUtils(context);
		}
		return instance;
	}

	public boolean getBooleanValueFromSp(String key) {
		return mSp.getBoolean(key, false);
	}

	public void commit(String key, boolean value) {
		mSp.edit().putBoolean(key, value).commit();
	}
}
