/*
 * Sends one report to the backend as an HTTP GET whose URL is fixed in the constructor. The URL is
 * built from the manifest's log URL, a path chosen by type, the app id and the channel; pay
 * reports also carry the pay point, info and pay type. The request runs off the main thread in
 * doInBackground. Only a type 4 answer is fed back, to PayConfig.ChangePaySDK on the main thread.
 */
package com.mj.log;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.mj.pay.PayBean;
import com.mj.pay.PayConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * 数据上报至后台<br>
 * type: 1 计费成功，2 计费失败，3 首次安装，4 获取支付方式
 */
public class AppTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "AppTask";
	/**
	 * Indexed by type, so type must be 0 to 4; index 0 adds no path.
	 */
	private static final String[] PATHS = { "", "paySuccess", "payError",
			"install", "payType" };

	private int type;
	private String url;

	public AppTask(Context context, int type) {
		this(context, type, null, null, null);
	}

	public AppTask(Context context, int type, String info, PayBean payBean,
			String payType) {
		this.type = type;
		AppInfo appInfo = GetAppInfo.getInstance(context,
				AppUtils.getInstance(context)).getAllInfo();
		// For type 3 the URL is logUrl + "install?appid=" + encoded id + "&ch=" + encoded channel;
		// a null log URL makes this StringBuilder constructor throw.
		StringBuilder sb = new StringBuilder(appInfo.getLogUrl())
				.append(PATHS[type]).append("?appid=")
				.append(encode(appInfo.getTD_APP_ID())).append("&ch=")
				.append(encode(appInfo.getChType()));
		if (payBean != null) {
			// Type 1 takes its paytype from getPayType and every other type from
			// getErrorChargeType.
			sb.append("&payid=").append(encode(payBean.getPayID()))
					.append("&name=").append(encode(payBean.getPayName()))
					.append("&price=").append(encode(payBean.getPayPrice()))
					.append("&info=").append(encode(info))
					.append("&paych=").append(encode(payType))
					.append("&paytype=").append(type == 1 ? PayConfig.getPayType()
							: PayConfig.getErrorChargeType());
		}
		url = sb.toString();
	}

	private static String encode(String s) {
		try {
			// Null values and encoding failures both become "", so a missing value still yields an
			// empty parameter.
			return s == null ? "" : URLEncoder.encode(s, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url)
					.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			// The \\A delimiter makes the whole body a single token; an empty body gives "".
			Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
			String result = s.hasNext() ? s.next() : "";
			s.close();
			if (PayConfig.debug) {
				Log.d(TAG, url + " -> " + result);
			}
			return result;
		} catch (Exception e) {
			Log.e(TAG, "上报失败: " + url, e);
			// A failed request returns null, and for type 4 ChangePaySDK receives that null.
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if (type == 4) {
			PayConfig.ChangePaySDK(result);
		}
	}
}
