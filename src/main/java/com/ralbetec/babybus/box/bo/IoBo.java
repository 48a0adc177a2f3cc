/*
 * Exposes the build's application id as a constant for the box code.
 */
package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.talkingkiki.BuildConfig;

public class IoBo {
	/** This app's package. */
	public static final String PACKAGE_NAME = BuildConfig.APPLICATION_ID;
}
