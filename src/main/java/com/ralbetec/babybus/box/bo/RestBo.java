package com.ralbetec.babybus.box.bo;

import android.os.Handler;
import android.os.Looper;

import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.box.BoxRestLayer;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;

/**
 * The rest reminder: after the play interval (the setting rest.seconds, 15 minutes unless set)
 * the rest page interrupts the game. Leaving it takes the unlock taps when the setting rest.unlock
 * is true (off unless set).
 */
public class RestBo extends BoxBo {
	/** Whether leaving the rest page takes the unlock taps. */
	public static boolean unlockEnabled = false;
	/** How many taps unlock. */
	public static int unlock_click = 3;

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static final Runnable rest = new Runnable() {
		public void run() {
			new RestBo().showRest();
		}
	};

	/** Starts, or starts again, the count of play time. */
	public void startCountTime() {
		handler.removeCallbacks(rest);
		unlockEnabled = Boolean.getBoolean("rest.unlock");
		handler.postDelayed(rest, Long.getLong("rest.seconds", 15 * 60) * 1000);
	}

	void showRest() {
		BoxTextures.loadBoxRestLayer();
		SDCardUtil.writeContent2SDCard(System.currentTimeMillis() + "", SDCARD_ROOT_PATH, "playtime.ini");
		if (CommonData.isListening && CommonData.isRecognizing) {
			CommonData.isRecognizing = false;
			CommonData.isRecordPausedForRest = true;
		}
		AudioManager.stopBackgroundMusic();
		AudioManager.playEffect("box_music/raw/box_rest_short.ogg");
		Scene scene = Scene.make();
		scene.addChild(new BoxRestLayer());
		Director.getInstance().pushScene(scene);
	}
}
