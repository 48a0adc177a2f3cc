// Stand-in for the WiEngine 2D engine: calls a public method of a target by its name, at once.
package com.wiyun.engine.actions;

import java.lang.reflect.Method;

public class CallFunc extends Action {
	private final Object owner;
	private final Method method;

	protected CallFunc(Object owner, Method method) {
		super(0);
		this.owner = owner;
		this.method = method;
	}

	public static CallFunc make(Object owner, String name) {
		try {
			return new CallFunc(owner, owner.getClass().getMethod(name));
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(name + " not found on " + owner.getClass(), e);
		}
	}

	@Override
	public Action copy() {
		return new CallFunc(owner, method);
	}

	@Override
	protected void update(float t) {
		try {
			method.invoke(owner);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
		}
	}
}
