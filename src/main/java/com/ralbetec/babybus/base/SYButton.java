/*
 * Lets a sprite act as a button: pressing greys it and plays the click sound, and lifting restores
 * full colour and invokes the selector only when the lift point still lies on the sprite, so
 * sliding off it cancels the press.
 */
package com.ralbetec.babybus.base;

import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

/**
 * A button that darkens while pressed and calls its selector when let go over it.
 */
public class SYButton extends SYSprite {
	protected TargetSelector selector;

	protected SYButton(Texture2D texture, TargetSelector selector) {
		super(texture);
		this.selector = selector;
		setTouchEnabled(true);
	}

	public static SYButton make(Texture2D texture, TargetSelector selector) {
		return new SYButton(texture, selector);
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
		// The lift point is converted from view coordinates into the engine's coordinates before
		// hitTest checks it.
		WYPoint point = Director.getInstance().convertToGL(event.getX(), event.getY());
		if (hitTest(point.x, point.y)) {
			selector.invoke();
		}
		return true;
	}
}
