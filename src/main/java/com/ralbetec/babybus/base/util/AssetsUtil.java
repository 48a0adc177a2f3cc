/*
 * Tells whether an asset path exists by opening it; any IOException means absent, and the opened
 * stream is closed straight away.
 */
package com.ralbetec.babybus.base.util;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtil {
	public static boolean isAssetExistent(String path) {
		try (InputStream in = Director.getInstance().getContext().getAssets().open(path)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
