// Stand-in for the WiEngine 2D engine: a full-screen container placed by its lower left corner.
package com.wiyun.engine.nodes;

public class Layer extends Node {
	protected Layer() {
		setAnchor(0, 0);
		setContentSize(Director.getInstance().baseWidth, Director.getInstance().baseHeight);
	}

	protected Layer(int pointer) {
		super(pointer);
	}

	public static Layer make() {
		return new Layer();
	}
}
