package com.ralbetec.babybus.base.util;

import java.util.Locale;

public class LanguageUtil {
	public static boolean isChinese() {
		return "zh".equals(Locale.getDefault().getLanguage());
	}

	public static boolean isJanpnese() {
		return "ja".equals(Locale.getDefault().getLanguage());
	}

	/** The language code, with "zht" for traditional Chinese (Taiwan, Hong Kong, Macau or Hant). */
	public static String getLanguage() {
		Locale locale = Locale.getDefault();
		if (isChinese() && ("Hant".equals(locale.getScript()) || "TW".equals(locale.getCountry())
				|| "HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry()))) {
			return "zht";
		}
		return locale.getLanguage();
	}
}
