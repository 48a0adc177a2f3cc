/*
 * Runs the app as a fullscreen activity on a GL surface with an 800x480 design size, and keeps the
 * screen bright with a wake lock. When a microphone exists, isChinese holds and the language is
 * not zht, it also prepares speech-recognition files and one shared AudioRecord in CommonData.
 * Director callbacks build the first scene and end or start data collection. The pause and resume
 * handlers hand off active recognition through a flag, and onDestroy frees the recorder, the wake
 * lock and the Director.
 */
package com.ralbetec.babybus.talkingkiki;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.AssistantBo;
import com.ralbetec.babybus.box.bo.CollectDataBo;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.share.ShareSDKUtil;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.ralbetec.babybus.talkingkiki.vadasr.FileHelper;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Registered as a Director lifecycle listener in onCreate, so the engine invokes the surface and
 * pause callbacks below.
 */
public class Main extends Activity implements Director.IDirectorLifecycleListener {
	WYGLSurfaceView surfaceView;
	protected Scene mScene;
	/**
	 * Set on the first onSurfaceChanged so the scene is built and run once; later size changes
	 * leave it alone.
	 */
	private boolean mStarted;
	PowerManager.WakeLock wakeLock;
	/**
	 * Read from the launching Intent, defaulting to false; createScene uses it to choose
	 * LoadingLayer over BoxLayer1.
	 */
	public boolean launchFlag = false;
	static {
		// Native libraries load when the class initializes, before onCreate; a missing one throws
		// UnsatisfiedLinkError.
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
		System.loadLibrary("wisound");
		System.loadLibrary("pocketsphinx_jni");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts from microphone presence; the language check below can only turn it off, and it
		// gates every recorder step in this class.
		CommonData.isListening = getMicrophoneExists(this);
		MobclickAgent.onError(this);
		// 首先初始化ShareSDK
		ShareSDKUtil.init(this);
		// requestWindowFeature必须在setContentView之前被调用
		// 否则应用会因为“Requested window feature must be called
		// before adding content”异常终止
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		surfaceView = new WYGLSurfaceView(this);
		setContentView(surfaceView);
		// customize the video stream of the sound effects use
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		Director.getInstance().addLifecycleListener(this);
		Director.getInstance().setScaleMode(1);
		// Const copies the same design size, so PIX becomes "800_480".
		Director.getInstance().setBaseSize(800, 480);
		Const.BASE_WIDTH = 800;
		Const.BASE_HEIGHT = 480;
		Const.PIX = Const.BASE_WIDTH + "_" + Const.BASE_HEIGHT;
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Held for the whole activity life and released only in onDestroy.
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");
		wakeLock.acquire();
		// here to get the Intent, and if true to create another activity or if
		// false to create the first page
		Intent intent = this.getIntent();
		launchFlag = intent.getBooleanExtra("launchFlag", false);
		// 语音识别启动限制
		if (!LanguageUtil.isChinese()
				|| LanguageUtil.getLanguage().equals("zht")) {
			CommonData.isListening = false;
		}
		if (CommonData.isListening) {
			File assetsSynchDir = getCacheDir();
			FileHelper fileHelper = new FileHelper(this);
			// Recognition data is copied into the cache directory, which DATA_PATH then names with
			// a trailing slash.
			fileHelper.copyAssetsSphinxDir(assetsSynchDir);
			CommonData.DATA_PATH = getCacheDir().toString() + "/";// 设置资源路径
			// The stream is closed automatically; an IOException is only printed, so startup
			// continues with whatever properties loaded.
			try (InputStream is = getClass().getResourceAsStream(
					"/assets/commons/kiki3d.txt")) {
				CommonData.pro.load(is);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// 初始化录音采样频率&声道&采样位数
			CommonData.bufferSizeInBytes = AudioRecord
					.getMinBufferSize(CommonData.RECORDER_SAMPLERATE,
							CommonData.RECORDER_CHANNELS,
							CommonData.RECORDER_AUDIO_ENCODING);
			// Clamps to at least 4096 bytes: a minimum of 1280 becomes 4096, 8192 stays 8192, and
			// negative error codes from getMinBufferSize also become 4096.
			CommonData.bufferSizeInBytes = CommonData.bufferSizeInBytes > 4096 ? CommonData.bufferSizeInBytes
					: 4096;
			Log.i("bufferSizeInBytes", CommonData.bufferSizeInBytes + "最小录音缓冲区");
			// Created but not started here; onDestroy stops it if it is still recording and then
			// releases it.
			CommonData.recorder = new AudioRecord(
					MediaRecorder.AudioSource.VOICE_RECOGNITION,
					CommonData.RECORDER_SAMPLERATE,
					AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
					CommonData.bufferSizeInBytes);
			CommonData.DATA_PATH = getCacheDir().toString() + "/";// 设置资源路径
		}
	}

	/**
	 * Called once from the first onSurfaceChanged; helpers are initialized and timers started
	 * before the first layer is chosen and added.
	 */
	protected void createScene() {
		mScene = Scene.make();
		AssistantBo.init();
		// 定时休息功能
		RestBo restbo = new RestBo();
		restbo.startCountTime();
		// 采集数据
		CollectDataBo cdBo = new CollectDataBo();
		cdBo.uploadDataAndStartCollection();
		// 判断是否是从游戏场景中跳转出来的场景
		// 如果是，LoadingLayer
		if (launchFlag) {
			// 加载loading界面
			BoxTextures.loadLoading();
			mScene.addChild(new LoadingLayer(ResUtil
					.getValue(R.string.gotolayer), ResUtil
					.getValue(R.string.gotolayer_res)));
		} else {// 否则，走第一个页面流程，前面的处理都是要走的
			Textures.loadBoxLayer1();
			mScene.addChild(new BoxLayer1());
		}// end if

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Same condition that created the recorder in onCreate, so the recorder is touched only
		// when it was built.
		if (CommonData.isListening) {
			// Stop happens only while the recorder reports RECORDSTATE_RECORDING; release always.
			if (CommonData.recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
				CommonData.recorder.stop();
			}
			CommonData.recorder.release();
		}
		ShareSDKUtil.destroy(this);
		wakeLock.release();
		Director.getInstance().end();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (CommonData.isListening) {
			// Only an active recognition is paused. isRecordPausedInBackground marks it for onResume,
			// and queued audio from before the pause is dropped.
			if (CommonData.isRecognizing) {
				CommonData.isRecognizing = false;
				CommonData.isRecordPausedInBackground = true;
				CommonData.recordedPoolBlockingQueue.clear();
			}
		}
		MobclickAgent.onPause(this);
		TCAgent.onPause(this);
		Director.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (CommonData.isListening) {
			// Resumes recognition only if onPause stopped it, and clears audio queued in between.
			if (CommonData.isRecordPausedInBackground) {
				CommonData.isRecordPausedInBackground = false;
				CommonData.isRecognizing = true;
				CommonData.recordedPoolBlockingQueue.clear();
			}
		}
		MobclickAgent.onResume(this);
		TCAgent.onResume(this);
		Director.getInstance().resume();
	}

	public void onDirectorScreenCaptured(String path) {

	}

	public void onDirectorEnded() {

	}

	public void onDirectorPaused() {
		// 应用退出或者后台时，停止统计
		CollectDataBo cdBo = new CollectDataBo();
		cdBo.endCollection();
	}

	public void onDirectorResumed() {
		// 应用回前台时，开始统计
		CollectDataBo cdBo = new CollectDataBo();
		cdBo.startCollection();
	}

	public void onSurfaceChanged(int width, int height) {
		if (!mStarted) {
			mStarted = true;
			createScene();
			// Runs the newly built scene; the mStarted check limits this to the first surface
			// change.
			Director.getInstance().runWithScene(mScene);
		}
	}

	public void onSurfaceCreated() {

	}

	public void onSurfaceDestroyed() {

	}

	/**
	 * 查询是否有麦克风
	 */
	@SuppressLint("NewApi")
	public static boolean getMicrophoneExists(Context context) {
		PackageManager pm = context.getPackageManager();
		// True when the device declares the microphone feature.
		return pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
	}
}
