/*
 * Thin factories that pass the text and font size straight through to the engine's Label.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Label;

public class SYLabel {
	public static Label make(String text, float size) {
		return Label.make(text, size);
	}

	/** Text wrapped at the given width. */
	public static Label make(String text, float size, float width) {
		return Label.make(text, size, width);
	}
}
