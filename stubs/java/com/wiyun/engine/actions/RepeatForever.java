// Stand-in for the WiEngine 2D engine: repeats an action until stopped.
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	private final Action inner;

	protected RepeatForever(Action inner) {
		super(Float.MAX_VALUE);
		this.inner = inner;
	}

	public static RepeatForever make(Action inner) {
		return new RepeatForever(inner);
	}

	@Override
	public Action copy() {
		return new RepeatForever(inner.copy());
	}

	@Override
	protected void onStart() {
		inner.parent = this;
		inner.start(target);
	}

	@Override
	public float step(float dt) {
		do {
			float left = inner.step(dt);
			if (isStopped() || !inner.isDone()) {
				return 0;
			}
			inner.start(target);
			dt = inner.getDuration() > 0 ? left : 0;
		} while (dt > 0);
		return 0;
	}

	@Override
	protected void update(float t) {
	}
}
