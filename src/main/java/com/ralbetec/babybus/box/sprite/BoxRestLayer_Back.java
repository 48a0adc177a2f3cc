/*
 * Back button sprite for the rest screen. When RestBo.unlockEnabled is set, a release opens an
 * unlock overlay on the parent of the given layer; otherwise it leaves the rest scene directly.
 * The overlay's close button calls closeUnlockLayer, which removes the overlay and re-enables the
 * layer that was disabled when the overlay opened.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 防沉迷页面返回按钮
 * 
 */
public class BoxRestLayer_Back extends SYSprite {

	SYLayer layer;
	SYLayer unlockLayer;

	public BoxRestLayer_Back(SYLayer layer) {
		super(Textures.box_rest_back);
		this.layer = layer;
		setPosition(Const.BASE_WIDTH * 12 / 100, Const.BASE_HEIGHT * 88 / 100);
		setTouchEnabled(true);
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		// 音效
		AudioManager.playEffect("box_music/raw/box_click.ogg");
		AudioManager.stopEffect("box_music/raw/box_rest_short.ogg");
		// 变暗
		setColor(WYColor3B.make(150, 150, 150));
		// Shrinks to 5/6 of the current scale. wyTouchesEnded multiplies by 6/5, so each press
		// must be matched by one release to get back to the original size.
		setScale(getScale() / 6f * 5f);
		return true;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		setScale(getScale() / 5f * 6f);
		if (RestBo.unlockEnabled) {
			// The rest layer is disabled while the overlay is shown, so it takes no touches;
			// closeUnlockLayer enables it again.
			layer.setEnabled(false);
			// A new overlay is built on each release and stored in this field, so closeUnlockLayer
			// removes only the most recent one.
			unlockLayer = new SYLayer();
			unlockLayer.addChild(ColorLayer.make(WYColor4B.make(125, 125, 125, 125)));
			SYSprite bg = new SYSprite(Textures.box_rest_unlock_bg, Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2);
			unlockLayer.addChild(bg);
			SYSprite word = new SYSprite(Textures.box_rest_unlock_word, Const.BASE_WIDTH * 0.425f, Const.BASE_HEIGHT / 2);
			unlockLayer.addChild(word);
			SYSprite time = new SYSprite(Textures.box_rest_unlock_num);
			time.setPosition(Const.BASE_WIDTH * 0.35f, Const.BASE_HEIGHT / 2);
			if (LanguageUtil.isJanpnese()) {
				time.setPosition(Const.BASE_WIDTH * 0.29f, Const.BASE_HEIGHT * 0.6f);
			}
			unlockLayer.addChild(time);
			SYButton btn = SYButton.make(Textures.box_rest_unlock_close,
					new TargetSelector(BoxRestLayer_Back.this, "closeUnlockLayer(float)", new Object[] { 0f }));
			btn.setPosition(Const.BASE_WIDTH * 0.725f, Const.BASE_HEIGHT * 0.66f);
			unlockLayer.addChild(btn);
			unlockLayer.addChild(new BoxRestLayer_Unlock(Const.BASE_WIDTH * 0.625f, Const.BASE_HEIGHT / 2));
			layer.getParent().addChild(unlockLayer);
		} else {
			// 坐标转换
			WYPoint point = Director.getInstance().convertToGL(event.getX(), event.getY());
			if (hitTest(point.x, point.y)) {
				// 语音助手
				if (CommonData.isListening && CommonData.isRecordPausedForRest) {
					CommonData.isRecordPausedForRest = false;
					CommonData.isRecognizing = true;
					CommonData.recordedPoolBlockingQueue.clear();
				}
				// 释放纹理
				BoxTextures.unloadBoxRestLayer();
				// 恢复背景音乐
				AudioManager.resumeBackgroundMusic();
				// 写入时间
				if (SDCardUtil.checkFileExist(BoxConst.SDCARD_ROOT_PATH, "playtime.ini")) {
					SDCardUtil.writeContent2SDCard(System.currentTimeMillis() + "", BoxConst.SDCARD_ROOT_PATH,
							"playtime.ini");
				}
				// 重新开始计时
				RestBo bo = new RestBo();
				bo.startCountTime();
				// 返回主页面
				Director.getInstance().popScene();
			}
		}
		return true;
	}
	
	public void closeUnlockLayer(float dt) {
		unlockLayer.getParent().removeChild(unlockLayer, false);
		layer.setEnabled(true);
	}
}
