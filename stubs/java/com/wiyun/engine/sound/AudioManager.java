// Stand-in for the WiEngine 2D engine's sound: there is no sound device, so it keeps what it was
// asked to preload, play and stop (effects by raw resource or asset path, background music).
package com.wiyun.engine.sound;

import com.wiyun.engine.nodes.Director;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AudioManager {
	private static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private static final Set<String> preloaded = Collections.synchronizedSet(new LinkedHashSet<String>());
	private static String backgroundMusic;
	private static boolean backgroundPlaying;

	private static String name(int resId) {
		return "raw/" + Director.getInstance().getContext().getResources().getResourceEntryName(resId);
	}

	public static void preloadEffect(int resId) {
		preloaded.add(name(resId));
	}

	public static void preloadEffect(String path) {
		preloaded.add(path);
	}

	public static void playEffect(int resId) {
		requests.add("play " + name(resId));
	}

	public static void playEffect(int resId, float volume) {
		playEffect(resId);
	}

	public static void playEffect(String path) {
		requests.add("play " + path);
	}

	public static void playEffect(String path, float volume) {
		playEffect(path);
	}

	public static void stopEffect(int resId) {
		requests.add("stop " + name(resId));
	}

	public static void stopEffect(String path) {
		requests.add("stop " + path);
	}

	public static void playBackgroundMusic(int resId) {
		backgroundMusic = name(resId);
		backgroundPlaying = true;
		requests.add("music " + backgroundMusic);
	}

	public static void stopBackgroundMusic() {
		backgroundPlaying = false;
		requests.add("music stop");
	}

	public static void resumeBackgroundMusic() {
		backgroundPlaying = backgroundMusic != null;
		requests.add("music resume");
	}

	/** Everything asked for so far, in order: "play raw/hit", "stop box_music/raw/box_click.ogg", ... */
	public static List<String> getRequests() {
		synchronized (requests) {
			return new ArrayList<String>(requests);
		}
	}

	public static Set<String> getPreloaded() {
		return preloaded;
	}

	/** The background music that plays now, or null. */
	public static String getBackgroundMusic() {
		return backgroundPlaying ? backgroundMusic : null;
	}
}
