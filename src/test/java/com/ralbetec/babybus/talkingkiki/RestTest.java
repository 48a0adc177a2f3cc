/*
 * Robolectric tests, in a Chinese landscape configuration, of the rest page that interrupts play
 * and of the play time that is kept and uploaded. Before each test the rest limit is set to 60 s
 * and the unlock count to three taps. rest() plays the main scene until the rest page shows. Each
 * test works from that page, or from fresh starts against the test server.
 */
package com.ralbetec.babybus.talkingkiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** The rest reminder and the play-time statistics. */
@Config(qualifiers = "zh-rCN-w800dp-h480dp-land")
public class RestTest extends GameTest {
	@Before
	public void shortPlay() {
		// System properties and the static unlock_click outlive a test, so they are set again
		// here. rest.unlock stays unset unless a test sets it itself. The microphone is given an
		// empty recording.
		System.setProperty("rest.seconds", "60");
		System.clearProperty("rest.unlock");
		RestBo.unlock_click = 3;
		Host.microphone(new short[0], 0);
	}

	/** Plays the main scene until the rest page interrupts it. */
	void rest() {
		mainScene();
		host.idle(47);
		assertEquals("BoxRestLayer", layerName());
	}

	@Test
	public void theRestPageInterruptsAndItsBackButtonReturnsAndCountsAgain() {
		rest();
		// While the rest page shows, recognition is off and flagged as paused for rest, the short
		// rest sound has played and playtime.ini exists under the SD card root.
		assertFalse(CommonData.isRecognizing);
		assertTrue(CommonData.isRecordPausedForRest);
		assertTrue(sounds().contains("play box_music/raw/box_rest_short.ogg"));
		assertTrue(new File(BoxConst.SDCARD_ROOT_PATH + "playtime.ini").isFile());
		// Taps the rest page's back button, which returns to the main scene with recognition
		// running.
		tapGL(96, 422);
		assertEquals("MainLayer", layerName());
		assertTrue(CommonData.isRecognizing);
		// The count starts again on return: 59 s later the main scene still shows, and 2 s more
		// (61 s in all) passes the 60 s limit and brings the rest page back.
		host.idle(59);
		assertEquals("MainLayer", layerName());
		host.idle(2);
		assertEquals("BoxRestLayer", layerName());
	}

	/**
	 * Taps the middle of the rest page the given number of times, half a second apart, then waits
	 * 2.1 s before returning.
	 */
	void tapUnlock(int times) {
		for (int i = 0; i < times; i++) {
			tapGL(500, 240);
			host.idle(0.5);
		}
		host.idle(2.1);
	}

	@Test
	public void unlockingTakesExactlyTheRightNumberOfTaps() {
		System.setProperty("rest.unlock", "true");
		rest();
		// With rest.unlock set, the back tap is followed by batches of unlock taps. Only a batch
		// of exactly unlock_click (3) taps leaves: two fall short and four do not unlock either.
		// Three taps return to the main scene with recognition running and the rest pause cleared.
		tapGL(96, 422);
		tapUnlock(2);
		assertEquals("BoxRestLayer", layerName());
		tapUnlock(4);
		assertEquals("BoxRestLayer", layerName());
		tapUnlock(3);
		assertEquals("MainLayer", layerName());
		assertTrue(CommonData.isRecognizing);
		assertFalse(CommonData.isRecordPausedForRest);
	}

	@Test
	public void playTimeIsUploadedOnceWhenTheNextSceneIsCreated() throws Exception {
		// Uploads already on the server are counted, so the new one is found at index before.
		int before = server.getCollected().size();
		start(false);
		// Plays for 300 ms of real time, then goes through pause, resume and finish. The stored
		// collect_time must then be at least 300 ms.
		Thread.sleep(300);
		host.controller.pause();
		host.controller.resume();
		host.finish();
		long played = SharedPreUtil.getValueLong(host.main, "collect_time");
		assertTrue(played >= 300);
		start(false);
		List<String> collected = server.getCollected();
		// Polls for up to 50 × 100 ms = 5 s until the next start has sent a new entry and cleared
		// collect_time.
		for (int i = 0; i < 50 && (collected.size() == before
				|| SharedPreUtil.getValueLong(host.main, "collect_time") > 0); i++) {
			Thread.sleep(100);
			collected = server.getCollected();
		}
		// The upload reads "<application id> <played>", and the stored time drops to 0 once it is
		// sent.
		assertEquals(BuildConfig.APPLICATION_ID + " " + played, collected.get(before));
		assertEquals(0, SharedPreUtil.getValueLong(host.main, "collect_time"));
		host.finish();
		// After another finish and start, any later upload must carry less than played, so the
		// first amount is not sent a second time.
		start(false);
		Thread.sleep(500);
		for (String upload : server.getCollected().subList(before + 1, server.getCollected().size())) {
			assertTrue(upload, Long.parseLong(upload.split(" ")[1]) < played);
		}
	}
}
