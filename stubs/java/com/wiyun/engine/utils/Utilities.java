// Stand-in for the WiEngine 2D engine: helpers.
package com.wiyun.engine.utils;

import java.util.Random;

public class Utilities {
	private static final Random RANDOM = new Random();

	/** A random whole number from 0 to n - 1. */
	public static int rand(int n) {
		return RANDOM.nextInt(n);
	}
}
