package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for TalkingData's analytics SDK (no served package): keeps what
 * init got and logs each call under the tag "TCAgent". It sends nothing.
 */
public class TCAgent {
	private static final String TAG = "TCAgent";

	public static String appId;
	public static String channelId;

	public static void init(Context context, String appId, String channelId) {
		TCAgent.appId = appId;
		TCAgent.channelId = channelId;
		Log.i(TAG, "init " + appId + " " + channelId);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}
}
