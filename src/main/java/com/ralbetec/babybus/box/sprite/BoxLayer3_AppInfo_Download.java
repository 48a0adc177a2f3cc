/*
 * A sprite button that opens its stored address in whatever activity handles a view intent when
 * its selector fires. The subclass reuses the protected constructor with its own texture and a
 * fixed address.
 */
package com.ralbetec.babybus.box.sprite;

import android.content.Intent;
import android.net.Uri;

import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The app info's download button: opens the app's address.
 */
public class BoxLayer3_AppInfo_Download extends SYButton {
	String url;
	String key;

	public BoxLayer3_AppInfo_Download(String url, String key, float x, float y) {
		this(Textures.box_download, url, x, y);
		this.key = key;
	}

	protected BoxLayer3_AppInfo_Download(Texture2D texture, String url, float x, float y) {
		super(texture, null);
		// A press calls open with a delta of 0, which open ignores.
		selector = new TargetSelector(this, "open(float)", new Object[] { 0f });
		this.url = url;
		setPosition(x, y);
	}

	public void open(float dt) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// The context comes from the Director, so the new-task flag lets the activity start even
		// when that context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Director.getInstance().getContext().startActivity(intent);
	}
}
