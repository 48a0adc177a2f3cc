/*
 * Thin wrappers that start and stop the share SDK for a given context.
 */
package com.ralbetec.babybus.share;

import android.content.Context;

import sharesdk.ShareSDK;

public class ShareSDKUtil {
	public static void init(Context context) {
		ShareSDK.initSDK(context);
	}

	public static void destroy(Context context) {
		ShareSDK.stopSDK(context);
	}
}
