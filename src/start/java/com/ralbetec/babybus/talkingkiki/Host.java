package com.ralbetec.babybus.talkingkiki;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.PrintStream;
import java.time.Duration;

/**
 * The host's part of a run in Robolectric: the device (screen touches, a microphone that plays a
 * recording at its real rate, media info for the players, an app that takes shares) and the
 * engine's clock. It creates no
 * game class and calls no game method; the game runs from Main as on a device.
 */
public class Host {
	public final ActivityController<Main> controller;
	public final Main main;
	private long downTime;

	private Host(boolean launchFlag) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ResolveInfo shareApp = new ResolveInfo();
		shareApp.activityInfo = new ActivityInfo();
		shareApp.activityInfo.packageName = "com.example.share";
		shareApp.activityInfo.name = "com.example.share.Send";
		for (String type : new String[] { "image/*", "text/plain" }) {
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
					.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType(type), shareApp);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class);
		if (launchFlag) {
			intent.putExtra("launchFlag", true);
		}
		controller = Robolectric.buildActivity(Main.class, intent).setup();
		main = controller.get();
	}

	/** Starts Main, as the launcher does, or with the launchFlag extra. */
	public static Host start(boolean launchFlag) {
		return new Host(launchFlag);
	}

	/** Sets the locale (such as zh-rCN) before the start. */
	public static void locale(String qualifier) {
		RuntimeEnvironment.setQualifiers("+" + qualifier);
	}

	/**
	 * Turns the microphone on; it gives the 8 kHz 16-bit mono samples from the given second of
	 * real time on, at their real rate and blocking as a device does, and silence around them.
	 */
	public static void microphone(short[] samples, double fromSecond) {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
		final long start = System.nanoTime() + (long) (fromSecond * 1e9);
		final long[] position = { -1 };
		final ShadowAudioRecord.AudioRecordSource source = new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public synchronized int readInShortArray(short[] data, int offset, int size, boolean blocking) {
				long now = (System.nanoTime() - start) * 8000 / 1_000_000_000L;
				if (position[0] < 0 || position[0] < now - 8000) {
					position[0] = now;
				}
				long end = position[0] + size;
				long wait = (end - now) * 1000 / 8000;
				if (wait > 0) {
					sleep(wait);
				}
				for (int i = 0; i < size; i++) {
					long p = position[0] + i;
					data[offset + i] = p >= 0 && p < samples.length ? samples[(int) p] : 0;
				}
				position[0] = end;
				return size;
			}
		};
		ShadowAudioRecord.setSourceProvider(record -> source);
	}

	/** Advances the engine's clock (the main looper) by this much. */
	public void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Lets this much real time pass, the engine's clock kept in step with it. */
	public void realTime(double seconds) {
		long start = System.nanoTime();
		double idled = 0;
		while (idled < seconds) {
			double now = Math.min(seconds, (System.nanoTime() - start) / 1e9);
			if (now - idled >= 0.016 || now >= seconds) {
				double step = Math.min(now - idled, 0.05);
				idle(step);
				idled += step;
			} else {
				sleep(5);
			}
		}
	}

	/** Real time, not the looper's: android's SystemClock.sleep only moves the looper's clock here. */
	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public View surface() {
		return ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A touch on the screen, in its pixels. */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		surface().dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void swipe(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++) {
			idle(0.03);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Ends the run: the Activity is destroyed and the recognition threads stop. */
	public void finish() {
		controller.pause().stop().destroy();
		CommonData.isListening = false;
		CommonData.recordedPoolBlockingQueue.offer(new short[0]);
	}

	/** The running scene's nodes: class, tag, texture asset or text, position, visible, enabled. */
	public static void printScene(PrintStream out) {
		print(out, Director.getInstance().getRunningScene(), "");
	}

	private static void print(PrintStream out, Node node, String indent) {
		if (node == null) {
			return;
		}
		String what = node.getTexture() != null ? " texture=" + node.getTexture().getPath()
				: node instanceof Label ? " text=\"" + ((Label) node).getText() + "\"" : "";
		out.printf("%s%s tag=%d%s pos=(%.0f,%.0f) visible=%b enabled=%b%n", indent, node.getClass().getSimpleName(),
				node.getTag(), what, node.getPositionX(), node.getPositionY(), node.isVisible(), node.isEnabled());
		for (Node child : node.getChildren()) {
			print(out, child, indent + "  ");
		}
	}
}
