// Stand-in for the WiEngine 2D engine: runs the scenes on a clock driven by the main thread's
// Handler (every 1/60 s once a scene runs) and hands screen touches to the topmost node hit.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a stack of scenes, and the first push starts a Handler loop that reposts itself every 16
 * ms. Unless paused, each pass ticks every node under the top scene with the seconds since the
 * last pass. On touch down, the winner is picked among the nodes hit that accept touches and lie
 * in visible, enabled subtrees. The highest touch priority wins, and on a tie the node later in
 * drawing order wins. Only that node gets the gesture's later events, until up or cancel.
 */
public class Director {
	public interface IDirectorLifecycleListener {
		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onSurfaceDestroyed();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String path);
	}

	private static Director instance;
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private final List<Scene> scenes = new ArrayList<Scene>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private Context context;
	float baseWidth = 800, baseHeight = 480;
	private int viewWidth, viewHeight;
	private boolean paused, ticking;
	private long lastTime;
	private Node touched;

	public static synchronized Director getInstance() {
		if (instance == null) {
			instance = new Director();
		}
		return instance;
	}

	public Context getContext() {
		return context;
	}

	/** The surface view's Activity. */
	public void setContext(Context context) {
		this.context = context;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public void setScaleMode(int mode) {
	}

	public void setBaseSize(int width, int height) {
		baseWidth = width;
		baseHeight = height;
	}

	/** The surface view's size, told to the lifecycle listeners. */
	public void surfaceChanged(int width, int height) {
		viewWidth = width;
		viewHeight = height;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onSurfaceCreated();
			l.onSurfaceChanged(width, height);
		}
	}

	public void runWithScene(Scene scene) {
		scenes.clear();
		pushScene(scene);
	}

	public void replaceScene(Scene scene) {
		if (!scenes.isEmpty()) {
			scenes.remove(scenes.size() - 1).cleanup();
		}
		pushScene(scene);
	}

	public void pushScene(Scene scene) {
		scenes.add(scene);
		if (!ticking) {
			ticking = true;
			lastTime = SystemClock.uptimeMillis();
			handler.postDelayed(tick, 16);
		}
	}

	public void popScene() {
		if (scenes.size() > 1) {
			scenes.remove(scenes.size() - 1).cleanup();
		}
	}

	public Scene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void pause() {
		paused = true;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		lastTime = SystemClock.uptimeMillis();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorResumed();
		}
	}

	/** Ends the engine: the clock stops, and the scenes and listeners go. */
	public void end() {
		handler.removeCallbacks(tick);
		ticking = false;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorEnded();
		}
		listeners.clear();
		for (Scene scene : scenes) {
			scene.cleanup();
		}
		scenes.clear();
		paused = false;
	}

	/** View pixels (y down) to base coordinates (y up), scaled to fit the base size. */
	public WYPoint convertToGL(float x, float y) {
		float w = viewWidth > 0 ? viewWidth : baseWidth;
		float h = viewHeight > 0 ? viewHeight : baseHeight;
		return WYPoint.make(x * baseWidth / w, (h - y) * baseHeight / h);
	}

	private void tick() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastTime) / 1000f;
		lastTime = now;
		Scene scene = getRunningScene();
		if (!paused && scene != null) {
			List<Node> nodes = new ArrayList<Node>();
			collect(scene, nodes, false);
			for (Node n : nodes) {
				if (isIn(n, scene)) {
					n.tick(dt);
				}
			}
		}
		handler.postDelayed(tick, 16);
	}

	private static boolean isIn(Node n, Scene scene) {
		while (n.getParent() != null) {
			n = n.getParent();
		}
		return n == scene;
	}

	/** The nodes under root in drawing order (a parent before its children); touchable only if asked. */
	private static void collect(Node node, List<Node> out, boolean touchable) {
		if (touchable && (!node.s.visible || !node.s.enabled)) {
			return;
		}
		out.add(node);
		for (Node child : node.getChildren()) {
			collect(child, out, touchable);
		}
	}

	/** A touch of the surface view, for the topmost node under it. */
	public void dispatchTouch(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			touched = null;
			Scene scene = getRunningScene();
			if (scene == null || paused) {
				return;
			}
			WYPoint p = convertToGL(event.getX(), event.getY());
			List<Node> nodes = new ArrayList<Node>();
			collect(scene, nodes, true);
			for (Node n : nodes) {
				if (n.s.touchEnabled && n.hitTest(p.x, p.y)
						&& (touched == null || n.s.touchPriority >= touched.s.touchPriority)) {
					touched = n;
				}
			}
			if (touched != null) {
				touched.wyTouchesBegan(event);
			}
		} else if (touched != null) {
			Node n = touched;
			if (action == MotionEvent.ACTION_MOVE) {
				n.wyTouchesMoved(event);
			} else if (action == MotionEvent.ACTION_UP) {
				touched = null;
				n.wyTouchesEnded(event);
			} else if (action == MotionEvent.ACTION_CANCEL) {
				touched = null;
				n.wyTouchesCancelled(event);
			} else if (action == MotionEvent.ACTION_POINTER_UP) {
				n.wyTouchesPointerEnded(event);
			}
		}
	}
}
