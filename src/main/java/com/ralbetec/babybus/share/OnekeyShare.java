/*
 * Collects the parts of one share through setters and hands the title, text, link, image path and
 * callback to ShareSDK.share when show runs. Setters must therefore come before show, and any
 * field left unset goes to the SDK as null.
 */
package com.ralbetec.babybus.share;

import android.content.Context;

import sharesdk.ShareSDK;

/**
 * One share: what it says and shows, handed to the share SDK by show.
 */
public class OnekeyShare {
	private String title, text, url, imagePath;
	private OneKeyShareCallback callback;

	public void setNotification(int icon, String appName) {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setImageUrl(String imageUrl) {
	}

	public void setSilent(boolean silent) {
	}

	public void setCallback(OneKeyShareCallback callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		ShareSDK.share(context, title, text, url, imagePath, callback);
	}
}
