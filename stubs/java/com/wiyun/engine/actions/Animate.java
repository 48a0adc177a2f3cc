// Stand-in for the WiEngine 2D engine: steps a sprite through an animation's frames; when asked,
// the sprite gets back the texture it was made with at the end.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public class Animate extends Action {
	private final Animation animation;
	private final boolean restore;

	protected Animate(Animation animation, boolean restore) {
		super(animation.getDelay() * animation.getFrames().length);
		this.animation = animation;
		this.restore = restore;
	}

	public static Animate make(Animation animation, boolean restoreOriginalFrame) {
		return new Animate(animation, restoreOriginalFrame);
	}

	@Override
	public Action copy() {
		return new Animate(animation, restore);
	}

	@Override
	protected void update(float t) {
		Texture2D[] frames = animation.getFrames();
		Sprite sprite = (Sprite) target;
		if (t >= 1 && restore) {
			sprite.setTexture(sprite.getOriginalTexture());
			return;
		}
		int i = Math.min(frames.length - 1, (int) (elapsed / animation.getDelay()));
		if (sprite.getTexture() != frames[i]) {
			sprite.setTexture(frames[i]);
		}
	}
}
