/*
 * Robolectric tests of Kiki's reactions and the scene's props. Taps and swipes at GL points move
 * Kiki, tag 10, through animations checked by its current texture's path, and the sounds asked for
 * since the mark are checked by name. Time passes only through host.idle, so each wait sets how
 * far an animation has run. Other tags are props: 5 holds the clouds, 14 the slide, 16 the ball
 * and 21 the tree.
 */
package com.ralbetec.babybus.talkingkiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.talkingkiki.business.KikiAction;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

/** Kiki by touch and idle, the items, the slide and the props. */
public class PlayTest extends GameTest {
	/**
	 * GL heights of a tap on Kiki's head and on its body, both at x 400.
	 */
	static final float HEAD = 250, BODY = 50;

	String kiki() {
		return texture(10);
	}

	/** Kiki on the idle frame or blinking on it. */
	boolean idleFrame() {
		// Blink frames count as idle, since an idle Kiki blinks on its own.
		return kiki().endsWith("main/kiki.png") || kiki().contains("main/blink/");
	}

	void tapKiki(float y) {
		tapGL(400, y);
		host.idle(0.1);
	}

	boolean banner() {
		// The banner is counted as any view added to the content after the game's surface, which
		// is the first child.
		return host.main.<android.view.ViewGroup> findViewById(android.R.id.content).getChildCount() > 1;
	}

	@Test
	public void headTapHitsAndEndsOnTheIdleFrame() {
		mainScene();
		tapKiki(HEAD);
		assertTrue(kiki(), kiki().contains("main/hithead/1/"));
		// Right after the tap the first head-hit frames show; 1.9 s later Kiki is back on the idle
		// frame.
		assertTrue(sounds().contains("play raw/hit"));
		host.idle(1.9);
		assertTrue(kiki(), kiki().endsWith("main/kiki.png"));
	}

	@Test
	public void fifthHeadTapShowsTheStarsWithTheLayerDisabled() {
		mainScene();
		for (int i = 0; i < 4; i++) {
			tapKiki(HEAD);
		}
		// Absent after four taps, the hit_three sound is asked for on the fifth. While the stars,
		// child 12 of Kiki, show, the layer is disabled so a body tap plays no push, and about six
		// seconds after the fifth tap everything is restored.
		assertFalse(sounds().contains("play raw/hit_three"));
		tapKiki(HEAD);
		assertTrue(sounds().contains("play raw/hit_three"));
		host.idle(2.5);
		assertNotNull(node(10).getChild(12));
		assertFalse(layer().isEnabled());
		tapKiki(BODY);
		assertFalse(sounds().contains("play raw/push"));
		host.idle(3.5);
		assertNull(node(10).getChild(12));
		assertTrue(layer().isEnabled());
	}

	@Test
	public void bodyTapPushes() {
		mainScene();
		tapKiki(BODY);
		assertTrue(kiki(), kiki().contains("main/push/"));
		assertTrue(sounds().contains("play raw/push"));
		host.idle(5.2);
		assertTrue(kiki().endsWith("main/kiki.png"));
	}

	@Test
	public void swipesCaressHeadAndBody() {
		mainScene();
		// Swipes take screen pixels, so the heights become 480 minus y. The head swipe gives
		// caress 1 and the body swipe caress 2, each with one panda sound.
		host.swipe(340, 480 - HEAD, 540, 480 - HEAD);
		host.idle(0.1);
		assertTrue(kiki(), kiki().contains("main/caress/1/"));
		host.idle(2.5);
		host.swipe(340, 480 - BODY, 540, 480 - BODY);
		host.idle(0.1);
		assertTrue(kiki(), kiki().contains("main/caress/2/"));
		assertEquals(2, sounds().stream().filter("play raw/panda"::equals).count());
	}

	@Test
	public void idleKikiBlinksLooksEveryFourthTickAndNapsAtTheTwentieth() {
		mainScene();
		host.idle(1);
		assertTrue(kiki(), kiki().contains("main/blink/"));
		// Waits for the fourth idle tick counted in MainLayer_Kiki.times, then gives the look
		// animation time to start.
		while (MainLayer_KikiTimes() < 4) {
			host.idle(0.1);
		}
		host.idle(2.5);
		assertTrue(kiki(), kiki().contains("main/look/"));
		assertTrue(sounds().contains("play raw/look"));
		// 45 s more reach the nap, whose background music a head tap stops while Kiki wakes
		// through catnap 2.
		host.idle(45);
		assertTrue(kiki(), kiki().contains("main/catnap/1/"));
		assertEquals("raw/catnap_1", AudioManager.getBackgroundMusic());
		tapKiki(HEAD);
		assertTrue(kiki(), kiki().contains("main/catnap/2/"));
		assertEquals(null, AudioManager.getBackgroundMusic());
		host.idle(4.5);
		assertTrue(kiki(), kiki().endsWith("main/kiki.png"));
	}

	static int MainLayer_KikiTimes() {
		return com.ralbetec.babybus.talkingkiki.sprite.MainLayer_Kiki.times;
	}

	@Test
	public void hulaHoopPlaysAndATapSpinsItAgain() {
		mainScene();
		// GL (111,63) is the hula hoop. A head tap during it plays the second part with its again
		// sound, and ten seconds later Kiki is idle.
		tapGL(111, 63);
		host.idle(0.1);
		assertTrue(kiki(), kiki().contains("main/hula_hoop/1/"));
		assertTrue(sounds().contains("play raw/hula_loop"));
		tapKiki(HEAD);
		assertTrue(kiki(), kiki().contains("main/hula_hoop/2/"));
		assertTrue(sounds().contains("play raw/hula_loop_again"));
		host.idle(10);
		assertTrue(kiki(), idleFrame());
	}

	@Test
	public void dragonflyFlightSinksTheSceneAndLandingRestoresIt() {
		mainScene();
		assertTrue(banner());
		// GL (687,158) is the dragonfly. Three seconds in, node 5 has sunk to -225, the listed
		// nodes are hidden or disabled and the banner is gone.
		tapGL(687, 158);
		host.idle(3);
		assertEquals(-225, node(5).getPositionY(), 1);
		for (int tag : new int[] { 6, 7, 8, 13 }) {
			assertFalse(node(tag).isVisible());
		}
		for (int tag : new int[] { 14, 16, 17, 21, 22, 23 }) {
			assertFalse(node(tag).isEnabled());
		}
		assertFalse(banner());
		assertTrue(kiki(), KikiAction.isDragonflying(node(10).getTexture()));
		host.idle(4);
		// Two dragonfly1 sounds have played within seven seconds. A head tap shows part 2, after
		// which flight resumes, and a second tap lands it.
		assertEquals(2, sounds().stream().filter("play raw/dragonfly1"::equals).count());
		tapKiki(HEAD);
		assertTrue(kiki(), kiki().contains("main/dragonfly/2/"));
		host.idle(1.6);
		assertTrue(KikiAction.isDragonflying(node(10).getTexture()));
		tapKiki(HEAD);
		host.idle(3);
		// Landing returns node 5 to 0 and tags 18 and 19 to their places, shows and enables
		// everything again, clears the flight flag and brings the banner back. A second flight,
		// checked from a fresh sound mark, plays the same two sounds.
		assertEquals(0, node(5).getPositionY(), 0.01);
		assertEquals(112, node(18).getPositionY(), 0.01);
		assertEquals(153, node(19).getPositionX(), 0.01);
		for (int tag : new int[] { 6, 7, 8, 13 }) {
			assertTrue(node(tag).isVisible());
		}
		for (int tag : new int[] { 14, 16, 17, 21, 22, 23 }) {
			assertTrue(node(tag).isEnabled());
		}
		assertTrue(banner());
		assertFalse(CommonData.ballsAndTreesOffForFlight);
		assertTrue(sounds().contains("play raw/dragonfly3"));
		soundMark = AudioManager.getRequests().size();
		tapGL(687, 158);
		host.idle(4);
		assertEquals(2, sounds().stream().filter("play raw/dragonfly1"::equals).count());
	}

	@Test
	public void chewingGumBlowsABubbleThatATapPops() {
		mainScene();
		tapGL(687, 63);
		host.idle(0.1);
		assertTrue(kiki(), kiki().contains("main/chewing_gum/1/"));
		// Polls in 50 ms steps until the blowing frames show, so the tap lands while the bubble is
		// blown.
		while (!KikiAction.isBlowing(node(10).getTexture())) {
			host.idle(0.05);
		}
		tapKiki(HEAD);
		assertTrue(sounds().contains("play raw/chewgum4"));
		host.idle(3);
		assertTrue(sounds().contains("play raw/chewgum5"));
		assertTrue(kiki(), idleFrame());
	}

	@Test
	public void slideDropsTheMouseKikiLaughsAndAllIsEnabledAgain() {
		mainScene();
		tapGL(130, 350);
		// Kiki is disabled at once by the slide tap, before any idle. Node 15 appears after about
		// three seconds and is gone ten seconds later, when every listed tag is enabled again.
		assertFalse(node(10).isEnabled());
		host.idle(0.1);
		assertTrue(node(14).getTexture().getPath().contains("main/slides/"));
		host.idle(3);
		assertNotNull(node(15));
		host.idle(10);
		assertNull(node(15));
		for (int tag : new int[] { 6, 7, 8, 10, 14, 16, 17, 21, 22, 23 }) {
			assertTrue("tag " + tag, node(tag).isEnabled());
		}
		assertTrue(sounds().containsAll(java.util.Arrays.asList("play raw/mouse", "play raw/laugh",
				"play raw/mouse2", "play raw/mouse1")));
	}

	@Test
	public void ballBouncesTreeShakesCloudGrowsWhilePressed() {
		mainScene();
		Node ball = node(16);
		tapGL(45, 130);
		host.idle(0.15);
		// The ball is 80 points up 0.15 s after the tap, within 5, and back at its y of 130 a
		// second later.
		assertEquals(130 + 80, ball.getPositionY(), 5);
		assertTrue(sounds().contains("play raw/ball"));
		host.idle(1);
		assertEquals(130, ball.getPositionY(), 0.01);
		assertTrue(ball.isEnabled());
		tapGL(230, 300);
		host.idle(0.5);
		assertTrue(node(21).getTexture().getPath().contains("main/tree/a"));
		assertTrue(sounds().contains("play raw/tree"));
		Node cloud = node(5).getChildren().get(0);
		float scale = cloud.getScale();
		// The cloud's GL position is turned into a screen touch; the cloud is 1.2 times larger
		// only while pressed.
		host.touch(android.view.MotionEvent.ACTION_DOWN, cloud.getPositionX(), 480 - cloud.getPositionY());
		assertEquals(scale * 1.2f, cloud.getScale(), 0.001);
		host.touch(android.view.MotionEvent.ACTION_UP, cloud.getPositionX(), 480 - cloud.getPositionY());
		assertEquals(scale, cloud.getScale(), 0.001);
	}

	@Test
	public void ballsAndTreesStayDisabledWhileAFlagIsSet() {
		mainScene();
		// With the slide flag set by hand, taps on the ball and the tree leave both disabled three
		// seconds later.
		CommonData.ballsAndTreesOffForSlide = true;
		tapGL(45, 130);
		tapGL(230, 300);
		host.idle(3);
		assertFalse(node(16).isEnabled());
		assertFalse(node(21).isEnabled());
	}

	@Test
	public void frameClassesTellTheAnimations() {
		mainScene();
		// Checks the frame classifiers on single textures: a looking frame counts as idle, and
		// catnap 1 frame 27 is asleep while the catnap 2 frame is not. Frame 27 of the first
		// dragonfly set is flying but not dragonflying, and chewing gum frame 29 blows while frame
		// 28 does not.
		assertTrue(KikiAction.isIdle(Textures.kiki));
		assertTrue(KikiAction.isIdle(Textures.looking[46]));
		assertFalse(KikiAction.isIdle(Textures.hithead_2_1));
		assertTrue(KikiAction.isHeadHit(Textures.hithead_2_1));
		assertFalse(KikiAction.isAsleep(Textures.catnap_2_1));
		assertTrue(KikiAction.isAsleep(Textures.catnap_1_27));
		assertFalse(KikiAction.isDragonflying(Textures.dragonfly1[27]));
		assertTrue(KikiAction.isFlying(Textures.dragonfly1[27]));
		assertTrue(KikiAction.isFlying(Textures.dragonfly2[26]));
		assertFalse(KikiAction.isBlowing(Textures.chewing_gum_1_28));
		assertTrue(KikiAction.isBlowing(Textures.chewing_gum_1_29));
		assertFalse(KikiAction.isHulahooping(Textures.hula_hoop_3_1));
	}
}
