// Stand-in for the WiEngine 2D engine: a text node, sized from its text (no font rendering).
package com.wiyun.engine.nodes;

public class Label extends Node {
	private final String text;

	protected Label(String text, float fontSize, float lineWidth) {
		this.text = text;
		float width = text.length() * fontSize * 0.6f;
		int lines = 1;
		if (lineWidth > 0 && width > lineWidth) {
			lines = (int) Math.ceil(width / lineWidth);
			width = lineWidth;
		}
		lines += text.split("\n", -1).length - 1;
		setContentSize(width, lines * fontSize * 1.2f);
	}

	public static Label make(String text, float fontSize) {
		return new Label(text, fontSize, 0);
	}

	public static Label make(String text, float fontSize, float lineWidth) {
		return new Label(text, fontSize, lineWidth);
	}

	public String getText() {
		return text;
	}
}
