package com.ralbetec.babybus.box.sprite;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

/**
 * The app info's download button: opens the app's address.
 */
public class BoxLayer3_AppInfo_Download extends SYSprite {
	String url;
	String key;

	public BoxLayer3_AppInfo_Download(String url, String key, float x, float y) {
		this(Textures.box_download, url, x, y);
		this.key = key;
	}

	protected BoxLayer3_AppInfo_Download(Texture2D texture, String url, float x, float y) {
		super(texture, x, y);
		this.url = url;
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		setColor(WYColor3B.make(150, 150, 150));
		AudioManager.playEffect("box_music/raw/box_click.ogg");
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		WYPoint point = Director.getInstance().convertToGL(event.getX(), event.getY());
		if (hitTest(point.x, point.y)) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Director.getInstance().getContext().startActivity(intent);
		}
		return true;
	}
}
