// Stand-in for the WiEngine 2D engine (no published build can be had here): a plain scene-graph
// node, no rendering. A node's state lives behind its pointer, so a wrapper made with
// `new X(pointer)` reads and changes the same node as the object that was added.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Children are ordered by z-order, then by the order they were added. A hit test maps a screen
 * point through each ancestor's position, scale and anchor into local size coordinates. The
 * Director calls tick, which fires due timers and drops the one-shot ones, then steps actions and
 * drops the finished ones. The touch handlers return false unless a subclass overrides them.
 */
public class Node {
	/** What a node is, shared by every wrapper of its pointer. */
	static class State {
		int pointer;
		Node owner;
		Node parent;
		final List<Node> children = new ArrayList<Node>();
		int tag = -1, zOrder, order, touchPriority;
		float x, y, anchorX = 0.5f, anchorY = 0.5f, scaleX = 1, scaleY = 1, width, height;
		boolean visible = true, enabled = true, touchEnabled;
		WYColor3B color = WYColor3B.make(255, 255, 255);
		Texture2D texture, originalTexture;
		final List<Action> actions = new ArrayList<Action>();
		final List<Timer> timers = new ArrayList<Timer>();
	}

	static class Timer {
		TargetSelector selector;
		float interval, elapsed;
		boolean once;
	}

	private static final Map<Integer, Node> NODES = new HashMap<Integer, Node>();
	private static int lastPointer, lastOrder;
	final State s;

	protected Node() {
		s = new State();
		s.owner = this;
		synchronized (NODES) {
			s.pointer = ++lastPointer;
			NODES.put(s.pointer, this);
		}
	}

	protected Node(int pointer) {
		synchronized (NODES) {
			s = NODES.get(pointer).s;
		}
	}

	public static Node make() {
		return new Node();
	}

	public Node autoRelease() {
		return this;
	}

	public int getPointer() {
		return s.pointer;
	}

	public void setTag(int tag) {
		s.tag = tag;
	}

	public int getTag() {
		return s.tag;
	}

	public void addChild(Node child) {
		addChild(child, child.s.zOrder);
	}

	public void addChild(Node child, int z) {
		child.s.parent = s.owner;
		child.s.zOrder = z;
		child.s.order = ++lastOrder;
		s.children.add(child.s.owner);
	}

	/** The children in drawing order: z-order, then the order they were added. */
	public List<Node> getChildren() {
		List<Node> list = new ArrayList<Node>(s.children);
		list.sort((a, b) -> a.s.zOrder != b.s.zOrder ? Integer.compare(a.s.zOrder, b.s.zOrder)
				: Integer.compare(a.s.order, b.s.order));
		return list;
	}

	public Node getChild(int tag) {
		for (Node n : s.children) {
			if (n.s.tag == tag) {
				return n;
			}
		}
		return null;
	}

	public int getChildPointer(int tag) {
		Node n = getChild(tag);
		return n == null ? 0 : n.s.pointer;
	}

	public Node getParent() {
		return s.parent;
	}

	public void removeChild(Node child, boolean cleanup) {
		if (child != null && s.children.remove(child.s.owner)) {
			child.s.parent = null;
			if (cleanup) {
				child.cleanup();
			}
		}
	}

	public void removeChild(int tag, boolean cleanup) {
		removeChild(getChild(tag), cleanup);
	}

	void cleanup() {
		stopAllActions();
		s.timers.clear();
		for (Node n : s.children) {
			n.cleanup();
		}
	}

	public void setZOrder(int z) {
		s.zOrder = z;
	}

	public void setPosition(float x, float y) {
		s.x = x;
		s.y = y;
	}

	public float getPositionX() {
		return s.x;
	}

	public float getPositionY() {
		return s.y;
	}

	public void setAnchor(float x, float y) {
		s.anchorX = x;
		s.anchorY = y;
	}

	public void setAnchorX(float x) {
		s.anchorX = x;
	}

	public void setAnchorY(float y) {
		s.anchorY = y;
	}

	public void setScale(float scale) {
		s.scaleX = scale;
		s.scaleY = scale;
	}

	public void setScale(float scaleX, float scaleY) {
		s.scaleX = scaleX;
		s.scaleY = scaleY;
	}

	public float getScale() {
		return s.scaleX;
	}

	public float getScaleY() {
		return s.scaleY;
	}

	public void setContentSize(float width, float height) {
		s.width = width;
		s.height = height;
	}

	public float getWidth() {
		return s.width;
	}

	public float getHeight() {
		return s.height;
	}

	public void setVisible(boolean visible) {
		s.visible = visible;
	}

	public boolean isVisible() {
		return s.visible;
	}

	public void setEnabled(boolean enabled) {
		s.enabled = enabled;
	}

	public boolean isEnabled() {
		return s.enabled;
	}

	public void setTouchEnabled(boolean touchEnabled) {
		s.touchEnabled = touchEnabled;
	}

	public void setTouchPriority(int priority) {
		s.touchPriority = priority;
	}

	public void setColor(WYColor3B color) {
		s.color = color;
	}

	/** The texture a sprite shows, null for other nodes. */
	public Texture2D getTexture() {
		return s.texture;
	}

	/** Whether a point in GL coordinates of the screen falls on this node. */
	public boolean hitTest(float x, float y) {
		float[] p = worldToLocal(x, y);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= s.width && p[1] <= s.height;
	}

	float[] worldToLocal(float x, float y) {
		float[] p = s.parent == null ? new float[] { x, y } : s.parent.worldToLocal(x, y);
		if (s.parent == null && this instanceof Scene) {
			return p;
		}
		float lx = s.scaleX == 0 ? Float.NaN : (p[0] - s.x) / s.scaleX + s.anchorX * s.width;
		float ly = s.scaleY == 0 ? Float.NaN : (p[1] - s.y) / s.scaleY + s.anchorY * s.height;
		return new float[] { lx, ly };
	}

	public void runAction(Action action) {
		action.start(this);
		s.actions.add(action);
	}

	public void stopAllActions() {
		for (Action a : s.actions) {
			a.stop();
		}
		s.actions.clear();
	}

	public boolean hasRunningAction() {
		return !s.actions.isEmpty();
	}

	public void schedule(TargetSelector selector, float interval) {
		Timer t = new Timer();
		t.selector = selector;
		t.interval = interval;
		s.timers.add(t);
	}

	public void scheduleOnce(TargetSelector selector, float delay) {
		schedule(selector, delay);
		s.timers.get(s.timers.size() - 1).once = true;
	}

	public void unschedule(TargetSelector selector) {
		s.timers.removeIf(t -> t.selector == selector);
	}

	/** One clock step of this node's timers and actions. */
	void tick(float dt) {
		for (Timer t : new ArrayList<Timer>(s.timers)) {
			if (!s.timers.contains(t)) {
				continue;
			}
			t.elapsed += dt;
			if (t.elapsed >= t.interval) {
				t.elapsed -= t.interval;
				if (t.once) {
					s.timers.remove(t);
				}
				t.selector.invoke();
			}
		}
		for (Action a : new ArrayList<Action>(s.actions)) {
			if (s.actions.contains(a)) {
				a.step(dt);
				if (a.isDone()) {
					s.actions.remove(a);
				}
			}
		}
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerEnded(MotionEvent event) {
		return false;
	}
}
