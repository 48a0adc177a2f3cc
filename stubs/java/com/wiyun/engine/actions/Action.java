// Stand-in for the WiEngine 2D engine: something that changes a node over time. The Director's
// clock steps it; time left over when it ends goes on to the next action of a sequence.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public abstract class Action {
	protected Node target;
	protected float duration, elapsed;
	private boolean done, stopped;
	Action parent;

	protected Action(float duration) {
		this.duration = duration;
	}

	public Action autoRelease() {
		return this;
	}

	public abstract Action copy();

	public void start(Node target) {
		this.target = target;
		elapsed = 0;
		done = false;
		stopped = false;
		onStart();
	}

	public void stop() {
		stopped = true;
	}

	boolean isStopped() {
		return stopped || (parent != null && parent.isStopped());
	}

	public boolean isDone() {
		return done;
	}

	public float getDuration() {
		return duration;
	}

	/** Advances by dt seconds; returns the time left over once the action has ended. */
	public float step(float dt) {
		elapsed += dt;
		if (elapsed >= duration) {
			done = true;
			update(1);
			return elapsed - duration;
		}
		update(duration == 0 ? 1 : elapsed / duration);
		return 0;
	}

	protected void onStart() {
	}

	/** Sets the target for progress t, from 0 to 1. */
	protected abstract void update(float t);
}
