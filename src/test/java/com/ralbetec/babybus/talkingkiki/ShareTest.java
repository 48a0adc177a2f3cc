/*
 * Robolectric tests of sharing to remove ads, of the banner ad, and of how the share config from
 * the test server is fetched and saved. Helpers wait for the config and its image, read the
 * banner's gravity from the activity's content view and hold the share button for a set time.
 * Tests check the share intent and that the button and banner stay gone after sharing. They also
 * cover the eight-hour refetch limit, a partial or escaping config and the fallback to a default
 * image.
 */
package com.ralbetec.babybus.talkingkiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.util.ImgUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.nodes.Director;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Share to remove ads, and the banner ad. */
public class ShareTest extends GameTest {
	/** The intro, once the share config has come from the server. */
	void introWithConfig() throws InterruptedException {
		// Starts once and waits up to 50 × 100 ms = 5 s for the config to turn sharing on and for
		// its English image to be a complete PNG. It then finishes and starts again, so the intro
		// is shown with that config saved.
		start(true);
		host.idle(0.5);
		for (int i = 0; i < 50 && !(ShareNoAdBo.isOpen()
				&& ImgUtil.isCompletePng(BoxConst.SDCARD_IMG_PATH + "share/noad_en.png")); i++) {
			Thread.sleep(100);
		}
		host.finish();
		start(true);
		host.idle(0.5);
	}

	/** The banner's gravity, or -1 when no banner shows. */
	int banner() {
		ViewGroup content = host.main.findViewById(android.R.id.content);
		// Fewer than two children in the content view means no banner. Otherwise the child at
		// index 1 is taken as the banner and its FrameLayout gravity is returned.
		return content.getChildCount() < 2 ? -1
				: ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity;
	}

	void holdShareButton(double seconds) {
		// Presses and releases at x 200, y 432 (48 below 480), holding for the given number of
		// seconds between.
		host.touch(MotionEvent.ACTION_DOWN, 200, 480 - 48);
		host.idle(seconds);
		host.touch(MotionEvent.ACTION_UP, 200, 480 - 48);
	}

	@Test
	public void holdingShareSharesAndTakesTheButtonAndTheBannerAwayForGood() throws Exception {
		introWithConfig();
		assertEquals(SYBo.TOP_CENTER, banner());
		assertTrue(ShareNoAdBo.mLayer.getParent() != null);
		// A 0.3 s hold only makes the layer's third child visible and starts nothing. A 1.2 s hold
		// starts a chooser whose EXTRA_INTENT is the send intent, which is checked for subject,
		// text and the shared image.
		holdShareButton(0.3);
		assertTrue(ShareNoAdBo.mLayer.getChildren().get(2).isVisible());
		assertNull(shadowOf(host.main).getNextStartedActivity());
		holdShareButton(1.2);
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Talking Kiki", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Kiki is waiting on the playground."));
		assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("share/noad_en.png"));
		// Sharing removes the share layer and the banner. After finishing and opening the main
		// scene again, the banner is still absent and isAdShowed is false.
		assertNull(ShareNoAdBo.mLayer.getParent());
		assertEquals(-1, banner());
		host.finish();
		host = null;
		mainScene();
		assertEquals(-1, banner());
		assertFalse(ShareNoAdBo.isAdShowed());
	}

	@Test
	public void theBannerShowsAtTheTopCentreOnTheMainScene() {
		mainScene();
		assertEquals(SYBo.TOP_CENTER, banner());
	}

	@Test
	public void theConfigIsFetchedAgainOnlyAfterEightHours() throws Exception {
		start(false);
		String key = "shareNoAd_lastUpdateTime_en";
		// 3600000 ms is one hour. An update stamp an hour old is left as it is, while one nine
		// hours old is replaced by a newer one.
		long hourAgo = System.currentTimeMillis() - 3600000L;
		SharedPreUtil.setValue(host.main, key, hourAgo);
		new ShareNoAdBo().checkUpdate();
		assertEquals(hourAgo, SharedPreUtil.getValueLong(host.main, key));
		long nineHoursAgo = System.currentTimeMillis() - 9 * 3600000L;
		SharedPreUtil.setValue(host.main, key, nineHoursAgo);
		new ShareNoAdBo().checkUpdate();
		assertTrue(SharedPreUtil.getValueLong(host.main, key) > hourAgo);
	}

	@Test
	public void aPartialConfigOrAnImageOutsideTheFolderSavesNothingOfIt() throws Exception {
		start(false);
		// The server answers English requests with config-en.json before config.json. The finally
		// block deletes the file, so later tests see the folder's usual config.
		File config = new File(serverFolder, "config-en.json");
		try {
			// Without ad_img and content, nothing is saved, not even open.
			Files.write(config.toPath(), "{\"open\":\"1\",\"title\":\"t\"}".getBytes("UTF-8"));
			new ShareNoAdBo().addShareNoAd();
			assertNull(SharedPreUtil.getValue("share_open_en"));
			// With every key present but an ad_img that climbs out of the image folder, open is
			// saved. The image key stays unset, and no file is written outside the folder.
			Files.write(config.toPath(),
					"{\"open\":\"1\",\"title\":\"t\",\"ad_img\":\"../x.png\",\"content\":\"c\"}".getBytes("UTF-8"));
			new ShareNoAdBo().addShareNoAd();
			assertEquals("1", SharedPreUtil.getValue("share_open_en"));
			assertNull(SharedPreUtil.getValue("share_img_en"));
			assertFalse(new File(BoxConst.SDCARD_IMG_PATH + "../x.png").exists());
		} finally {
			config.delete();
		}
	}

	@Test
	public void withoutAShareImageTheDefaultOneIsSharedAndKept() throws Exception {
		start(false);
		// Sharing is turned on with no saved image, so share() sends img/noad/en/default.png.
		SharedPreUtil.setValue("share_open_en", "1");
		ShareNoAdBo.share();
		Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				.getParcelableExtra(Intent.EXTRA_INTENT);
		File image = new File(BoxConst.SDCARD_IMG_PATH + "img/noad/en/default.png");
		assertEquals(image.getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		// A one-byte file written there must still be one byte after copyShareImg, so an existing
		// default image is kept rather than copied over.
		Files.write(image.toPath(), new byte[] { 7 });
		ShareNoAdBo.copyShareImg();
		assertEquals(1, image.length());
		// The text before " http" must equal the share_content string.
		assertEquals(Director.getInstance().getContext().getString(R.string.share_content),
				send.getStringExtra(Intent.EXTRA_TEXT).split(" http")[0]);
		image.delete();
	}
}
