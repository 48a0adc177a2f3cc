/*
 * Every accessor reads or writes the one private preferences file named "box", so values set
 * through the Context forms and through the engine forms land in the same store.
 */
package com.ralbetec.babybus.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.wiyun.engine.nodes.Director;

/**
 * The game's saved settings; the forms without a Context use the engine's.
 */
public class SharedPreUtil {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("box", Context.MODE_PRIVATE);
	}

	private static SharedPreferences prefs() {
		return prefs(Director.getInstance().getContext());
	}

	public static long getValueLong(Context context, String key) {
		// A key that was never set reads as 0.
		return prefs(context).getLong(key, 0);
	}

	public static void setValue(Context context, String key, long value) {
		// commit writes synchronously, so the value is stored when the call returns.
		prefs(context).edit().putLong(key, value).commit();
	}

	public static String getValue(String key) {
		// Null when the key is absent.
		return prefs().getString(key, null);
	}

	public static String getValue(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static void setValue(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}

	public static boolean getValueBoolean(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}
}
