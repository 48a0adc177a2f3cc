/*
 * Starts another installed app by its package through the package manager's launch intent, with
 * the context taken from the engine's Director.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import android.content.Context;
import android.content.Intent;

import com.wiyun.engine.nodes.Director;

public class MainLayer_AppMarketBo {
	/** Starts the installed app of that package. */
	public static void launchApp(String packageName) {
		Context context = Director.getInstance().getContext();
		// Null when the package or its launcher activity is not found, and then nothing is
		// started.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			context.startActivity(intent);
		}
	}
}
