package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

import adnetwork.BannerView;

/**
 * Base of the game's business objects: sounds, page changes, the back button and the banner ad.
 * It extends Const so that BASE_WIDTH and BASE_HEIGHT are the very values Main sets.
 */
public class SYBo extends Const {
	public static final int TOP_CENTER = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	public static final int AD_SIZE_NORMAL = 0;
	private static View adView;

	public String layerName;

	public void playEffect(int resId, float volume) {
		AudioManager.playEffect(resId, volume);
	}

	public void playEffect(String path, float volume) {
		AudioManager.playEffect(path, volume);
	}

	/** Shows the layer in a new scene in place of the running one. */
	public void gotoLayer(Layer layer) {
		Scene scene = Scene.make();
		scene.addChild(layer);
		Director.getInstance().replaceScene(scene);
	}

	/** The back button (MAIN_LAYER_BACK_BTN): returns to the first page. */
	public void addReturnButton(SYLayer layer) {
		SYButton back = SYButton.make(Textures.box_back,
				new TargetSelector(this, "returnFirstPage(float)", new Object[] { 0f }));
		back.setPosition(BASE_WIDTH * 0.07f, BASE_HEIGHT * 0.9f);
		back.setTag(TagConst.MAIN_LAYER_BACK_BTN);
		layer.addChild(back);
	}

	public void returnFirstPage(float dt) {
		AudioManager.stopBackgroundMusic();
		Textures.loadBoxLayer1();
		gotoLayer(new BoxLayer1());
	}

	public static void showAD(int position) {
		showAD(position, AD_SIZE_NORMAL);
	}

	/** Adds the banner ad to the Activity at the position (a Gravity), unless shared away. */
	public static void showAD(int position, int size) {
		Activity activity = (Activity) Director.getInstance().getContext();
		if ((adView != null && adView.getContext() == activity) || !ShareNoAdBo.isAdShowed()) {
			return;
		}
		adView = new BannerView(activity, size);
		activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, position));
	}

	public static void removeAD() {
		if (adView != null) {
			((ViewGroup) adView.getParent()).removeView(adView);
			adView = null;
		}
	}
}
