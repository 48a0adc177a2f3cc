/*
 * Unlock button for the rest screen that counts taps and ends the rest only when the count equals
 * RestBo.unlock_click. Each press cancels the pending check and adds one, and each release
 * schedules testClickTimeEnd two seconds later. As a result, the check runs once, two seconds
 * after the last release.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 防沉迷页面解锁按钮
 * 
 */
public class BoxRestLayer_Unlock extends SYSprite {

	int clickTime = 0;
	TargetSelector sel;

	public BoxRestLayer_Unlock(float x, float y) {
		super(Textures.box_rest_unlock1, x, y);
		setTouchEnabled(true);
		sel = new TargetSelector(BoxRestLayer_Unlock.this, "testClickTimeEnd(float)", new Object[] { 0f });
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		unschedule(sel);
		clickTime++;
		setTexture(Textures.box_rest_unlock2);
		return true;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		setTexture(Textures.box_rest_unlock1);
		// Rescheduled on every release; because wyTouchesBegan unschedules first, only one check
		// is ever pending.
		scheduleOnce(sel, 2);
		return true;
	}

	public void testClickTimeEnd(float dt) {
		// The count must match exactly. With unlock_click set to 3, three taps leave the scene,
		// while two or four reset the count to zero and the taps start over.
		if (clickTime == RestBo.unlock_click) {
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
				SDCardUtil
						.writeContent2SDCard(System.currentTimeMillis() + "", BoxConst.SDCARD_ROOT_PATH, "playtime.ini");
			}
			// 重新开始计时
			RestBo bo = new RestBo();
			bo.startCountTime();
			// 返回主页面
			Director.getInstance().popScene();
		} else {
			clickTime = 0;
		}
	}
}
