// Stand-in for the WiEngine 2D engine: the root of what the Director shows.
package com.wiyun.engine.nodes;

public class Scene extends Node {
	protected Scene() {
		setAnchor(0, 0);
		setContentSize(Director.getInstance().baseWidth, Director.getInstance().baseHeight);
	}

	public static Scene make() {
		return new Scene();
	}
}
