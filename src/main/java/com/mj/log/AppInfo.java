package com.mj.log;

/**
 * app 信息，取自 AndroidManifest 的 meta-data
 */
public class AppInfo {
	/** TalkingData app id */
	private String TD_APP_ID;
	/** 渠道 */
	private String chType;
	/** 数据上报后台地址 */
	private String logUrl;

	public AppInfo(String TD_APP_ID, String chType, String logUrl) {
		this.TD_APP_ID = TD_APP_ID;
		this.chType = chType;
		this.logUrl = logUrl;
	}

	public String getTD_APP_ID() {
		return TD_APP_ID;
	}

	public String getChType() {
		return chType;
	}

	public String getLogUrl() {
		return logUrl;
	}
}
