// Stand-in for the WiEngine 2D engine: an RGB colour.
package com.wiyun.engine.types;

public class WYColor3B {
	public int r, g, b;

	public static WYColor3B make(int r, int g, int b) {
		WYColor3B c = new WYColor3B();
		c.r = r;
		c.g = g;
		c.b = b;
		return c;
	}

	@Override
	public String toString() {
		return r + "," + g + "," + b;
	}
}
