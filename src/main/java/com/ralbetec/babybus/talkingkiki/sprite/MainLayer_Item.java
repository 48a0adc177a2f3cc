/*
 * Item sprite whose type selects hula hoop, dragonfly or chewing gum. A press greys the item,
 * pauses recognition when listening, resets Kiki's times to 0 and listenTime to 1, and stops
 * Kiki's and the fence's actions. Releasing inside the item asks Kiki for the matching animation,
 * unless Kiki shows a flying or head-hit texture. Releasing outside, a cancel or a pointer-up only
 * restores the colour and hit counters.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.business.KikiAction;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

public class MainLayer_Item extends SYSprite{

	/**
	 * Values for type; any other value makes a release inside do nothing beyond the resets.
	 */
	public static int HULA_HOOP = 1;
	public static int DRAGON_FLY = 2;
	public static int CHEWING_GUM = 3;

	boolean clicked = false;
	int type;

	public MainLayer_Item(Texture2D tex, int type, float x, float y) {
		super(tex, x, y);
		this.type = type;

		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (!clicked) {
			if (CommonData.isListening) {
				CommonData.isRecognizing=false;
				CommonData.recordedPoolBlockingQueue.clear();
			}
			setColor(WYColor3B.make(150, 150, 150));
			// Background music keeps playing while Kiki shows a flying texture.
			if (!KikiAction.isFlying(MainLayer_Kiki.from(getParent().getChildPointer(TagConst.MAIN_LAYER_KIKI)).getTexture())) {
				AudioManager.stopBackgroundMusic();
			}

			clicked = true;
			MainLayer_Kiki.times = 0;
			MainLayer_Kiki.listenTime=1;//将kiki循环说话的次数初始化1
			AudioManager.playEffect("box_music/raw/box_click.ogg");
			MainLayer_Kiki kiki = MainLayer_Kiki.from(getParent().getChildPointer(TagConst.MAIN_LAYER_KIKI));
			kiki.stopAllActions();
			kiki.setTexture(Textures.kiki);
			// Cancels any pending nextStart a ball scheduled on the fence, so that timer can't
			// resume recognition during the item's action.
			Node fence=getParent().getChild(TagConst.MAIN_LAYER_FENCE);
			fence.stopAllActions();
		}
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		handleTouchedEnd(event);
		return true;
	}

	@Override
	public boolean wyTouchesCancelled(MotionEvent event) {
		handleTouchedEnd(event);
		return true;
	}

	@Override
	public boolean wyTouchesPointerEnded(MotionEvent event) {
		handleTouchedEnd(event);
		return true;
	}

	/**
	 * count_hithead and count_hitbody are reset on every end after a press. hitTest uses the
	 * release point, so sliding off the item before lifting runs no action.
	 */
	public void handleTouchedEnd(MotionEvent event) {
		if (clicked) {
			clicked = false;
			setColor(WYColor3B.make(255, 255, 255));
			MainLayer_Kiki.count_hithead=0;
			MainLayer_Kiki.count_hitbody=0;
			WYPoint point = Director.getInstance().convertToGL(event.getX(),event.getY());
			if (hitTest(point.x, point.y)) {
				MainLayer_Kiki kiki = MainLayer_Kiki.from(getParent().getChildPointer(TagConst.MAIN_LAYER_KIKI));				
				// Each type is skipped while Kiki is flying or head-hit, so an item can't cut into
				// those animations.
				if (type == HULA_HOOP) {
					if (!KikiAction.isFlying(kiki.getTexture())&&!KikiAction.isHeadHit(kiki.getTexture())) {
						kiki.hulaHoop();
					}
				} else if (type == DRAGON_FLY) {
					if (!KikiAction.isFlying(kiki.getTexture())&&!KikiAction.isHeadHit(kiki.getTexture())) {
						kiki.dragonfly();
					}
				} else if (type == CHEWING_GUM) {
					if (!KikiAction.isFlying(kiki.getTexture())&&!KikiAction.isHeadHit(kiki.getTexture())) {
						kiki.chewing_gum();					
					}
				}
			}
		}
	}
}
