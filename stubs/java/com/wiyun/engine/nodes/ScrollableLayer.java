// Stand-in for the WiEngine 2D engine: a clipped area whose content a vertical drag scrolls.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

/**
 * A vertical drag moves the content, clamped from zero to the tallest child plus margins minus the
 * layer height; setHorizontal and setThumbFadeOutTime do nothing here.
 */
public class ScrollableLayer extends Layer {
	private final Node content = Node.make();
	private float topMargin, bottomMargin, lastY;
	private boolean vertical = true;

	protected ScrollableLayer() {
		setContentSize(0, 0);
		content.setAnchor(0, 0);
		addChild(content);
		setTouchEnabled(true);
	}

	public static ScrollableLayer make() {
		return new ScrollableLayer();
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	public void setHorizontal(boolean horizontal) {
	}

	public void setTopMargin(float margin) {
		topMargin = margin;
	}

	public void setBottomMargin(float margin) {
		bottomMargin = margin;
	}

	public void addScrollableChild(Node child) {
		content.addChild(child);
	}

	public void setVerticalThumb(NinePatchSprite thumb) {
		thumb.setVisible(false);
		addChild(thumb);
	}

	public void setThumbFadeOutTime(float seconds) {
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		lastY = Director.getInstance().convertToGL(event.getX(), event.getY()).y;
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		float y = Director.getInstance().convertToGL(event.getX(), event.getY()).y;
		if (vertical) {
			float contentHeight = 0;
			for (Node n : content.getChildren()) {
				contentHeight = Math.max(contentHeight, n.getHeight() * n.getScaleY());
			}
			float max = Math.max(0, contentHeight + topMargin + bottomMargin - getHeight());
			content.setPosition(0, Math.max(0, Math.min(max, content.getPositionY() + y - lastY)));
		}
		lastY = y;
		return true;
	}
}
