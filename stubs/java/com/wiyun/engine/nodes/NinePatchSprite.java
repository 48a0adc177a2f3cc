// Stand-in for the WiEngine 2D engine: a stretchable sprite (shown as a plain sprite).
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class NinePatchSprite extends Sprite {
	protected NinePatchSprite(Texture2D texture) {
		super(texture);
	}

	public static NinePatchSprite make(Texture2D texture, WYRect patch) {
		return new NinePatchSprite(texture);
	}
}
