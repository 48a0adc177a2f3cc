/*
 * Robolectric tests, in a Chinese landscape configuration, of voice chat: hearing speech, deciding
 * what counts as voice, looking up words and reacting to answer codes. Samples go in through
 * Host.microphone or straight onto CommonData.recordedPoolBlockingQueue. Results come back through
 * CommonData's static fields, chiefly AnswerNumber, NoiseLevel and the recognition flags. Tests
 * that read AnswerNumber or NoiseLevel set it first, since those static fields outlive a test.
 */
package com.ralbetec.babybus.talkingkiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.ralbetec.babybus.talkingkiki.vadasr.DecodeHelper;
import com.ralbetec.babybus.talkingkiki.vadasr.VoiceHelper;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** Voice chat in a Chinese locale with a microphone, through the real recognizer. */
@Config(qualifiers = "zh-rCN-w800dp-h480dp-land")
public class VoiceTest extends GameTest {
	/**
	 * The answer codes accepted from real recognition: four numbered reactions, -1 and three
	 * package names.
	 */
	static final List<String> ANSWERS = Arrays.asList("1", "2", "3", "4", "-1", "com.example.kids.drawing",
			"com.example.kids.piano", "com.ralbetec.babybus.talkingkiki");

	/**
	 * Reads the raw recording as 16-bit little-endian samples. The sample count is half the byte
	 * count, so an odd last byte is dropped.
	 */
	static short[] recording() throws Exception {
		byte[] raw = Files.readAllBytes(Paths.get("src/test/data/kouxiangtang.raw"));
		short[] samples = new short[raw.length / 2];
		ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
		return samples;
	}

	/**
	 * 2000 samples alternating +level and -level, so the peak is level while the values sum to
	 * zero.
	 */
	static short[] block(short level) {
		short[] b = new short[2000];
		for (int i = 0; i < b.length; i += 2) {
			b[i] = level;
			b[i + 1] = (short) -level;
		}
		return b;
	}

	/** Main, the microphone on, with silence unless told otherwise. */
	void listeningScene(short[] samples, double from) {
		Host.microphone(samples, from);
		mainScene();
		assertTrue(CommonData.isListening);
	}

	@Test
	public void kikiListensToASpokenWordAndAnswers() throws Exception {
		CommonData.AnswerNumber = null;
		listeningScene(recording(), 5);
		boolean listened = false;
		// Waits up to 150 × 0.1 s = 15 s of real time for an answer. At each step it notes whether
		// node 10 showed a listen texture.
		for (int i = 0; i < 150 && CommonData.AnswerNumber == null; i++) {
			host.realTime(0.1);
			listened |= texture(10).contains("main/listen/");
		}
		assertTrue(listened);
		assertTrue(sounds().contains("music stop"));
		assertTrue(CommonData.AnswerNumber, ANSWERS.contains(CommonData.AnswerNumber));
	}

	@Test
	public void anUtteranceUnder100msOnlyResets() throws Exception {
		CommonData.AnswerNumber = null;
		listeningScene(new short[0], 0);
		host.realTime(1);
		// Empties the microphone's queue, so only one loud block and then one silent block are
		// seen. The test expects the music stopped, Kiki idle or blinking, and no answer.
		CommonData.recordedPoolBlockingQueue.clear();
		CommonData.recordedPoolBlockingQueue.offer(block((short) 20000));
		CommonData.recordedPoolBlockingQueue.offer(block((short) 0));
		host.realTime(1);
		assertTrue(sounds().contains("music stop"));
		assertTrue(texture(10), texture(10).endsWith("main/kiki.png") || texture(10).contains("main/blink/"));
		assertNull(CommonData.AnswerNumber);
	}

	@Test
	public void voiceThresholdAndNoiseLevelDrift() {
		// With the noise level at 40, a 20000 block counts as voice and raises the level to 41. A
		// 1000 block is not voice and leaves 41. Silence is not voice and lowers the level back to
		// 40.
		CommonData.NoiseLevel = 40;
		assertTrue(VoiceHelper.isVoiceValid(block((short) 20000), 40, 25));
		assertEquals(41, CommonData.NoiseLevel, 0);
		assertFalse(VoiceHelper.isVoiceValid(block((short) 1000), 40, 25));
		assertEquals(41, CommonData.NoiseLevel, 0);
		assertFalse(VoiceHelper.isVoiceValid(block((short) 0), 40, 25));
		assertEquals(40, CommonData.NoiseLevel, 0);
	}

	@Test
	public void theWordTableFindsAChineseWordAndItsAnswers() {
		listeningScene(new short[0], 0);
		// Keys go through ISO2UTF before lookup and values through UTF2ISO after; the two are
		// inverse for the word tried at the end. A value can list several codes separated by
		// commas.
		String answers = DecodeHelper.UTF2ISO(CommonData.pro.getProperty(DecodeHelper.ISO2UTF("琪琪")));
		assertEquals("com.ralbetec.babybus.talkingkiki,1,2", answers);
		assertEquals("1", CommonData.pro.getProperty(DecodeHelper.ISO2UTF("口香糖")));
		assertEquals("蜻蜓", DecodeHelper.UTF2ISO(DecodeHelper.ISO2UTF("蜻蜓")));
	}

	/**
	 * Sets an answer code directly and runs answers() without recognition, then gives the reaction
	 * 0.2 s.
	 */
	void answer(String code) {
		CommonData.AnswerNumber = code;
		CommonData.bo.answers();
		host.idle(0.2);
	}

	@Test
	public void eachAnswerCodeHasItsReaction() {
		listeningScene(new short[0], 0);
		// Each code is checked by the texture it starts. Codes 1, 2 and 4 show on node 10 and 3 on
		// node 14. Code 1 also stops recognition. A package name adds node 25. -1 returns node 10
		// to kiki.png, with recognition on again 0.5 s later. The waits and taps come between
		// codes.
		answer("1");
		assertFalse(CommonData.isRecognizing);
		assertTrue(texture(10), texture(10).contains("main/chewing_gum/1/"));
		answer("2");
		assertTrue(texture(10), texture(10).contains("main/hula_hoop/1/"));
		answer("3");
		assertTrue(texture(14).contains("main/slides/"));
		host.idle(15);
		answer("4");
		assertTrue(texture(10), texture(10).contains("main/dragonfly/1/"));
		host.idle(3);
		tapGL(400, 250);
		host.idle(1.6);
		tapGL(400, 250);
		host.idle(5);
		answer("com.example.kids.piano");
		assertNotNull(node(25));
		answer("-1");
		assertTrue(texture(10), texture(10).endsWith("main/kiki.png"));
		host.idle(0.5);
		assertTrue(CommonData.isRecognizing);
	}

	@Test
	public void recognitionPausesAndResumesAroundPauseAndPopups() {
		listeningScene(new short[0], 0);
		// Pausing the activity stops recognition and sets the background flag; resuming reverses
		// both.
		host.controller.pause();
		assertFalse(CommonData.isRecognizing);
		assertTrue(CommonData.isRecordPausedInBackground);
		host.controller.resume();
		assertTrue(CommonData.isRecognizing);
		assertFalse(CommonData.isRecordPausedInBackground);
		// nextStrat1 restarts recognition only while isRecordPausedForAppTile is false.
		CommonData.isRecognizing = false;
		CommonData.isRecordPausedForAppTile = true;
		CommonData.bo.nextStrat1();
		assertFalse(CommonData.isRecognizing);
		CommonData.isRecordPausedForAppTile = false;
		CommonData.bo.nextStrat1();
		assertTrue(CommonData.isRecognizing);
	}
}
