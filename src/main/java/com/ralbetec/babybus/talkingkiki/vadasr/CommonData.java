/*
 * Static state shared by the reader thread, RecognitionTask and VoiceHelper: run flags that gate
 * their loops, the recorder and its buffer size, a bounded queue of PCM buffers passed from reader
 * to recogniser, and an adaptive noise level with the thresholds used for voice detection.
 */
package com.ralbetec.babybus.talkingkiki.vadasr;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.ralbetec.babybus.talkingkiki.business.MainLayerBo;

import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;

public class CommonData {
	/**
	 * Both the reader thread and doInBackground loop while this is true.
	 */
	public static boolean isListening=true;
	/**
	 * When false, no audio is read, no buffers are taken, and progress updates are ignored.
	 */
	public static boolean isRecognizing=true;
	public static boolean RecogniseStart=false;
	public static boolean RecogniseEnd=false;
	public static Properties pro = new Properties();
	public static AudioRecord recorder;
	public static MainLayerBo bo;
	public static TextView resultTextView;
    public static RecognitionTask task;
    //播放对象
    public static MediaPlayer media;
    public static int musicanswer=0;
	public static int Pitch;     //声调
    public  static float Rate;    //语速
    public static float Tempo;
    
    /**
     * Used directly as the acoustic model directory, and kiki3d.dic and kiki3d.lm are loaded from
     * inside it, so it must be set before RecognitionTask is built.
     */
    public static String DATA_PATH = "";
    
	public static final float DelayTime=0.2f;
	
    public static String AnswerNumber;    //当前答案值
    
    public static int RECORDER_SAMPLERATE = 8000;
	public static int RECORDER_CHANNELS = AudioFormat.CHANNEL_IN_MONO;
	public static int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
	/**
	 * Each read takes half this many shorts, one per 16-bit sample.
	 */
	public static int bufferSizeInBytes = 0;
	public static boolean micReading=false;
	
	public static final int voicePoolSize=3;
	
	/**
	 * Holds at most three buffers, and the reader drops the oldest when full.
	 */
	public static LinkedBlockingQueue<short[]> recordedPoolBlockingQueue = new LinkedBlockingQueue<short[]>(voicePoolSize);
	
	public static boolean BlockQueueReady=false;

	/**
	 * Baseline in dB, moved by 1 dB in isVoiceValid and raised by 3 dB after a 10 s utterance.
	 */
	public static double NoiseLevel=40.0;
	
	public static final float NoiseMinSecond=0.5f;

	/**
	 * Milliseconds, after which an utterance is closed without a result.
	 */
	public static final float ConitinueVoiceMiSeconds=10000f;
	
	public static final long ConitinueNoiceMiSeconds=50000L;
	
	/**
	 * Milliseconds: utterances shorter than this are discarded.
	 */
	public static final long ConitinueMinNoiceMiSeconds=100L;
	
	/**
	 * Margin in dB: a buffer counts as voice only above NoiseLevel plus this value, 65 dB at the
	 * default 40.
	 */
	public static final float SNRFixIndex=25f;
	
	public static boolean isStartRecord=true;
	
	public static boolean canBeExit=false;
	
	public static boolean isRecordPausedForRest=false;

	public static boolean isRecordPausedInBackground=false;

	public static boolean isRecordPausedForAppTile=false;

	public static boolean ballsAndTreesOffForFlight=false;

	public static boolean ballsAndTreesOffForSlide=false;

	public static boolean ballsAndTreesOffForAppTile=false;

}
