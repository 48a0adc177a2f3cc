/*
 * Checks installation by asking the PackageManager for the package's info; NameNotFoundException
 * means the app is not installed.
 */
package com.ralbetec.babybus.box.bo;

import android.content.pm.PackageManager;

import com.wiyun.engine.nodes.Director;

public class BoxLayer3Bo {
	/** Whether the app of that package is installed. */
	public static boolean checkInstallApp(String packageName) {
		try {
			Director.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
