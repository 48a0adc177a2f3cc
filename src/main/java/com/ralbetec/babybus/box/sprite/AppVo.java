/*
 * A plain holder of nine strings, all null until set; DataBaseBo fills each one from the apps
 * table column of the same meaning, in the order of COLUMNS after language.
 */
package com.ralbetec.babybus.box.sprite;

/**
 * One recommended app.
 */
public class AppVo {
	/**
	 * Every field keeps the raw text from apps.txt, possibly empty, and nothing here parses or
	 * checks it.
	 */
	private String appKey, appName, appShortName, appVersion, appSize, appPrice, appUrl, appLogo, appInfo;

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppShortName() {
		return appShortName;
	}

	public void setAppShortName(String appShortName) {
		this.appShortName = appShortName;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * Size, price and version are text, not numbers, so comparing or summing them needs parsing
	 * first.
	 */
	public String getAppSize() {
		return appSize;
	}

	public void setAppSize(String appSize) {
		this.appSize = appSize;
	}

	public String getAppPrice() {
		return appPrice;
	}

	public void setAppPrice(String appPrice) {
		this.appPrice = appPrice;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	/** The logo's file name, in the logo folders of the SD card, the assets and the server. */
	public String getAppLogo() {
		return appLogo;
	}

	public void setAppLogo(String appLogo) {
		this.appLogo = appLogo;
	}

	public String getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(String appInfo) {
		this.appInfo = appInfo;
	}
}
