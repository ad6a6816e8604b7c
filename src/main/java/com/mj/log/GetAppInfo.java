/*
 * Reads the app id, channel and log URL from the manifest meta-data keys TD_APP_ID, TD_CHANNEL_ID
 * and MJ_LOG_URL into an AppInfo. getInstance builds a new reader on each call and ignores its
 * AppUtils argument.
 */
package com.mj.log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取 app 信息
 */
public class GetAppInfo {
	private Context mContext;

	private GetAppInfo(Context context) {
		mContext = context;
	}

	public static GetAppInfo getInstance(Context context, AppUtils appUtils) {
		return new GetAppInfo(context);
	}

	public AppInfo getAllInfo() {
		try {
			Bundle meta = mContext.getPackageManager().getApplicationInfo(
					mContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return new AppInfo(meta.getString("TD_APP_ID"),
					meta.getString("TD_CHANNEL_ID"), meta.getString("MJ_LOG_URL"));
		} catch (PackageManager.NameNotFoundException e) {
			// If the package is not found, all three fields are null.
			return new AppInfo(null, null, null);
		}
	}
}
