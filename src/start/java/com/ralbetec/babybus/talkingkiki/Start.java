package com.ralbetec.babybus.talkingkiki;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The start: runs Main in Robolectric on an 800x480 landscape screen for some seconds of real
 * time, the engine's clock in step, and prints each scene the Director runs and, at the end, the
 * running scene's nodes and the sounds asked for. Options (in -Dstart.args):
 * --seconds N, --locale zh-rCN, --launch (the launchFlag extra),
 * --tap T:X,Y[,HOLD] (screen pixels at second T, held HOLD seconds), --swipe T:X1,Y1,X2,Y2,
 * --mic FILE[@T] (an 8 kHz 16-bit mono raw recording fed to the microphone from second T),
 * --relaunch T (at second T the app is closed and opened again from the launcher).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class Start {
	@Test
	public void run() throws Exception {
		String[] args = System.getProperty("start.args", "").trim().split("\\s+");
		double seconds = 10;
		boolean launch = false;
		double relaunch = -1;
		short[] recording = null;
		double recordingFrom = 0;
		List<double[]> gestures = new ArrayList<double[]>();
		for (int i = 0; i < args.length; i++) {
			String a = args[i];
			if (a.equals("--seconds")) {
				seconds = Double.parseDouble(args[++i]);
			} else if (a.equals("--locale")) {
				Host.locale(args[++i]);
			} else if (a.equals("--launch")) {
				launch = true;
			} else if (a.equals("--tap") || a.equals("--swipe")) {
				String[] p = args[++i].split("[:,]");
				double[] g = new double[6];
				for (int j = 0; j < p.length; j++) {
					g[j] = Double.parseDouble(p[j]);
				}
				g[5] = a.equals("--swipe") ? 1 : 0;
				gestures.add(g);
			} else if (a.equals("--relaunch")) {
				relaunch = Double.parseDouble(args[++i]);
			} else if (a.equals("--mic")) {
				String[] p = args[++i].split("@");
				byte[] raw = Files.readAllBytes(Paths.get(p[0]));
				recording = new short[raw.length / 2];
				ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(recording);
				recordingFrom = p.length > 1 ? Double.parseDouble(p[1]) : 0;
				// on before Main starts, silent until the recording's second
				Host.microphone(new short[0], 0);
			} else if (!a.isEmpty()) {
				throw new IllegalArgumentException("unknown option " + a);
			}
		}
		System.out.println("locale " + Locale.getDefault() + (launch ? ", launchFlag" : ""));
		Host host = Host.start(launch);
		long start = System.nanoTime();
		if (recording != null) {
			Host.microphone(recording, recordingFrom);
		}
		Scene shown = null;
		List<double[]> ups = new ArrayList<double[]>();
		while (true) {
			double now = (System.nanoTime() - start) / 1e9;
			Scene scene = Director.getInstance().getRunningScene();
			if (scene != shown) {
				shown = scene;
				System.out.printf("%6.2f s scene: %s%n", now, describe(scene));
			}
			for (double[] g : new ArrayList<double[]>(gestures)) {
				if (g[0] <= now) {
					gestures.remove(g);
					System.out.printf("%6.2f s %s at (%.0f,%.0f)%n", now, g[5] == 1 ? "swipe" : "tap", g[1], g[2]);
					if (g[5] == 1) {
						host.swipe((float) g[1], (float) g[2], (float) g[3], (float) g[4]);
					} else {
						host.touch(MotionEvent.ACTION_DOWN, (float) g[1], (float) g[2]);
						ups.add(new double[] { now + g[3], g[1], g[2] });
					}
				}
			}
			for (double[] u : new ArrayList<double[]>(ups)) {
				if (u[0] <= now) {
					ups.remove(u);
					host.touch(MotionEvent.ACTION_UP, (float) u[1], (float) u[2]);
				}
			}
			if (relaunch >= 0 && relaunch <= now) {
				relaunch = -1;
				System.out.printf("%6.2f s the app is closed and opened again from the launcher%n", now);
				host.controller.pause().stop().destroy();
				host = Host.start(false);
			}
			if (now >= seconds) {
				break;
			}
			host.realTime(0.05);
		}
		System.out.println("nodes of the running scene:");
		Host.printScene(System.out);
		System.out.println("sounds preloaded: " + AudioManager.getPreloaded().size() + "; sounds asked for:");
		for (String s : AudioManager.getRequests()) {
			System.out.println("  " + s);
		}
		System.out.println("background music now: " + AudioManager.getBackgroundMusic());
		ViewGroup content = host.main.findViewById(android.R.id.content);
		for (int i = 1; i < content.getChildCount(); i++) {
			View v = content.getChildAt(i);
			System.out.println("view over the game: " + v.getClass().getSimpleName() + " gravity="
					+ ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity);
		}
		Intent started;
		while ((started = shadowOf(host.main).getNextStartedActivity()) != null) {
			System.out.println("activity started: " + started);
		}
		host.finish();
	}

	private static String describe(Scene scene) {
		if (scene == null) {
			return "none";
		}
		StringBuilder b = new StringBuilder();
		for (Node n : scene.getChildren()) {
			b.append(n.getClass().getSimpleName()).append(' ');
		}
		return b.toString().trim();
	}
}
