package com.ralbetec.babybus.talkingkiki;

import static org.junit.Assert.assertEquals;

import com.ralbetec.babybus.talkingkiki.sprite.MainLayer_Kiki;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import boxserver.BoxServer;

/**
 * Runs the game from Main on an 800x480 screen, with the box server stand-in on a free port.
 * Screen points are view pixels (y down); the game's are GL points (y up).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class GameTest {
	static BoxServer server;
	/** The server's folder: a copy of stubs/boxserver that tests may change. */
	static File serverFolder;
	Host host;
	int soundMark;

	@BeforeClass
	public static void startServer() throws Exception {
		if (server == null) {
			serverFolder = Files.createTempDirectory("boxserver").toFile();
			FileUtils.copyDirectory(new File("stubs/boxserver"), serverFolder);
			server = BoxServer.start(0, serverFolder);
			System.setProperty("box.host", "http://localhost:" + server.getPort() + "/");
		}
	}

	/** Each run starts as a new app process would. */
	@Before
	public void freshProcess() {
		CommonData.isStartRecord = true;
		CommonData.isRecognizing = true;
		CommonData.NoiseLevel = 40.0;
		MainLayer_Kiki.times = 0;
		MainLayer_Kiki.listenTime = 1;
		MainLayer_Kiki.count_hithead = 0;
	}

	@After
	public void finish() {
		if (host != null) {
			host.finish();
		}
	}

	Host start(boolean launchFlag) {
		host = Host.start(launchFlag);
		soundMark = AudioManager.getRequests().size();
		return host;
	}

	/** Starts with launchFlag and plays the intro through to the main scene. */
	Host mainScene() {
		start(true);
		host.idle(14);
		assertEquals("MainLayer", layerName());
		soundMark = AudioManager.getRequests().size();
		return host;
	}

	static Node layer() {
		return Director.getInstance().getRunningScene().getChildren().get(0);
	}

	static String layerName() {
		return layer().getClass().getSimpleName();
	}

	static Node node(int tag) {
		return layer().getChild(tag);
	}

	static String texture(int tag) {
		return node(tag).getTexture().getPath();
	}

	/** The sounds asked for since the mark. */
	List<String> sounds() {
		List<String> all = AudioManager.getRequests();
		return all.subList(soundMark, all.size());
	}

	/** A tap at a GL point. */
	void tapGL(float x, float y) {
		host.tap(x, 480 - y);
	}
}
