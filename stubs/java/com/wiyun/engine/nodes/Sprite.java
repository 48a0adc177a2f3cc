// Stand-in for the WiEngine 2D engine: a node that shows a texture, sized by it.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
	protected Sprite(Texture2D texture) {
		setTexture(texture);
		s.originalTexture = texture;
	}

	protected Sprite(int pointer) {
		super(pointer);
	}

	public static Sprite make(Texture2D texture) {
		return new Sprite(texture);
	}

	public void setTexture(Texture2D texture) {
		s.texture = texture;
		if (texture != null) {
			setContentSize(texture.getWidth(), texture.getHeight());
		}
	}

	/** The texture the sprite was made with; Animate puts it back when asked to restore. */
	public Texture2D getOriginalTexture() {
		return s.originalTexture;
	}
}
