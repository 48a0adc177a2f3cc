/*
 * Robolectric tests of the way into the game: the first page, the play button through the loading
 * page into the intro, the intro's timed steps, and the main scene's nodes and back button.
 * start(false) shows the first page, while start(true) goes straight to the loading page. Each
 * test steps the game with host.idle and checks layer names, positions, textures and sounds at
 * chosen times.
 */
package com.ralbetec.babybus.talkingkiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

/** The start, the first and loading pages, the intro, the main scene and its back button. */
public class StartTest extends GameTest {
	@Test
	public void startShowsTheFirstPageWithoutVoiceOutsideChinese() {
		start(false);
		host.idle(1);
		assertEquals("BoxLayer1", layerName());
		assertFalse(CommonData.isListening);
	}

	@Test
	public void playLeadsThroughTheLoadingPageIntoTheIntro() {
		start(false);
		host.idle(0.5);
		tapGL(400, 192);
		assertEquals("LoadingLayer", layerName());
		host.idle(0.5);
		assertEquals("WelcomeLayer", layerName());
	}

	@Test
	public void introScrollsDrivesOpensTheDoorTalksAndLoadsTheMainLayer() {
		start(true);
		assertEquals("LoadingLayer", layerName());
		host.idle(0.5);
		assertEquals("WelcomeLayer", layerName());
		Node car = node(10);
		float carX = car.getPositionX();
		host.idle(2.5);
		// After 2.5 s the car (tag 10) has moved 800 × 550 / 1280 = 343.75 along x, within 1.
		assertEquals(carX + 800 * 550 / 1280f, car.getPositionX(), 1);
		assertTrue(car.getTexture().getPath().matches(".*welcome/car[12].png"));
		// At 7.3 s in, the layer's first child sits at x -400. The car shows showkiki/b1.png and
		// its child a showkiki/c texture, and the door and kiki sounds have played.
		host.idle(4.8);
		assertEquals(-400, layer().getChildren().get(0).getPositionX(), 1);
		assertTrue(car.getTexture().getPath().endsWith("showkiki/b1.png"));
		assertTrue(sounds().contains("play raw/welcome_opendoor"));
		assertTrue(car.getChildren().get(0).getTexture().getPath().contains("showkiki/c"));
		assertTrue(sounds().contains("play box_music/raw/box_kiki.ogg"));
		host.idle(5);
		assertEquals("MainLayer", layerName());
	}

	@Test
	public void mainSceneHoldsEveryTaggedNode() {
		mainScene();
		for (int tag : new int[] { 5, 6, 7, 8, 10, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24 }) {
			assertTrue("tag " + tag, node(tag).isVisible());
		}
		assertTrue(texture(10).contains("main/"));
		assertEquals(2, node(5).getChildren().size());
		// The content view has one child beyond the first, which ShareTest's banner() reads as the
		// banner.
		assertEquals(1, host.main.<android.view.ViewGroup> findViewById(android.R.id.content).getChildCount() - 1);
	}

	@Test
	public void backButtonReturnsToTheFirstPage() {
		mainScene();
		tapGL(56, 432);
		assertEquals("BoxLayer1", layerName());
	}
}
