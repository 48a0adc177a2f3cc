// Stand-in for the WiEngine 2D engine: moves a node by an offset.
package com.wiyun.engine.actions;

public class MoveBy extends Action {
	private final float dx, dy;
	private float startX, startY;

	protected MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static MoveBy make(float duration, float dx, float dy) {
		return new MoveBy(duration, dx, dy);
	}

	@Override
	public Action copy() {
		return new MoveBy(duration, dx, dy);
	}

	public Action reverse() {
		return new MoveBy(duration, -dx, -dy);
	}

	@Override
	protected void onStart() {
		startX = target.getPositionX();
		startY = target.getPositionY();
	}

	@Override
	protected void update(float t) {
		target.setPosition(startX + dx * t, startY + dy * t);
	}
}
