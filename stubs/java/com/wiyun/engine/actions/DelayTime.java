// Stand-in for the WiEngine 2D engine: waits.
package com.wiyun.engine.actions;

public class DelayTime extends Action {
	protected DelayTime(float duration) {
		super(duration);
	}

	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}

	@Override
	public Action copy() {
		return new DelayTime(duration);
	}

	@Override
	protected void update(float t) {
	}
}
