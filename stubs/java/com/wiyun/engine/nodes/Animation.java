// Stand-in for the WiEngine 2D engine: frames shown one after another, each for the same time.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Animation {
	private final float delay;
	private final Texture2D[] frames;

	public Animation(int id, float delay, Texture2D[] frames) {
		this.delay = delay;
		this.frames = frames.clone();
	}

	public Animation autoRelease() {
		return this;
	}

	public float getDelay() {
		return delay;
	}

	public Texture2D[] getFrames() {
		return frames;
	}
}
