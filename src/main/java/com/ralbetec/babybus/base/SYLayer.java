/*
 * Common base layer for the game's pages, adding nothing to the engine's Layer.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Layer;

public class SYLayer extends Layer {
	public SYLayer() {
		super();
	}
}
