/*
 * Cloud sprite that grows to 1.2 times its scale while pressed and goes back on release, cancel or
 * pointer-up. clicked pairs each grow with one shrink, so the scale can't drift: 0.5 becomes 0.6,
 * then 0.5 again.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;

public class MainLayer_Cloud extends SYSprite{
	boolean clicked = false;
	public MainLayer_Cloud(Texture2D tex,float scale, float x, float y) {

		super(tex,x,y);
		setScale(scale);
		setTouchEnabled(true);
	}

	

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (!clicked) {
			clicked = true;

			setScale(getScale()*1.2f);
			
		}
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

	public void handleTouchedEnd(MotionEvent event) {
		if (clicked) {
			
			setScale(getScale()/1.2f);
			
			clicked = false;
		}
	}
}
