/*
 * Ball sprite on the main layer that responds to a press-and-release with a bounce. Touch-down
 * pauses recognition when listening, stops Kiki's actions and resets its texture, stops background
 * music, and stops the fence node's actions. Release, cancel or pointer-up then runs
 * handleTouchedEnd. That method bounces the ball three times, plays the ball sound 0.1 s in, and
 * re-enables the ball afterwards through nextStart1. It also schedules nextStart on the fence.
 * Instances are built directly or wrapped from a native pointer by from.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.talkingkiki.R;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * Ball that bounces when tapped and pauses recognition until a timer on the fence node
 * resumes it.
 */
public class MainLayer_Ball extends SYSprite{
	/**
	 * Pairs each touch-down with one bounce; it is cleared at the end of handleTouchedEnd, so
	 * later end events do nothing.
	 */
	boolean clicked = false;
	/**
	 * Same as from, typed as SYSprite; it gives null for a zero pointer.
	 */
	public static SYSprite fromPointer(int pointer) {
		return from(pointer);
	}
	public MainLayer_Ball(Texture2D tex, float x, float y) {
		super(tex, x, y);
		setTouchEnabled(true);
		setTouchPriority(1);
	}
	
	/**
	 * Wraps an existing native node by pointer; only from uses it.
	 */
	protected MainLayer_Ball(int pointer) {
		super(pointer);
	}
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (!clicked) {
			if (CommonData.isListening) {
				CommonData.recordedPoolBlockingQueue.clear();
				CommonData.isRecognizing=false;
			}
			MainLayer_Kiki kiki=MainLayer_Kiki.from(getParent().getChildPointer(TagConst.MAIN_LAYER_KIKI));
			kiki.stopAllActions();
			kiki.setTexture(Textures.kiki);

			AudioManager.stopBackgroundMusic();
		
			Node fence=getParent().getChild(TagConst.MAIN_LAYER_FENCE);
			// Cancels a nextStart left by an earlier tap, so the 1.5 s delay starts afresh on this
			// release.
			fence.stopAllActions();
			clicked = true;
		}
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		Director.getInstance().convertToGL(
				event.getX(), event.getY());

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
	 * Bounce heights are fractions of BASE_WIDTH: with 1280, the rises are 128, 64 and 32 units.
	 * Each rise and fall takes 0.15 s, 0.9 s in all. Disabling the ball first makes it ignore
	 * touches until nextStart1.
	 */
	public void handleTouchedEnd(MotionEvent event) {
		if (clicked) {			
			setEnabled(false);
			MoveBy moveBy=(MoveBy) MoveBy.make(0.15f, 0, Const.BASE_WIDTH/10).autoRelease();
			MoveBy moveBy2=(MoveBy) moveBy.reverse().autoRelease();	

			MoveBy moveBy3=(MoveBy) MoveBy.make(0.15f, 0, Const.BASE_WIDTH/20).autoRelease();
			MoveBy moveBy4=(MoveBy) moveBy3.reverse().autoRelease();	

			MoveBy moveBy5=(MoveBy) MoveBy.make(0.15f, 0, Const.BASE_WIDTH/40).autoRelease();
			MoveBy moveBy6=(MoveBy) moveBy5.reverse().autoRelease();	

			CallFunc cf2=(CallFunc) CallFunc.make(this,"playBallMusic").autoRelease();
			Sequence seq2=(Sequence) Sequence.make(DelayTime.make(0.1f),cf2).autoRelease();
			runAction(seq2);

			//弹跳结束后重新启用球
			CallFunc cf1=(CallFunc)CallFunc.make(this,"nextStart1").autoRelease();
			Sequence seq=(Sequence) Sequence.make(moveBy,moveBy2,moveBy3,moveBy4,moveBy5,moveBy6,cf1).autoRelease();
			runAction(seq);

			// The timer runs on the fence, not the ball, so the app tile and item taps can cancel
			// it by stopping the fence's actions. Its 1.5 s delay outlasts the 0.9 s bounce.
			CallFunc cf=(CallFunc)CallFunc.make(this,"nextStart").autoRelease();
			Sequence seq1=(Sequence) Sequence.make(DelayTime.make(1.5f), cf).autoRelease();
			Node fence=getParent().getChild(TagConst.MAIN_LAYER_FENCE);
			fence.runAction(seq1);
			clicked = false;
		}
	}
	public void playBallMusic(){

		AudioManager.playEffect(R.raw.ball);
	} 

	/**
	 * Re-enables the ball after the bounce only when no ballsAndTreesOff flag is set.
	 */
	public void nextStart1(){
		// 重新启用球
		if (!CommonData.ballsAndTreesOffForFlight&&!CommonData.ballsAndTreesOffForSlide&&!CommonData.ballsAndTreesOffForAppTile) {
			setEnabled(true);
		}
	}
	/**
	 * Turns recognition back on with an emptied queue; does nothing when not listening.
	 */
	public void nextStart(){
		
		if (CommonData.isListening) {
			CommonData.isRecognizing =true;
			CommonData.recordedPoolBlockingQueue.clear();
		}
	}
	/**
	 * Gives null for a zero pointer, otherwise a new wrapper object on each call.
	 */
	public static MainLayer_Ball from(int pointer) {
		return pointer == 0 ? null : new MainLayer_Ball(pointer);
	}
}
