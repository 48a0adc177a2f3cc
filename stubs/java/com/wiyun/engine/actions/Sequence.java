// Stand-in for the WiEngine 2D engine: actions one after another.
package com.wiyun.engine.actions;

public class Sequence extends Action {
	private final Action[] actions;
	private int index;

	protected Sequence(Action... actions) {
		super(total(actions));
		this.actions = actions;
	}

	private static float total(Action[] actions) {
		float d = 0;
		for (Action a : actions) {
			d += a.getDuration();
		}
		return d;
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	public Action copy() {
		Action[] copies = new Action[actions.length];
		for (int i = 0; i < actions.length; i++) {
			copies[i] = actions[i].copy();
		}
		return new Sequence(copies);
	}

	@Override
	protected void onStart() {
		index = 0;
		if (actions.length > 0) {
			begin(actions[0]);
		}
	}

	private void begin(Action a) {
		a.parent = this;
		a.start(target);
	}

	@Override
	public float step(float dt) {
		while (index < actions.length) {
			Action a = actions[index];
			float left = a.step(dt);
			if (isStopped() || !a.isDone()) {
				return 0;
			}
			dt = left;
			if (++index < actions.length) {
				begin(actions[index]);
			}
		}
		super.step(duration);
		return dt;
	}

	@Override
	protected void update(float t) {
	}
}
