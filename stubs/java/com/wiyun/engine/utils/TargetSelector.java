// Stand-in for the WiEngine 2D engine: a method of a target named by its signature, such as
// "listenCatnap(float)", called by reflection with the given arguments.
package com.wiyun.engine.utils;

import java.lang.reflect.Method;

/**
 * Looks up the public method once, taking float, int and boolean parameters as such and any other
 * as Object.
 */
public class TargetSelector {
	private final Object target;
	private final Method method;
	private final Object[] args;

	public TargetSelector(Object target, String selector, Object[] args) {
		this.target = target;
		this.args = args;
		String name = selector.contains("(") ? selector.substring(0, selector.indexOf('(')) : selector;
		String params = selector.contains("(") ? selector.substring(selector.indexOf('(') + 1, selector.indexOf(')')) : "";
		String[] types = params.trim().isEmpty() ? new String[0] : params.split(",");
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			String t = types[i].trim();
			classes[i] = t.equals("float") ? float.class : t.equals("int") ? int.class
					: t.equals("boolean") ? boolean.class : Object.class;
		}
		try {
			method = target.getClass().getMethod(name, classes);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(selector + " not found on " + target.getClass(), e);
		}
	}

	public void invoke() {
		try {
			method.invoke(target, args == null ? new Object[0] : args);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
		}
	}
}
