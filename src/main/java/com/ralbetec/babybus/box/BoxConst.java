package com.ralbetec.babybus.box;

import com.wiyun.engine.nodes.Director;

import java.util.Locale;

/**
 * The box server's addresses and the app's folders. The server comes from the setting box.host,
 * which points at this machine unless it is set.
 */
public interface BoxConst {
	String HOST = System.getProperty("box.host", "http://localhost:8088/");
	String HOST_PRE = HOST + "files/";
	String HOST_IMG = HOST_PRE + "logo/";
	String HOST_IMG_1280 = HOST_PRE + "logo_1280/";
	/** The page that lists all the maker's apps. */
	String STORE_URL = HOST + "apps.html";
	String SDCARD_ROOT_PATH = Director.getInstance().getContext().getExternalFilesDir(null).getPath() + "/";
	String SDCARD_IMG_PATH = SDCARD_ROOT_PATH + "images/";
	String SDCARD_IMG_1280_PATH = SDCARD_ROOT_PATH + "images_1280/";
	String language = Locale.getDefault().getLanguage();
	String country = Locale.getDefault().getCountry();
}
