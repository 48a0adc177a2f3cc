/*
 * Robolectric tests of the app tile that an app key shows and of the info popup behind it. They
 * set the recognized answer, advance the engine clock and tap GL points, then find nodes by tag on
 * the running layer: 25 is the tile, 160 the popup, 10 Kiki. The checks cover the tile's label and
 * logo, the intents the popup's buttons start, launching an installed app and the logo cached on
 * the SD card.
 */
package com.ralbetec.babybus.talkingkiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.ralbetec.babybus.base.util.ImgUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The app tile and the app info popup. */
public class AppTest extends GameTest {
	/**
	 * Depth-first walk that puts a node's own label text before its children's, so nested labels
	 * come out in tree order.
	 */
	static List<String> texts(Node node) {
		List<String> texts = new ArrayList<String>();
		for (Node n : node.getChildren()) {
			if (n instanceof Label) {
				texts.add(((Label) n).getText());
			}
			// Recurses into every child, Labels included, since a label may hold labels.
			texts.addAll(texts(n));
		}
		return texts;
	}

	/** The tile's logo: its first child with a texture. */
	static String logo(Node tile) {
		for (Node n : tile.getChildren()) {
			if (n.getTexture() != null) {
				return n.getTexture().getPath();
			}
		}
		return null;
	}

	/** The answer of an app key shows its tile, grown in. */
	Node tile(String key) {
		// Has the game answer this key as if it were spoken; half a second lets the tile grow in
		// before it is read as tag 25.
		CommonData.AnswerNumber = key;
		CommonData.bo.answers();
		host.idle(0.5);
		return node(25);
	}

	void tapTile() {
		// GL (740,420) becomes screen y 60 through tapGL, the same spot the swipe test uses; half
		// a second lets the popup open or the launch happen.
		tapGL(740, 420);
		host.idle(0.5);
	}

	@Test
	public void anAppKeyShowsTheTileWhichHoldsAndGoes() {
		mainScene();
		Node tile = tile("com.example.kids.drawing");
		// 0.8 is the scale the grown tile is held at.
		assertEquals(0.8f, tile.getScale(), 0.001);
		assertEquals("[Drawing]", texts(tile).toString());
		assertTrue(logo(tile), logo(tile).endsWith("800_480/box/logo/drawing.png"));
		// With the 0.5 s of tile(), the tile still stands at 5 s; one second later it is gone and
		// Kiki is enabled again.
		host.idle(4.5);
		assertNotNull(node(25));
		host.idle(1);
		assertNull(node(25));
		assertTrue(node(10).isEnabled());
	}

	@Test
	public void anUninstalledAppOpensItsInfoWhoseButtonsOpenTheAddresses() {
		mainScene();
		tile("com.example.kids.drawing");
		// A horizontal swipe across the tile must not open the info, and Kiki stays enabled.
		host.swipe(740, 60, 770, 60);
		host.idle(0.5);
		assertNull(node(160));
		assertTrue(node(10).isEnabled());
		tapTile();
		Node info = node(160);
		// Scale 1 means the popup has finished growing; Kiki and tag 16 stay disabled while it is
		// open.
		assertEquals(1, info.getScale(), 0.001);
		assertFalse(node(10).isEnabled());
		assertFalse(node(16).isEnabled());
		List<String> texts = texts(info);
		assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Kids Drawing", "Version:   1.2",
				"Size:   8MB", "Price:   Free", "Draw with your finger.\r\nMany colours to pick.")));
		// GL (570,350) is the download button, whose address ends with the apk's path; (400,90)
		// opens STORE_URL, and (640,400) closes both popup and tile.
		tapGL(570, 350);
		Intent view = shadowOf(host.main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertTrue(view.getDataString().endsWith("/files/apk/drawing.apk"));
		tapGL(400, 90);
		assertEquals(BoxConst.STORE_URL, shadowOf(host.main).getNextStartedActivity().getDataString());
		tapGL(640, 400);
		host.idle(0.5);
		assertNull(node(160));
		assertNull(node(25));
		// After the close, every listed tag is enabled again.
		for (int tag : new int[] { 6, 7, 8, 10, 14, 16, 17, 21, 22, 23 }) {
			assertTrue("tag " + tag, node(tag).isEnabled());
		}
	}

	@Test
	public void anInstalledAppIsLaunched() {
		PackageInfo app = new PackageInfo();
		app.packageName = "com.example.kids.piano";
		// The package is installed and given a launcher activity, so its launch intent resolves
		// and the tile starts the app instead of opening the info.
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = app.packageName;
		launcher.activityInfo.name = app.packageName + ".Main";
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName),
				launcher);
		mainScene();
		tile("com.example.kids.piano");
		tapTile();
		assertNull(node(160));
		// The started intent is read from the application's shadow, not the activity's.
		Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.example.kids.piano", started.getComponent().getPackageName());
	}

	@Test
	public void theGamesOwnTileOpensItsLoadingPage() {
		mainScene();
		tile(BuildConfig.APPLICATION_ID);
		tapTile();
		assertEquals("WelcomeLayer", layerName());
	}

	@Test
	public void anEmptyShortNameShowsComingSoon() {
		mainScene();
		assertEquals("[coming soon]", texts(tile("com.example.kids.piano")).toString());
	}

	@Test
	public void theListHoldsTheAppsOfTheLanguage() {
		mainScene();
		List<AppVo> apps = new DataBaseBo().getAppList();
		// Three apps are listed for the en language, the second of them the drawing app.
		assertEquals(3, apps.size());
		assertEquals("Kids Drawing", apps.get(1).getAppName());
		assertEquals("en", DataBaseBo.getLanguage());
	}

	@Test
	public void theLogoComesFromTheSdCardWhenWholeElseItIsFetchedAgain() throws Exception {
		mainScene();
		// A complete PNG copied to the cache path is used by the tile. Overwritten with three
		// bytes it is no longer complete, so the tile falls back to the default logo while the
		// file is fetched again, polled up to 50 times at 100 ms.
		File logo = new File(BoxConst.SDCARD_IMG_PATH + "drawing.png");
		logo.getParentFile().mkdirs();
		try {
			Files.copy(new File("stubs/boxserver/files/logo/piano.png").toPath(), logo.toPath());
			assertEquals(logo.getPath(), logo(tile("com.example.kids.drawing")));
			Files.write(logo.toPath(), new byte[] { 1, 2, 3 });
			host.idle(6);
			assertTrue(logo(tile("com.example.kids.drawing")).endsWith("box/default_logo.png"));
			for (int i = 0; i < 50 && !ImgUtil.isCompletePng(logo.getPath()); i++) {
				Thread.sleep(100);
			}
			assertTrue(ImgUtil.isCompletePng(logo.getPath()));
		} finally {
			// Deleted in finally so that later tests find no cached logo.
			logo.delete();
		}
	}
}
